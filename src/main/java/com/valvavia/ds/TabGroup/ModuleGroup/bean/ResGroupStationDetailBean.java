/*
 * Describes one station for a detail view: id, name, address, coordinates, distance, a one-key
 * start flag, a payment type dictionary and a fee model.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResGroupStationDetailBean implements Serializable {
    public String uniqueStationId;
    public String stationName;
    public Integer startAllGunFlag;//一键启动开关
    public String address;
    public Double stationLng;
    public Double stationLat;
    public String distance;
    public PriceInfo feeModel;
    public UtilDicBean payTypeDict;

    /**
     * All fee values are kept as text: the current and next stage with their fees, plus a unit.
     */
    public static class PriceInfo implements Serializable {
        public String priceName;
        public String priceId;
        public String remark;//代收提示语

        public String thisStage;
        public String thisStageFee;
        public String nextStage;
        public String nextStageFee;

        public String unit;
    }
}
