/*
 * Serializable holder for a vehicle's combined status: id, plate, brand and model dictionaries,
 * the vehicle and ride-hailing authentication statuses with the rejection note, and coupon info.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

/**
 * The nested coupon bean carries a name, a description, start and end times as Long values, a
 * discount, a deduction range dictionary and an id.
 */
public class ResNetCarAuthStatusBean implements Serializable {
    //车辆id
    public Integer vehicleId;
    //车牌号
    public String licensePlate;
    //品牌字典
    public UtilDicBean brandDict;
    //车型字典
    public UtilDicBean modelDict;
    //车辆认证状态
    public UtilDicBean vehicleAuthStatusDict;
    //优惠券信息
    public NetCarCouponInfoBean couponInfo;
    //网约车认证状态
    public UtilDicBean netCarAuthStatusDict;
    //网约车认证拒绝说明
    public String netCarAuthDesc;

    // 优惠券信息
    public static class NetCarCouponInfoBean implements Serializable{

        //优惠名称
        public String couponName;
        //优惠描述
        public String couponDesc;
        //优惠时间--开始
        public Long startTime;
        //优惠时间--结束
        public Long endTime;
        //抵扣折扣
        public Double discount;
        //抵扣范围
        public UtilDicBean deductRange;
        //优惠券ID
        public Integer couponId;
    }
}
