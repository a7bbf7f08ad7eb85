package com.valvavia.ds.group.bean;

import java.io.Serializable;

/**
 * 团单列表的汇总数据
 */
public class ResGroupOrderListTotBean implements Serializable
{
    /**
     * sumChgPower 充电总电量
     */
    public Double sumChgPower;
    /**
     * sumPayAmount 充电总金额
     */
    public Double sumPayAmount;
}
