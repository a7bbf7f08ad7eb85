/*
 * Builds a RecyclerView list that mixes month header Strings with order items, each drawn by its
 * own delegate. It also tracks a select-all mode. When select-all is on, isChecked marks orders to
 * leave out. When it is off, isChecked marks orders to include. getOrderIds turns that state into
 * a comma-separated id string, and add keeps new orders in line with the current mode.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Adapter;

import android.content.Context;

import com.valvavia.ds.TabMy.ModuleInvoice.Activity.ItemViewDelegateForMonth;
import com.valvavia.ds.TabMy.ModuleInvoice.Activity.ItemViewDelegateForOrder;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceMonthItemBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceMonthOrderItemBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceOrderInfoBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.MultiItemTypeAdapter;

import java.util.ArrayList;

public class InvoiceOrderListAdapter extends MultiItemTypeAdapter<Object> {

    /**
     * Sets every loaded order's isChecked to the new mode, so the list starts with no exceptions
     * in either mode.
     */
    public void setIsAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
        for (Object object : mDatas) {
            if (object instanceof ResInvoiceMonthOrderItemBean) {
                ResInvoiceMonthOrderItemBean itemBean = (ResInvoiceMonthOrderItemBean) object;
                itemBean.isChecked = isAllChecked;
            }
        }
        notifyDataSetChanged();
    }

    public boolean getIsAllChecked() {
        return isAllChecked;
    }

    /**
     * Read by add and getOrderIds to decide what isChecked means.
     */
    private boolean isAllChecked = false;
    private final ItemViewDelegateForMonth delegateForMonth;
    private final ItemViewDelegateForOrder delegateForOrder;

    /**
     * Registers the month delegate and then the order delegate on an empty list.
     */
    public InvoiceOrderListAdapter(Context context) {
        super(context, new ArrayList<>());
        delegateForMonth = new ItemViewDelegateForMonth();
        addItemViewDelegate(delegateForMonth);
        delegateForOrder = new ItemViewDelegateForOrder();
        addItemViewDelegate(delegateForOrder);
    }

    /**
     * Clears all rows, then reuses add to append the first page.
     */
    public void update(ResInvoiceOrderInfoBean beanInfo) {
        mDatas.clear();
        add(beanInfo);
    }

    /**
     * For each month, a header String is appended only if no equal String is already in the list,
     * then that month's orders go at the end. A later page that continues the same month adds no
     * second header.
     */
    public void add(ResInvoiceOrderInfoBean beanInfo) {
        if (beanInfo.list != null) {
            for (ResInvoiceMonthItemBean bean : beanInfo.list) {
                boolean exist = false;
                for (Object o : mDatas) {
                    if (o instanceof String) {
                        String month = (String) o;
                        if (month.equals(bean.month)) {
                            exist = true;
                        }
                    }
                }
                if (!exist) {
                    mDatas.add(bean.month);
                }
                // In select-all mode, new orders arrive checked, the same as orders already
                // loaded.
                if (isAllChecked) {
                    for (ResInvoiceMonthOrderItemBean old : bean.orders) {
                        old.isChecked = true;
                    }
                }
                mDatas.addAll(bean.orders);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * With select-all on and orders A checked and B unchecked, the result is "B". With it off and
     * both A and B checked, the result is "A,B".
     */
    public String getOrderIds() {
        String orderIds = "";

        for (Object object : mDatas) {
            if (object instanceof ResInvoiceMonthOrderItemBean) {
                ResInvoiceMonthOrderItemBean itemBean = (ResInvoiceMonthOrderItemBean) object;
                if (isAllChecked && !itemBean.isChecked) {
                    orderIds += itemBean.orderId + ",";
                }else if(!isAllChecked && itemBean.isChecked){
                    orderIds += itemBean.orderId + ",";
                }
            }
        }
        // Drops the trailing comma; with no matching orders, an empty string is returned.
        if (orderIds.endsWith(",")) {
            orderIds = orderIds.substring(0, orderIds.length() - 1);
        }
        return orderIds;
    }
}
