package com.valvavia.ds.my.index.bean;

import java.io.Serializable;

/**
 * Response for the personal page. Every field is boxed and stays null when the server leaves it
 * out, so check for null before unboxing.
 */
public class ResMyIndexBean implements Serializable {
    public String photo;//用户头像
    public String consName;//联系人名称
    public String consPhone;//联系人电话
    public Integer points;//积分
    public String consTypeCode;//个人或者是企业
    public String consTypeName;//个人或者是企业标示

    public Double refundableAmount;//可退款金额
    public Double residueRedPacket;//红包余额
    public Double acctAmount;//预存款余额
    public Double voucherAmount;//代金卷余额

    public Double couponAmount;//优惠劵

    public Boolean pointGradeFlag;//会员等级 提示 标记
    public String gradeName;//会员等级 类型标签

    public Boolean inviteCouponFlag;//是否有邀请优惠劵  提示
    public Boolean inviteCodeFlag;

    public Boolean netCarConsFlag;//是否网约车用户 标记
    public Boolean netCarCouponFlag;//是否有网约车优惠劵 标记

    public Integer rpExpiryDate;
}
