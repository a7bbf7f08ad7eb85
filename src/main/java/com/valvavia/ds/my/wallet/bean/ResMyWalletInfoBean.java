/*
 * Wallet summary figures: balance, bonus, refundable, coupon and red-packet amounts, plus counts
 * and ids. Every field is boxed, so any value the response lacks stays null rather than zero.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResMyWalletInfoBean implements Serializable {
    public Double acctAmount;//": 201.42,   //账户余额
    public Double voucherAmount;//": 0.22,       //赠送充值总金额
    public Double refundableAmount;//": 11.6,    //可退余额
    public Double couponAmount;//": 18,          //可用优惠券金额
    public Double residueRedPacket;//": 0,  //剩余红包金额
    public Integer rpExpiryDate;//": 60,    //红包过期天数
    public Double agilityAmount;//": 270,         //快充待对账总金额
    public Integer agilityBillPayId;//": 4   //快充未支付订单ID
    public Integer cardNum;//": 1    //储蓄卡总数
    /**
     * consTypeCode : 1
     */

    public String consTypeCode;
}
