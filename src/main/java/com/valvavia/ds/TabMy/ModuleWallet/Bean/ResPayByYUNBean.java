/*
 * UnionPay recharge response that carries only the transaction serial tn.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 银联支付 充值返回数据
 */
public class ResPayByYUNBean implements Serializable {

    public String tn; //交易流水号
}
