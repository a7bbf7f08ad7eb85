/*
 * Describes one row type: its layout id, a test matching items by position, and binding an item
 * into a ViewHolder.
 */
package com.valvavia.ds.Util.Adapter.AbsListview.base;

import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

public interface ItemViewDelegate<T>
{
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
