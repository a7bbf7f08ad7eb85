// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview): holds one inflated banner
// page and finds its views by id.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        // Searches the page on every call; the library's holder keeps the views it has found.
        return (V) itemView.findViewById(viewId);
    }
}
