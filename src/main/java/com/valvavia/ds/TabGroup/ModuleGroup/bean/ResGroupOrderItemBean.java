/*
 * Describes one order in a list: its type and payment way codes, customer and station names,
 * charge power text, plate and start time.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;

public class ResGroupOrderItemBean implements Serializable {
    public Integer orderType;//订单类型（1：实时订单，2：预约订单）
    public Integer orderId;
    public Integer chargeWay;//支付方式 1：先启动后支付 2：先支付后启动 3：企业账户
    public String consName;
    public String stationName;

    public String chgPower;
    public String licensePlate;
    public Long startTime;
}
