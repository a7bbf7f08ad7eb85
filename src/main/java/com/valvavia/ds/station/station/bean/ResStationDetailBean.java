/*
 * Carries the detail of one charging station: address, fees, phone, pictures, coordinates, and
 * idle and total counts for each kind of pile. Nested types describe the coupon banners, the fee
 * standard of each pricing model, the small icons and the surrounding features. Each of these is
 * held in its own list. Counts and coordinates are boxed, so an unset value is null, not zero, and
 * callers must check it before unboxing.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationDetailBean implements Serializable {

    public String address;
    public Integer acPileIdle;
    public Integer acPileTotal;
    public Integer chargeWay;
    public Integer dcPileIdle;
    public Integer dcPileTotal;
    public String distance;
    public String electricityFee;
    public String mark;
    public String parkFee;
    public String payment;
    public String serviceFee;
    public String serviceTel;
    public String smallPic;
    public String stationLocationPic;
    public String stationName;
    public String uniqueStationId;
    public String businessTime;

    /**
     * 优惠券
     */
    public List<BannerItemBean> discountList;

    /**
     * 特色
     */
    public String boutiqueType;

    /**
     * 费用标准
     */
    public List<PriceInfoItemBean> feeModels;

    /**
     * One fee standard, with the current period and its fee, the next period and its fee, a unit
     * and a remark; priceId is an Integer and the other values are text.
     */
    public static class PriceInfoItemBean {
        public Integer priceId;
        public String priceName;
        public String thisStage;
        public String thisStageFee;
        public String nextStage;
        public String nextStageFee;
        public String unit;
        public String remark;
    }

    public static class BannerItemBean {
        public String bannerUrl;
        /**
         * 优惠劵id
         */
        public Integer couponId;

        /**
         * 名称
         */
        public String couponName;

        /**
         * Banner类型
         */
        public Integer bannerType;

        /**
         * 活动类型
         */
        public Integer activityType;
    }

    /**
     * Dictionary entries for coupon availability and for the station pictures.
     */
    public UtilDicBean availableCouponDict;
    public List<UtilDicBean> stationPics;

    /**
     * 电站小图标
     */
    public List<StationIconItem> stationIcons;

    public static class StationIconItem {
        public String name;
        public String color;
    }

    /**
     * 电站周边
     */
    public static class StationCharacterItemBean {
        public String picUrl;
        public String desc;
    }

    public List<StationCharacterItemBean> stationPeriphery;

    public Double stationLat;
    public Double stationLng;

    /**
     * Two-wheel idle and total counts, parallel to the AC and DC pairs above.
     */
    public Integer twoWheelPileTotal;
    public Integer twoWheelPileIdle;
}
