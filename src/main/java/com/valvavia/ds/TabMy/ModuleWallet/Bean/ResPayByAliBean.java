/*
 * Alipay recharge response: the signed payment parameters plus the recharge bill number.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 支付宝充值返回数据
 */
public class ResPayByAliBean implements Serializable {

    public String signedParams; //签名后的支付参数
    public String rechargeBillNo; //单据编号
}
