// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview): gives the layout of a
// banner page and binds one item into it.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
