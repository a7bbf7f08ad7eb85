/*
 * One option shown by PayTypeAdapter. Field initializers run before the constructor body, so both
 * arguments, null included, replace the "" and null defaults.
 */
package com.valvavia.ds.my.wallet.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResPayTypeBean implements Serializable {
    public ResPayTypeBean(String couponDesc, UtilDicBean payTypeDict) {
        this.couponDesc = couponDesc;
        this.payTypeDict = payTypeDict;
    }

    public String couponDesc = "";//": "微信首充5元赠送5元\n银联首充1元赠送2元",
    public UtilDicBean payTypeDict = null;
}
