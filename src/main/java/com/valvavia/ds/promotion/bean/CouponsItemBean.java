/*
 * Summary of one coupon for the list; CouponsListAdapter reads its name, times, station text and
 * hotFlag.
 */
package com.valvavia.ds.promotion.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class CouponsItemBean implements Serializable {
    public Integer couponId;
    public String couponName;
    public Double rechargeMoney;
    public String bannerUrl; //封面的地址
    /**
     * Epoch millis, as CouponsListAdapter formats both times.
     */
    public Long startTime;//开始时间
    public Long endTime; //结束时间
    public String stationDesc; //场站名字
    public Double giveMoney;//赠送金额
    public Integer activityType; //活动类型
    public Integer hotFlag; //热点标识: 1-是
    public UtilDicBean couponStatusDict; //优惠券状态
}
