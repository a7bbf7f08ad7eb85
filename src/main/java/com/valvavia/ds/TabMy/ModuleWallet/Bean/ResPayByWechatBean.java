/*
 * WeChat recharge response with the nonce, partner, prepay id, timestamp, sign and app id for a
 * pay call, plus the bill number.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

public class ResPayByWechatBean implements Serializable {

    public String nonceStr; //随机字符串
    public String partnerId; //商户id
    public String prepayId; //预付订单id
    public String timeStamp; //时间戳
    public String sign; //签名
    public String rechargeBillNo; //单据编号
    public String appId; //微信开放平台应用id
}
