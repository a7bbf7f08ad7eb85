package com.valvavia.ds.group.bean;

import java.io.Serializable;

/**
 * 团单列表单项数据
 */
public class ResGroupOrderItemBean implements Serializable
{
    /**
     * orderId 订单id
     * orderType 0：充电，1：预约
     * startTime  开始时间
     * chargeWay 0：充电结束，1：充电中
     * stationName  场站名称
     * consName  计费类型
     * chgPower 	充电量
     * licensePlate  车牌号
     */
    public Integer orderId;
    public Integer orderType;
    public Long startTime;
    public Integer chargeWay;
    public String stationName;
    public String consName;
    /**
     * Charged energy is text here, unlike the Double sums in the totals bean, so parse before
     * summing.
     */
    public String chgPower;
    public String licensePlate;
}
