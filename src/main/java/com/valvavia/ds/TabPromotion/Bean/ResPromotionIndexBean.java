/*
 * Serializable response holder for the promotion index, pairing a list of info items with a list
 * of banner items. Both lists stay null until assigned, so readers check them before iterating.
 */
package com.valvavia.ds.TabPromotion.Bean;

import java.io.Serializable;
import java.util.List;

public class ResPromotionIndexBean implements Serializable {
    //资讯列表
    public List<InfoItemBean> infos;
    //优惠券列表
    public List<BannerItemBean> coupons;

    /**
     * Static nested, so it can be built and serialized without an outer instance.
     */
    public static class InfoItemBean implements Serializable {
        //资讯ID
        public Integer infoId;
        //资讯标题
        public String infoHead;
        //资讯类型
        public Integer infoType;
        //资讯图片
        public String infoPic;
        //活动开始时间
        public Long infoStartTime;
        //活动结束时间
        public Long infoEndTime;
        //发布时间
        public Long infoPublishTime;
        //是否新活动
        public Integer newFlag;
    }
    /**
     * Element type of the coupons list: a banner that also carries a coupon ID, name and activity
     * type.
     */
    public static class BannerItemBean implements Serializable {
        //Banner类型
        public Integer bannerType;
        //Banner图片地址
        public String bannerUrl;
        //优惠券Id
        public Integer couponId;
        //优惠券名称
        public String couponName;
        //活动类型
        public Integer activityType;
    }
}
