/*
 * Amounts after a recharge plus a bill number; absent amounts stay null.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResPayByWechatResultBean implements Serializable {
    public Double rechargeAmount;//充值总金额
    public Double voucherAmount;//赠送充值总金额
    public Double acctAmount;//账户余额
    public String weixinBillNo;//快充交易订单号
}
