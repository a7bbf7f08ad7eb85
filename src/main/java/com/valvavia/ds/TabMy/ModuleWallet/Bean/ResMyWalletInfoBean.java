package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 钱包信息 bean
 */
public class ResMyWalletInfoBean implements Serializable {

    public Integer cardNum;
    /**
     * Every field is boxed and has no default, so any of them may be null.
     */
    public Double acctAmount; //账户余额
    public Double refundableAmount; //可退余额
    public Double voucherAmount; //抵用券金额
    public Double couponAmount; //优惠券金额
    public Double residueRedPacket; //利润红包
    public Integer rpExpiryDate; //利润红包的过期时间还有几天
    public Double agilityAmount; //新快速充值账户余额
    public String consTypeCode; //快速充值 的消费方式
    public Integer agilityBillPayId; //快速充值的id
}
