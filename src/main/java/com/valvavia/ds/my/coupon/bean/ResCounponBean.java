/*
 * Serializable flat record that combines coupon fields (money, minBillAmount, count) and discount
 * fields (discount, discountName) in one type. Fields left unset read as 0 for primitives, as
 * empty text for most strings, and as null for boxed values.
 */
package com.valvavia.ds.my.coupon.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResCounponBean implements Serializable {

    public Integer discountType = null;
    public Integer cCouponId = null;

    public Double money = null;
    /**
     * This field is primitive, so a missing value reads as 0 rather than null.
     */
    public double minBillAmount = 0d;

    public Long startTime = null;
    public Long endTime = null;

    /**
     * Also primitive, defaulting to 0; the boxed state field further down is separate from it.
     */
    public int status = 0;
    public String unUseReason = "";

    public String stationDesc = "";
    public String stationAllDesc = "";

    public UtilDicBean deductRangeDict = null;//使用范围
    public UtilDicBean couponTypeDict = null;

    public String useDesc = null;
    public Integer count = null;

    public Double discount;
    public String discountName;
    public Integer state;

}
