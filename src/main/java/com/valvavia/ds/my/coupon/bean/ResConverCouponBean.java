/*
 * Serializable result carrying a message, a status code and one coupon item.
 */
package com.valvavia.ds.my.coupon.bean;

import java.io.Serializable;

public class ResConverCouponBean implements Serializable {
    public String message;
    public ResCouponListBean.ConsCouponItemBean couponInfo;
    public Integer status;
}
