package com.valvavia.ds.group.bean;

import java.io.Serializable;

/**
 * 扫码充电成功返回数据
 */
public class ResGroupReserveChargeBean implements Serializable
{
    /**
     * id  订单ID
     * fixedTime  预约时间（下单和付款的时间）
     * gunId 枪ID
     */
    public Integer id;
    /**
     * Boxed Long; check for null before unboxing into a long.
     */
    public Long fixedTime;
    public Integer gunId;
}
