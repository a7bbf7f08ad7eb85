/*
 * Serializable response holding two lists that can be used: discount items and fixed-amount coupon
 * items. Besides the coupon data, each entry carries useStatus and unUseReason.
 */
package com.valvavia.ds.my.coupon.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResCanUsedCouponListBean implements Serializable {

    /**
     * Both lists stay null when a response omits them, so readers must check before iterating.
     */
    public ArrayList<DiscountItemBean> discounts = null;
    public ArrayList<CouponsItemBean> coupons = null;

    /**
     * Discount entry: a rate plus a name instead of a money amount.
     */
    public static class DiscountItemBean implements Serializable {

        public Integer discountType;
        public Double discount;
        public String discountName;
        public Integer couponId;

        public Long startTime;
        public Long endTime;

        public Integer useStatus;
        public String unUseReason;

        public String stationDesc;
        public String stationAllDesc;

        public UtilDicBean deductRangeDict;
        public UtilDicBean couponTypeDict;
        public String useDesc;
    }
    /**
     * Coupon entry: a money amount with a minimum bill, a statusDict and a count.
     */
    public static class CouponsItemBean implements Serializable {

        public Integer couponId;
        public Double money;
        public Double minBillAmount;

        public Long startTime;
        public Long endTime;

        public Integer discountType;
        public UtilDicBean statusDict;

        public UtilDicBean deductRangeDict;
        public UtilDicBean couponTypeDict;
        public String useDesc;

        public Integer useStatus;
        public String unUseReason;

        public String stationDesc;
        public String stationAllDesc;

        public Integer count;

    }

}
