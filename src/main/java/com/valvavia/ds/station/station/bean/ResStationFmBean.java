/*
 * Bundles what one station screen response returns: a list of coupon banners, a list of stations
 * and one unfinished order. Each StationItemBean carries a station's pile counts, fees, distance,
 * location, icons and surrounding features. It also holds a single fee model, and these pieces are
 * nested inside it as their own types. The order field is a single object, not a list.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationFmBean implements Serializable {
    public List<CouponItemBean> coupons;//优惠券
    public List<StationItemBean> stations;

    /**
     * Summary of one pending order: its id, type, status and charge way, plus a message text.
     */
    public UnfinishThing order;
    public static class UnfinishThing implements Serializable{
        public Integer orderId;
        public Integer orderType;
        /**
         * 充电方式
         */
        public Integer chargeWay;
        public Integer orderStatus;
        public String message;
    }


    /**
     * 优惠券相关
     */
    public static class CouponItemBean implements Serializable {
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

    public static class StationItemBean implements Serializable {
        public String address;
        public Integer acPileIdle;
        public Integer acPileTotal;
        public Integer chargeWay;
        public Integer dcPileIdle;
        public Integer dcPileTotal;
        public String electricityFee;
        public String parkFee;
        public String serviceFee;
        public String smallPic;
        /**
         * Primitive int, so it reads 0 rather than null when no picture count is given, unlike the
         * boxed counts around it.
         */
        public int smallPicI;//图片数
        public String stationName;
        public String uniqueStationId;
        public String boutiqueType;
        public String distance;
        /**
         * One fee standard per list item, whereas the detail bean holds a list of them.
         */
        public FeeModelBean feeModel;
        public UtilDicBean stationTypeDict;

        /**
         * Boxed Integer here, while the detail bean keeps mark as a String.
         */
        public Integer mark;


        /**
         * Station coordinates; they are boxed, so a station without a position leaves them null.
         */
        public Double stationLat;
        public Double stationLng;
        /**
         * 小图标
         */
        public List<StationIconItemBean> stationIcons;

        public static class StationIconItemBean implements Serializable{
            public String name;
            public String color;
        }

        /**
         * 电站周边
         */
        public static class StationCharacterItemBean  implements Serializable{
            public String picUrl;
            public String desc;
        }

        public List<StationCharacterItemBean> stationPeriphery;
        public String chargeMapIcon;

        /**
         * 费用标准
         */
        public static class FeeModelBean implements Serializable{
            /**
             * 计费id
             */
            public String priceId;
            /**
             * 计费类型(国标/目标/员工计费)
             */
            public String priceName;

            /**
             * 时段(如峰时/平时)
             */
            public String thisStage;

            /**
             * 时段的电费计费
             */
            public String thisStageFee;

            /**
             * 下一个时时段
             */
            public String nextStage;
            /**
             * 下一个时时段的电费计费
             */
            public String nextStageFee;

            /**
             * 计费单位(如按时/按次)
             */
            public String unit;

            /**
             * 计费备注
             */
            public String remark;
        }

        /**
         * Two-wheel pile idle and total counts, alongside the AC and DC pairs.
         */
        public Integer twoWheelPileIdle;
        public Integer twoWheelPileTotal;
    }
}
