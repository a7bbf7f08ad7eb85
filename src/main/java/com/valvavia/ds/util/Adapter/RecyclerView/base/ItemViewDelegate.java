/*
 * Same three-part row contract, except convert binds into the ViewHolder resolved from this
 * package.
 */
package com.valvavia.ds.Util.Adapter.RecyclerView.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
