/*
 * Holds the details of one coupon offer: amounts, validity as text and as start and end values,
 * station descriptions, total and claimable share counts, links, and dictionary-coded attend and
 * deduction rules.
 */
package com.valvavia.ds.promotion.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class CouponsDetailBean implements Serializable{//优惠券详情
    public Integer couponId;
    public String couponName;
    public Double rechargeMoney;//充值金额
    public String couponTime;
    public Long startTime,endTime;
    public Integer activityType;//活动类型
    public String stationDesc,stationAllDesc;//场站名字
    public Integer attendQty;//总份数
    public Integer consAttendQty;//可领取份数
    public String couponsUrl;//优惠券
    public String desc;
    public UtilDicBean attendDict;
    public String attendMember;
    public UtilDicBean deductRangeDict;
    public String couponFrom;
}
