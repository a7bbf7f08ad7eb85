package com.valvavia.ds.TabMy.ModuleCoupon.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither list is initialised, so both may be null. CouponListView checks them with
 * CollUtil.isNotEmpty and shows discounts before coupons.
 */
public class ResCouponListBean implements Serializable {

    public List<DiscountItemBean> discounts;
    public List<ConsCouponItemBean> coupons;

    public static class ConsCouponItemBean implements Serializable {
        public Integer couponId;//优惠券Id
        public Integer discountType;//1可用于全国中检车站 2全国小车可用 3全国网约车可用
        public Double money;//面额
        public Double minBillAmount;//最低账单消费金额
        public Long startTime;//有效期开始时间
        public Long endTime;//有效期结束时间
        public UtilDicBean deductRangeDict;//当前车站支持的类型 0车站 1多站 2全部车站
        public UtilDicBean couponTypeDict;//优惠券类型 79 0=电子优惠券 1=纸质优惠券
        public String stationDesc;//扣款车站名字，为空时不显示
        public String stationAllDesc;//有效车站
        public Integer count;//优惠券张数
        public String useDesc;
        /**
         * CouponListAdapter calls statusDict.id without a null check. It treats "1" and "2" as
         * used or expired and "3" as about to expire.
         */
        public UtilDicBean statusDict;//1已使用 2已过期 -1可用
    }


    /**
     * Rows of this type get a fixed background whatever their status.
     */
    public static class DiscountItemBean  implements Serializable{
        public Integer couponId;//优惠券Id
        public Integer discountType;//1可用于全国中检车站 2全国小车可用 3全国网约车可用
        public Double discount;//折扣
        public Long startTime;//有效期开始时间
        public Long endTime;//有效期结束时间
        public UtilDicBean deductRangeDict;//当前车站支持的类型 0车站 1多站 2全部车站
        public UtilDicBean couponTypeDict;//优惠券类型 0=电子优惠券 1=纸质优惠券
        public String stationDesc;//扣款车站名字，为空时不显示
        public String stationAllDesc;//有效车站
        public String discountName;//打折券名称
        public String useDesc;

    }
}
