/*
 * Carries the same six fields as ResPayResultBean. The boxed Double, Integer and Boolean fields
 * stay null whenever the response omits them.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResFastRefundBean implements Serializable {
    public Integer id;//": 188,   //资金变动id
    public Double rechargeAmount;//": 100, //充值总金额
    public Double voucherAmount;//": 0.2,  //赠送充值总金额
    public Double acctAmount;//": 109.8,   //账户余额
    public String weixinBillNo;//": WX321321",
    public Boolean payFlag;//": true  //充值是否支付标识
}
