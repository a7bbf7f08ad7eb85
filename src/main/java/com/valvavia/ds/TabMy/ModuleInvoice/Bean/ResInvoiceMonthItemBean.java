/*
 * Groups the orders of one month under a month string, as one element of the per-month list in
 * ResInvoiceOrderInfoBean.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResInvoiceMonthItemBean implements Serializable {
    /**
     * 月份
     */
    public String month;

    /**
     *  订单列表
     */
    public ArrayList<ResInvoiceMonthOrderItemBean> orders;
}
