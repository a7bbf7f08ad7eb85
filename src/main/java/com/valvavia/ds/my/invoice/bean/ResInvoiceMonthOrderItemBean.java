/*
 * Serializable holder of one order's fee, id, number, start time and station name, plus a
 * selection flag.
 */
package com.valvavia.ds.my.invoice.bean;

import java.io.Serializable;

public class ResInvoiceMonthOrderItemBean implements Serializable {
    /**
     * actualFee : 0
     * orderId : 0
     * orderNo : string
     * startTime : 0
     * stationName : string
     */
    public Double actualFee;
    public Integer orderId;
    public String orderNo;
    public Long startTime;
    public String stationName;
    /**
     * Starts false on every new instance.
     */
    public boolean isChecked = false;


}
