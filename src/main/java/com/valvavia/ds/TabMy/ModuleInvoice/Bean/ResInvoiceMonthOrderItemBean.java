/*
 * One order offered for invoicing, with paid fee, id, number, station name and start time.
 * isChecked is the only field with a default; it starts false and holds this order's selection
 * state.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Bean;

import java.io.Serializable;

public class ResInvoiceMonthOrderItemBean implements Serializable {
    /**
     * 支付金额
     */
    public Double actualFee;
    /**
     * 订单id
     */
    public Integer orderId;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 站点名称
     */
    public String stationName;
    /**
     * 开始时间
     */
    public Long startTime;


    /**
     * 订单是否选中
     */
    public boolean isChecked = false;
}
