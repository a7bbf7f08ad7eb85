/*
 * Result after a WeChat payment: bill number, recharge amount, bonus voucher amount and total
 * amount.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 调起微信支付后返回的结果
 */
public class ResPayByWechatResultBean implements Serializable {
  
    public String weixinBillNo; //微信账单号
    public Double rechargeAmount; //充值金额
    public Double voucherAmount; //充值的赠送金额
    public Double acctAmount; //充值的总金额

}
