/*
 * Lists the orders available for invoicing, grouped by month. Each ResInvoiceMonthItemBean entry
 * holds its own ResInvoiceMonthOrderItemBean orders, alongside the total count, type flag, order
 * type and organisation id.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResInvoiceOrderInfoBean implements Serializable {

    /**
     * 申请发票的类型标志
     */
    public String applyInvoiceType;

    /**
     * 全部的订单条数
     */
    public Integer count;

    /**
     * 按月分组的订单列表
     */
    public ArrayList<ResInvoiceMonthItemBean> list;
    /**
     * 订单类型
     */
    public Integer orderType;
    /**
     * 机构id
     */
    public Integer orgId;
}
