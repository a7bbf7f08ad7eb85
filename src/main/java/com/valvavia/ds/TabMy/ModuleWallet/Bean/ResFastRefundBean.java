package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 快速充值模块  充值后返回信息
 */
public class ResFastRefundBean implements Serializable {

    public Integer id; //充值id
    public String weixinBillNo; //微信账单号
    /**
     * payFlag is a Boolean, so null is a third state besides true and false.
     */
    public Boolean payFlag; //是否支付
    public Double rechargeAmount; //充值金额
    public Double voucherAmount; //充值的赠送金额
    public Double acctAmount; //充值的总金额

}
