/*
 * Describes one nearby station with the same field set as the list item bean. It holds idle and
 * total counts for AC, DC and two-wheel piles, along with fees, distance, map icon and
 * coordinates. The fee standard, the small icons and the surrounding features are nested types,
 * each with its own list or field. The class has no logic; callers read the public fields
 * directly.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationNearbyItemBean implements Serializable {
    public Integer acPileIdle;
    public Integer acPileTotal;
    public String address;
    public String boutiqueType;
    public String chargeMapIcon;
    public Integer chargeWay;
    public Integer dcPileIdle;
    public Integer dcPileTotal;
    public String distance;
    public String electricityFee;

    //费用标准 start
    public PriceInfoBean feeModel;
    /**
     * Current and next charging periods with their fees, plus pricing id, name, unit and remark.
     */
    public static class PriceInfoBean{
        /**
         * 下一个时时段
         */
        public String nextStage;
        /**
         * 下一个时时段的电费计费
         */
        public String nextStageFee;
        /**
         * 计费id
         */
        public Integer priceId;
        /**
         * 计费类型(国标/目标/员工计费)
         */
        public String priceName;
        /**
         * 计费备注
         */
        public String remark;
        /**
         * 时段(如峰时/平时)
         */
        public String thisStage;

        /**
         * 时段的电费计费
         */
        public String thisStageFee;
        /**
         * 计费单位(如按时/按次)
         */
        public String unit;
    }
    //费用标准 end

    public Integer mark;
    public String parkFee;
    public String serviceFee;
    public String smallPic;
    /**
     * Primitive picture count, reading 0 when unset, unlike the boxed pile counts.
     */
    public int smallPicI;
    public String stationName;

    public List<StationIconItemBean> stationIcons;
    public static class StationIconItemBean {
        public String name;
        public String color;
    }

    public List<StationCharacterItemBean> stationPeriphery;
    public static class StationCharacterItemBean {
        public String picUrl;
        public String desc;
    }

    public UtilDicBean stationTypeDict;
    public String uniqueStationId;
    /**
     * Boxed coordinates, so a missing position leaves them null.
     */
    public Double stationLat;
    public Double stationLng;

    public Integer twoWheelPileIdle;
    public Integer twoWheelPileTotal;
}
