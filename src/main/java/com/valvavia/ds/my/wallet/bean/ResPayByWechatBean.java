/*
 * Recharge bill number plus the prepay, partner, app, nonce, timestamp and signature strings of a
 * pay response.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResPayByWechatBean implements Serializable {
    public String rechargeBillNo;//": 2,//支付单ID "
    public String prepayId;
    public String partnerId;
    public String appId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
