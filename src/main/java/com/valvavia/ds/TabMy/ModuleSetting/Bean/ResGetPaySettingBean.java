/*
 * Holds a user's payment settings: on/off options as integers, the offered payment types with a
 * per-item selected flag, and one more flag with a URL.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResGetPaySettingBean implements Serializable {

    public Integer autoPayment;         //是否自动支付 0-否 1-是
    public Integer autoUseCoupons;      //是否自动使用优惠券 0-否 1-是
    public Integer hasLoginPwd;         //是否有登录密码
    public String consId;
    public ArrayList<PayTypeItem> payTypes;
    public Integer ccbUnconPay;
    public String ccbUnconUrl;


    /**
     * Not static, so serializing an item also needs its enclosing instance to be serializable.
     */
    public class PayTypeItem implements Serializable {

        public Integer payType;     //1-支付宝 2-微信  3-建行
        public String payTypeDesc;
        public Integer select;  //是否选中

    }

}
