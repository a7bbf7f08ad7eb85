// Stand-in for SmartRefreshLayout 1.x's RefreshFooter: marks the view that a SmartRefreshLayout
// shows below its content while it loads more.
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty here, while the library's RefreshFooter declares methods such as
 * setNoMoreData.
 */
public interface RefreshFooter {
}
