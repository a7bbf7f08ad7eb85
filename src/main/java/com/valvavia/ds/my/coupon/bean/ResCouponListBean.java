/*
 * Response for the coupon list page, split into discount entries and fixed-amount coupon entries.
 * CouponListView adds discounts only for the page at offset 0 and adds coupons for every page.
 * CouponListAdapter renders ConsCouponItemBean from money, statusDict and count, and
 * DiscountItemBean from discount.
 */
package com.valvavia.ds.my.coupon.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResCouponListBean implements Serializable {

    public List<DiscountItemBean> discounts;
    public List<ConsCouponItemBean> coupons;

    public static class DiscountItemBean implements Serializable {

        public Integer discountType;//折扣优惠券类型
        public Double discount;//折扣
        public String discountName;//折扣名称
        public Integer couponId;

        /**
         * These are epoch milliseconds. The adapter formats them as yyyy.MM.dd and skips a date
         * that is null.
         */
        public Long startTime;
        public Long endTime;

        public String stationDesc;//优惠描述
        public String stationAllDesc;

        public UtilDicBean deductRangeDict;//使用范围
        public UtilDicBean couponTypeDict;

        public String useDesc;//提示描述
    }
    /**
     * The adapter needs money and statusDict.id to be non-null on each instance it renders.
     */
    public static class ConsCouponItemBean implements Serializable {

        public Integer couponId;
        public Double money;//金额
        public Double minBillAmount;//最低消费

        public Long startTime;
        public Long endTime;


        public Integer discountType;//折扣优惠券类型
        /**
         * The adapter reads id "1" or "2" as invalid, and "3" as showing the time-status icon.
         */
        public UtilDicBean statusDict;//使用状态


        public UtilDicBean deductRangeDict;//使用范围
        public UtilDicBean couponTypeDict;

        public String useDesc;//提示描述

        public String stationDesc;//优惠描述
        public String stationAllDesc;

        /**
         * A null or 1 hides the count badge in the list row.
         */
        public Integer count;



    }
}
