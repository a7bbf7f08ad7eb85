/*
 * Single-field Serializable response carrying an Alipay authorization string.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ResAliAuthInfoBean implements Serializable {

    /**
     * 支付宝支付授权字符串（调用支付宝支付时提交支付宝SDK）
     */
    public String authStr;

}
