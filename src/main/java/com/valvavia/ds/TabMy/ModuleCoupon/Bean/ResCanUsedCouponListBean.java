package com.valvavia.ds.TabMy.ModuleCoupon.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fixed-amount coupons and discount coupons come as separate lists, and either stays null when
 * absent. Every nested type, UtilDicBean included, must stay Serializable for this class to
 * serialize.
 */
public class ResCanUsedCouponListBean implements Serializable {
    public ArrayList<CouponsItemBean> coupons=null;
    public ArrayList<DiscountItemBean> discounts=null;

    /**
     * Boxed fields stay null when absent, so check them before unboxing.
     */
    public static class CouponsItemBean  implements Serializable {
        public Integer couponId=null;//优惠券Id
        public Integer discountType=null;//1可用于全国中检车站 2全国小车可用 3全国网约车可用
        public Double money=null;//面额
        public Double minBillAmount=null;//最低账单消费金额
        public Long startTime=null;//有效期开始时间
        public Long endTime=null;//有效期结束时间
        public Integer useStatus;//是否可使用 1可使用 2缺少参数 3不满足条件,可通过unUseReason字段判断
        public String unUseReason;//说明
        public UtilDicBean deductRangeDict;//当前车站支持的类型 0车站 1多站 2全部车站
        public UtilDicBean couponTypeDict;//优惠券类型 79  0=电子优惠券 1=纸质优惠券
        public String stationDesc;//扣款车站名字，为空时不显示
        public String stationAllDesc;//有效车站
        public Integer count=null;//优惠券张数
        public String useDesc=null;
        public UtilDicBean statusDict;//1已使用 2已过期 -1可用
    }


    /**
     * Unlike CouponsItemBean, this type has no count and no statusDict.
     */
    public static class DiscountItemBean implements Serializable{
        public Integer couponId=null;//优惠券Id
        public Integer discountType=null;//1可用于全国中检车站 2全国小车可用 3全国网约车可用
        public Double discount;//折扣
        public Long startTime;//有效期开始时间
        public Long endTime;//有效期结束时间
        public Integer useStatus;//是否可使用 1可使用 2缺少参数
        public String unUseReason;//说明
        public UtilDicBean deductRangeDict;//当前车站支持的类型 0车站 1多站 2全部车站
        public UtilDicBean couponTypeDict;//优惠券类型  0=电子优惠券 1=纸质优惠券
        public String stationDesc;//扣款车站名字，为空时不显示
        public String stationAllDesc;//有效车站
        public String discountName;//打折券名称
        public String useDesc;

    }

}
