/*
 * Serializable holder for payment settings: boxed flags, two strings and a list of PayTypeItem
 * entries, each pairing a numeric pay type with its description and a select value.
 */
package com.valvavia.ds.my.setting.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResGetPaySettingBean implements Serializable{

    public Integer autoPayment;
    public Integer autoUseCoupons;
    public Integer ccbUnconPay;
    public String ccbUnconUrl;
    public String consId;
    public Integer hasLoginPwd;
    public ArrayList<PayTypeItem> payTypes;

    public class PayTypeItem implements Serializable{
        public Integer payType;
        public String payTypeDesc;
        public Integer select;
    }
}
