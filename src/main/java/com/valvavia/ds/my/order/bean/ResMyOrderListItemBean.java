/*
 * Carries one order-list row: order id and number, type and charge-way codes, start time, station,
 * state and feedback dictionary entries, and paid amount.
 */
package com.valvavia.ds.my.order.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResMyOrderListItemBean implements Serializable {
	public Integer            chargeWay;
	public Integer            orderId;
	public String             orderNo;
	public Integer            orderType;
	public Long               startTime;
	public String             stationName;
	public String             uniqueStationId;
	public UtilDicBean orderStateDict;
	public UtilDicBean feedbackDict;
	public Double             payAmount;
}
