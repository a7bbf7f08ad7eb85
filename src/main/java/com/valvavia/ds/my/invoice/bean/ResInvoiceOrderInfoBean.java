package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * list nests orders by month, and each ResInvoiceMonthItemBean carries its own orders.
 */
public class ResInvoiceOrderInfoBean implements Serializable {

    /**
     * applyInvoiceType	string可开票类型
     * count	integer订单数量
     * list	List < ResInvoiceMonthItemBean >
     * orderType	integer订单类型
     * orgId	integer机构id
     */
    public String applyInvoiceType;
    public Integer count;
    public ArrayList<ResInvoiceMonthItemBean> list;
    public Integer orderType;
    public Integer orgId;


}
