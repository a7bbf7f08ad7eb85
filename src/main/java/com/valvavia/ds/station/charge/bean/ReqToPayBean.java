/*
 * Holds the parameters of a payment or recharge request and turns them into a ParamsMap. Only
 * fields that are set are added, so null numbers and empty strings are left out of the map.
 */
package com.valvavia.ds.station.charge.bean;

import android.text.TextUtils;

import com.valvavia.ds.util.network.request.ParamsMap;

import java.io.Serializable;

public class ReqToPayBean implements Serializable {
    public String clientSource;       //客户端标识 1小程序 2公众号 3支付宝生活号 4APP
    public Integer rechargeType;      //order支付类型(1U金额支付2 U充卡支付)
    public Integer couponId;          //优惠券id
    public Double money;             //操作金额（单元为元）充值卡时传入充值的金额
    public String payChannel;         //支付渠道：1微信公众号 2微信小程序 3支付宝生活号,rechargeType=2时必填
    public String redirectUrl;        //支付成功之后要重定向的地址 rechargeType=2必填
    public String frontFailUrl;       //前台回调url

    public ParamsMap getMap() {
        ParamsMap paramsMap = new ParamsMap();
        if (!TextUtils.isEmpty(clientSource)) {
            paramsMap.put("clientSource", clientSource);
        }
        if (couponId != null) {
            paramsMap.put("couponId", couponId);
        }
        if (money != null) {
            paramsMap.put("money", money);
        }
        if (rechargeType != null) {
            paramsMap.put("rechargeType", rechargeType);
            // For rechargeType 1, money is put again as a whole number, cutting off any fraction,
            // or 0 when money is null; e.g. 12.8 is sent as 12, while other types keep 12.8.
            if (rechargeType == 1) {
                paramsMap.put("money", money == null ? 0 : money.intValue());
            }
        }
        if (!TextUtils.isEmpty(frontFailUrl)) {
            paramsMap.put("frontFailUrl", frontFailUrl);
        }
        if (!TextUtils.isEmpty(payChannel)) {
            paramsMap.put("payChannel", payChannel);
        }
        if (!TextUtils.isEmpty(redirectUrl)) {
            paramsMap.put("redirectUrl", redirectUrl);
        }
        return paramsMap;
    }
}
