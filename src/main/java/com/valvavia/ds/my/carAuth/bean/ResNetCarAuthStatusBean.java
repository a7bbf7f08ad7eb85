/*
 * Carries two separate authentication status dictionaries, one description text, and the vehicle's
 * plate, id, brand and model.
 */
package com.valvavia.ds.my.carAuth.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResNetCarAuthStatusBean implements Serializable {
    public String licensePlate;
    public NetCarCouponInfoBean couponInfo;
    public UtilDicBean netCarAuthStatusDict;
    public String netCarAuthDesc;
    public Integer vehicleId;
    public UtilDicBean vehicleAuthStatusDict;
    public UtilDicBean brandDict;
    public UtilDicBean modelDict;

    /**
     * Coupon details nested in the status: id, name, text, a deduction range as a dictionary item,
     * start and end times as nullable Longs, and a discount.
     */
    public static class NetCarCouponInfoBean implements Serializable {
        public Integer couponId;
        public String couponName;
        public String couponDesc;
        public UtilDicBean deductRange;
        public Long startTime;
        public Long endTime;
        public Double discount;

    }
}
