/*
 * Result checked before a refund: an order's id, status, type, SOC, charge way, start and end
 * times and confirm state.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 退款前判断bean
 */
public class ResBeforRefundBean implements Serializable {

    public Integer orderId; //订单id
    public Integer orderStatus; //订单状态
    public Integer orderType;  //订单类型
    public String soc; //SOC状态
    public Integer chargeWay;
    public Long startTime;
    public Long endTime;
    public Integer confirmState;
}
