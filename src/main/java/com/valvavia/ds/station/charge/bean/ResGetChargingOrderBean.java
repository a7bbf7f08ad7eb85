package com.valvavia.ds.station.charge.bean;

import java.io.Serializable;

public class ResGetChargingOrderBean implements Serializable {
    /**
     * soc is text here, not a number. Times are Long and may be null.
     */
    public String soc;     //电池soc
    public Long startTime;
    public Long endTime;
    public Integer chargeWay;    //计费类型：1-按电量 2-按时间 3-按金额 5-充满为止
    public Integer orderId;   //订单id
    public Integer orderType;  //订单类型（8-交易订单 3-正常充电订单 4-刷码支付）
    public Integer orderStatus;   //订单状态
    public Integer confirmState;   //确认订单（0-未确认 1-已确认）
}
