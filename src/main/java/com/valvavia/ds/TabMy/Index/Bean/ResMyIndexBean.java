/*
 * Holds profile data for a user's index page: photo, phone, name, grade and type, points, feature
 * flags, and money amounts for balance, refundable amount, vouchers, coupons and red packets.
 */
package com.valvavia.ds.TabMy.Index.Bean;

import java.io.Serializable;

public class ResMyIndexBean implements Serializable {
    public String photo;
    public String consPhone;
    public String consName;

    public String gradeName;
    public String consTypeCode;// 1-网约车 2-充电设备
    public String consTypeName;

    public Integer points;// 积分

    public Boolean pointGradeFlag;
    public Boolean netCarCouponFlag; // 优惠券功能权限
    public Boolean netCarConsFlag;
    public Boolean inviteCouponFlag;//  推广功能权限
    public Boolean inviteCodeFlag;

    public Double acctAmount;
    public Double refundableAmount;
    public Integer rpExpiryDate;
    public Double voucherAmount;
    public Double couponAmount;
    public Double residueRedPacket;
}
