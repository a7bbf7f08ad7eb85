/*
 * Summary of the orders chosen for invoicing: total amount, type flag, count, order type,
 * organisation id and the order ids. The ids are held as a list of integers rather than the
 * comma-separated string of ReqAskInvoiceBean.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;
import java.util.List;

public class ResAllOrderInfoBean implements Serializable {
    /**
     * 申请发票总金额
     */
    public Double amount;
    /**
     * 申请发票的类型标志
     */
    public String applyInvoiceType;
    /**
     * 全部的订单条数
     */
    public Integer count;
    /**
     * 订单id
     */
    public List<Integer> orderIds;
    /**
     * 订单类型
     */
    public Integer orderType;
    /**
     * 机构id
     */
    public Integer orgId;
}
