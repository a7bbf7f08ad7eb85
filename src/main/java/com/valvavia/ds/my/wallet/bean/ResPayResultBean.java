/*
 * Recharge result with the same fields as ResFastRefundBean. payFlag is a boxed Boolean, so it can
 * be null as well as true or false.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResPayResultBean implements Serializable {
    public Integer id;//": 188,   //资金变动id
    public Double rechargeAmount;//": 100, //充值总金额
    public Double voucherAmount;//": 0.2,  //赠送充值总金额
    public Double acctAmount;//": 109.8,   //账户余额
    public String weixinBillNo;//": WX321321",
    public Boolean payFlag;//": true  //充值是否支付标识
}
