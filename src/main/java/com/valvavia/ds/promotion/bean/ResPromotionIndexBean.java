/*
 * Payload of the promotion home page: a list of information summaries and a list of coupon
 * banners, each element a nested Serializable class.
 */
package com.valvavia.ds.promotion.bean;

import java.io.Serializable;
import java.util.List;

public class ResPromotionIndexBean implements Serializable {


    public List<InfoItemBean> infos;//资讯
    public List<BannerItemBean> coupons;//优惠券

    /**
     * Short form of an article for the home list, with the same fields as ResPromotionInfoBean.
     */
    public static class InfoItemBean implements Serializable {
        public Integer infoId;  //ID
        public String infoHead;  //标题
        public Integer infoType;  //类型
        public String infoPic;  //封面图片
        public Long infoPublishTime;  //发布时间
        public Long infoStartTime;   //开始时间
        public Long infoEndTime;   //结束时间
        public Integer newFlag;   //最新标志

    }

    public static class BannerItemBean implements Serializable {
        public String bannerUrl; //展示url
        public Integer bannerType;
        public Integer couponId;
        public String couponName;
        public Integer activityType; //活动类型
    }
}
