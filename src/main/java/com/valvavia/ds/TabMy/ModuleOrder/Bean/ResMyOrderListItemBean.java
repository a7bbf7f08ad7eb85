/*
 * Serializable public-field holder for one order list row. Every field starts null, and order
 * state and feedback are kept as UtilDicBean values.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResMyOrderListItemBean implements Serializable{
    public Integer chargeWay;
    public UtilDicBean feedbackDict;
    public Integer orderId;
    public String orderNo;
    public UtilDicBean orderStateDict;
    public Integer orderType;
    public Double payAmount;
    public Long startTime;
    public String stationName;
    public String uniqueStationId;
}
