/*
 * Payment result with the same amount and bill fields as ResPayByWechatResultBean, plus the
 * recharge id and a paid flag.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 调起微信支付后返回的结果
 */
public class ResPayResultBean implements Serializable {

    public Integer id; //充值id
    public String weixinBillNo; //微信账单号
    public Boolean payFlag; //是否支付
    public Double rechargeAmount; //充值金额
    public Double voucherAmount; //充值的赠送金额
    public Double acctAmount; //充值的总金额

}
