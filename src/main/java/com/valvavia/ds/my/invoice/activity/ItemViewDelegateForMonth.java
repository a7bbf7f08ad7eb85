/*
 * Claims every String item in a mixed Object list and shows it as header text. isForViewType must
 * accept exactly the items that convert handles, because convert casts to String without checking.
 */
package com.valvavia.ds.my.invoice.activity;

import com.valvavia.ds.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Renders the month header rows (the String items InvoiceOrderListAdapter inserts) of the order list.
 */
public class ItemViewDelegateForMonth implements ItemViewDelegate<Object> {

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof String;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.invoice_order_list_item_for_date;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        holder.setText(R.id.tv_data, (String) o);
    }
}
