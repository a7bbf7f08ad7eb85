/*
 * Serializable holder of an order summary: an amount, a count, a list of order ids, an order type,
 * an org id and an applyInvoiceType string, with no behavior.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;
import java.util.List;

public class ResAllOrderInfoBean implements Serializable {

    /**
     * amount : 0
     * applyInvoiceType : 0
     * count : 0
     * orderIds : [0]
     * orderType : 0
     * orgId : 0
     */

    public Double amount;
    public String applyInvoiceType;
    public Integer count;
    public List<Integer> orderIds;
    public Integer orderType;
    public Integer orgId;


}
