/*
 * Describes one station row in a list result. It holds idle and total counts for AC, DC and
 * two-wheel piles, along with fees, distance, map icon, coordinates and display extras. The fee
 * standard, the icons and the surrounding features are nested types, and each implements
 * Serializable. The fields are public and set directly, and the class has no logic of its own.
 */
package com.valvavia.ds.station.station.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;
import java.util.List;

public class ResStationListItemBean implements Serializable {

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
     * Current and next period with their fees, plus pricing id, name, unit and remark; priceId is
     * an Integer, the rest is text.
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
     * The only primitive field here: it stays 0 when unset, whereas the boxed counts stay null.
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
     * Boxed coordinates, null until set.
     */
    public Double stationLat;
    public Double stationLng;

    public Integer twoWheelPileIdle;
    public Integer twoWheelPileTotal;
}
