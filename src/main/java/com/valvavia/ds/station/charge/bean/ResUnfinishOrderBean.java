/*
 * Holds an unfinished charging order as returned: its SOC, start and end times, charge way, id,
 * type, status and whether it is confirmed.
 */
package com.valvavia.ds.station.charge.bean;

import java.io.Serializable;

public class ResUnfinishOrderBean implements Serializable {
    public String soc;
    public Long startTime;
    public Long endTime;
    public Integer chargeWay;     //计费类型
    public Integer orderId;   //订单id
    public Integer orderType;  //订单类型（8-交易订单 3-正常充电订单 4-刷码支付
    public Integer orderStatus; // int,//订单状态
    public Integer confirmState;  //int,//确认订单（0-未确认 1-已确认）
}
