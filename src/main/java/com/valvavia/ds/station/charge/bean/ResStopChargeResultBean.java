/*
 * Holds the reply to a stop-charge request, naming the order by type and id together with its
 * charge way.
 */
package com.valvavia.ds.station.charge.bean;

import java.io.Serializable;

public class ResStopChargeResultBean implements Serializable {
    public Integer orderType;   //8-交易订单 3-正常充电订单 4-刷码支付
    public Integer orderId;      //订单id
    public Integer chargeWay;   //1.按电量2.按时间3.按金额5.充满为止
}
