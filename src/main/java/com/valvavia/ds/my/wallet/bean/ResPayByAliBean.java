/*
 * Pairs a recharge bill number with a signed parameter string.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResPayByAliBean implements Serializable {
    public String rechargeBillNo;//": 1,//支付单ID
    public String signedParams;//: 支付参数json字符串"}
}
