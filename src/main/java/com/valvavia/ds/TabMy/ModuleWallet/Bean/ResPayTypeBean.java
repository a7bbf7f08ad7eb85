/*
 * One payment-method row for PayTypeAdapter: the coupon description, and the dictionary entry
 * whose id picks the icon; the constructor sets both.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

/**
 * 充值页面  充值方式bean
 */
public class ResPayTypeBean implements Serializable {
    public String couponDesc = ""; //赠送抵用券的说明
    public UtilDicBean payTypeDict = null; //字典信息

    public ResPayTypeBean(String couponDesc, UtilDicBean payTypeDict) {
        this.couponDesc = couponDesc;
        this.payTypeDict = payTypeDict;
    }

}
