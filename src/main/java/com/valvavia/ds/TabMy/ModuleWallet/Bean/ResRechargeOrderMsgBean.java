package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 充值返回参数
 */
public class ResRechargeOrderMsgBean implements Serializable {

    public Integer rechargeId; //充值表id
    public String prepayId; //微信支付签名数据的预付链接参数
    public String tn; //银联长流水号
    public String nonceStr; //随机字符串
    public String partnerId; //商户id
    public String timeStamp; //时间戳
    public String sign; //签名
    public String appId; //微信开放平台应用id
    public String signedParams; //签名后支付参数
    public String payChannel; //二维码支付的支付方式
    /**
     * package is a Java reserved word, so the field cannot take that name.
     */
    public String package1; //微信二维码方式充值成功后返回的package求值
    public String signType; //微信二维码方式充值成功后返回的signType求值
    public String postFrom; //微信二维码方式充值成功后返回的postFrom求值
    public Integer queryType; //根据微信账单和订单查询支付结果的方式开关


}
