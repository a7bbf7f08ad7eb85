/*
 * Describes one station entry with the same field set as the list item bean. It holds pile counts
 * by kind, fees, distance, map icon, coordinates, icons, surrounding features and a nested fee
 * standard. Each nested type implements Serializable. There is no behaviour; values are read and
 * written through the public fields.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationMapTabItemBean implements Serializable {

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
    public PriceInfoVO feeModel;
    /**
     * Fee standard with current and next periods and their fees, a pricing id and name, a unit and
     * a remark.
     */
    public static class PriceInfoVO  implements Serializable{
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
     * Picture count as a primitive int, so it defaults to 0 while the boxed counts default to
     * null.
     */
    public int smallPicI;
    public String stationName;

    public List<StationIconItemVO> stationIcons;
    public static class StationIconItemVO implements Serializable {
        public String name;
        public String color;
    }

    public List<StationCharacterItemVO> stationPeriphery;
    public static class StationCharacterItemVO implements Serializable {
        public String picUrl;
        public String desc;
    }

    public UtilDicBean stationTypeDict;
    public String uniqueStationId;
    /**
     * Coordinates as boxed Doubles, so they are null when no position is set.
     */
    public Double stationLat;
    public Double stationLng;

    public Integer twoWheelPileIdle;
    public Integer twoWheelPileTotal;
}
