package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResRechargeOrderMsgBean implements Serializable {
    public Integer rechargeId;//": 188,   //资金变动id
    /**
     * Numbers 1 to 4 here do not match the 01 to 04 ids in the adapters; here 3 is UnionPay and 4
     * is 云闪付.
     */
    public Integer queryType; //付款方式 //1 支付宝，2 微信,3 银联，4云闪付
    public String payChannel;// 付款方式 支付宝 wechat 微信  cloudpay 云闪付
    public String tn;// 云闪付流水号
    public String postFrom;//提交url 云闪付
    public String prepayId;//": b24f27886283a8f33239362d7c4fe86b", 微信
    public String partnerId;//": 0000000000,微信
    public String signType;//": MD5, 微信
    /**
     * package is a Java keyword, so it cannot be used as a field name.
     */
    public String package1;//": Sign=WXPay, 微信  package的值 非关键字 更改此名称
    public String appId;//": wx0000000000000000, 微信
    public String nonceStr;        //随机字符串
    public String sign;//     //签名
    public String timeStamp;//": 1512574638    //时间戳
    public String signedParams;//: 支付参数json字符串"}
}
