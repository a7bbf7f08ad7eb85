/*
 * Holds a flat RecyclerView list in which month strings act as group headers and
 * ResInvoiceMonthOrderItemBean entries are the orders under them, each drawn by its own delegate.
 * update replaces the list and add appends another page. The select-all flag checks every order
 * and also changes what getOrderIds reports.
 */
package com.valvavia.ds.my.invoice.adapter;

import android.content.Context;

import com.valvavia.ds.my.invoice.activity.ItemViewDelegateForMonth;
import com.valvavia.ds.my.invoice.activity.ItemViewDelegateForOrder;
import com.valvavia.ds.my.invoice.bean.ResInvoiceMonthItemBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceMonthOrderItemBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceOrderInfoBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

/**
 * 开票订单列表adapter
 */
public class InvoiceOrderListAdapter extends MultiItemTypeAdapter<Object> {

    private boolean isAllChecked = false; //订单是否全选中

    private final ItemViewDelegateForMonth delegateForMonth = new ItemViewDelegateForMonth();
    private final ItemViewDelegateForOrder delegateForOrder;

    public InvoiceOrderListAdapter(Context context) {
        super(context, new ArrayList<>());
        addItemViewDelegate(delegateForMonth);
        delegateForOrder = new ItemViewDelegateForOrder();
        addItemViewDelegate(delegateForOrder);
    }

    /**
     * Sets isChecked on every loaded order to the flag. While the flag stays on, orders added
     * later by add are checked too.
     */
    public void setIsAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
        for (Object item : mDatas) {
            if (item instanceof ResInvoiceMonthOrderItemBean) {
                ((ResInvoiceMonthOrderItemBean) item).isChecked = isAllChecked;
            }
        }
        notifyDataSetChanged();
    }

    public boolean getIsAllChecked() {
        return isAllChecked;
    }

    public void update(ResInvoiceOrderInfoBean ordersBean) {
        mDatas.clear();
        add(ordersBean);
    }

    public void add(ResInvoiceOrderInfoBean ordersBean) {
        // A null list adds nothing and skips the redraw.
        if (ordersBean.list != null) {
            for (ResInvoiceMonthItemBean monthItemBean : ordersBean.list) {
                boolean isContainMonth = false;

                // A month header is added only if the same string is not already in the list, so a
                // month split across pages keeps a single header. That month's later orders are
                // appended at the end, which places them under it only when it is the last group.
                for (Object item : mDatas) {
                    if (item instanceof String) {
                        String month = (String) item;
                        if (month.equals(monthItemBean.month)) {
                            isContainMonth = true;
                        }
                    }
                }

                if (!isContainMonth) {
                    mDatas.add(monthItemBean.month);
                }

                // New pages inherit select-all, so freshly loaded orders appear checked.
                if (isAllChecked) {
                    for (ResInvoiceMonthOrderItemBean item : monthItemBean.orders) {
                        item.isChecked = true;
                    }
                }

                mDatas.addAll(monthItemBean.orders);
            }

            notifyDataSetChanged();
        }
    }


    /**
     * Returns order ids joined by commas. With select-all on, it lists the orders the user
     * unchecked; otherwise it lists the checked ones. For example, orders 1, 2 and 3 with only 2
     * unchecked give "2" under select-all, and with 1 and 3 checked and select-all off they give
     * "1,3". The trailing comma is trimmed, and no match gives an empty string.
     */
    public String getOrderIds() {
        String orderIds = "";
        for (Object object : mDatas) {
            if (object instanceof ResInvoiceMonthOrderItemBean) {
                ResInvoiceMonthOrderItemBean orderItemBean = (ResInvoiceMonthOrderItemBean) object;
                if (isAllChecked) { //全选
                    if (!orderItemBean.isChecked) {
                        orderIds += orderItemBean.orderId + ",";
                    }
                } else { //全不选
                    if (orderItemBean.isChecked) {
                        orderIds += orderItemBean.orderId + ",";
                    }
                }

            }
        }

        return orderIds.endsWith(",") ? orderIds.substring(0, orderIds.length() - 1) : orderIds;
    }


}
