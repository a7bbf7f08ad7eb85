/*
 * Serializable data holder for a single coupon. It carries the fields of both a money coupon
 * (money, minBillAmount) and a discount coupon (discount, discountName).
 */
package com.valvavia.ds.TabMy.ModuleCoupon.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResCounponBean implements Serializable {
    public String discountName;
    public Integer discountType=null;
    public Integer cCouponId= null;
    public Double money=null;
    /**
     * Primitive fields such as minBillAmount and status default to 0, while the boxed fields
     * default to null.
     */
    public double minBillAmount= 0;
    public Long startTime=null;
    public Long endTime=null;
    public int status=0;//表示该优惠券现在的状态 -1为无法使用，1为可用
    public String unUseReason="";//如果不可用则该字段代表无法使用的原因
    public String stationDesc="";
    public String stationAllDesc="";
    public  UtilDicBean deductRangeDict=null;//表示当前车站支持的类型 0车站 1多站 2全部车站
    public UtilDicBean couponTypeDict=null;//优惠券类型 79字典  0=电子优惠券 1=纸质优惠券
    public String useDesc=null;
    public Integer count=null;//优惠券张数

    public Double discount;//折扣
    public Integer state;
}
