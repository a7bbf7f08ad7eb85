// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: marks the view that a SmartRefreshLayout
// shows above its content while it refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
