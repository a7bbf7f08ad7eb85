/*
 * Serializable data holder for one coupon's detail, with public fields and no logic. Anything that
 * fills or reads it works on the fields directly, and every boxed Integer, Long or Double stays
 * null until assigned.
 */
package com.valvavia.ds.TabPromotion.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class CouponsDetailBean implements Serializable{
    public String couponsUrl;
    public Integer couponId;
    public String couponName;
    public Double rechargeMoney;
    /**
     * Reuses the shared UtilDicBean type, which is also used for attendDict.
     */
    public UtilDicBean deductRangeDict;
    public Integer activityType;
    public String attendMember;
    /**
     * Boxed Long, so an unset time reads as null rather than zero.
     */
    public Long startTime;
    public Long endTime;
    public Integer attendQty;
    public Integer consAttendQty;
    public String stationDesc;
    public String stationAllDesc;
    public String couponTime;
    public String desc;
    public String couponFrom;
    public UtilDicBean attendDict;
}
