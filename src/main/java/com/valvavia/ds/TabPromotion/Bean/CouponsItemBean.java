/*
 * Serializable holder for one entry of a coupon list, lighter than CouponsDetailBean and without
 * logic; its boxed numeric fields remain null until filled.
 */
package com.valvavia.ds.TabPromotion.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class CouponsItemBean implements Serializable {
    public String bannerUrl;
    public Integer couponId;
    public String couponName;
    public Long startTime;
    public Long endTime;
    public Integer activityType;
    public Integer hotFlag;
    public Double giveMoney;
    public UtilDicBean couponStatusDict;
    public String stationDesc;
    public Double rechargeMoney;
}
