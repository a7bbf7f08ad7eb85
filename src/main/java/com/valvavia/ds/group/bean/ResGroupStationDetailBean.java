package com.valvavia.ds.group.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResGroupStationDetailBean implements Serializable
{
    /**
     * uniqueStationId  场站id
     * stationName  场站名称
     * address 所在地址
     * distance  距离
     * stationLat  纬度
     * stationLng  经度
     * payTypeDict  支付方式
     * feeModel  电费模型
     * startAllGunFlag  是否要显示一键启动
     */
    public String uniqueStationId;
    public String stationName;
    public String address;
    public String distance;
    public Double stationLat;
    public Double stationLng;

    public UtilDicBean payTypeDict;

    public PriceInfo feeModel;

    /**
     * Boxed Integer; a missing value stays null, so handle that before treating it as a flag.
     */
    public Integer startAllGunFlag;

    public static class PriceInfo implements Serializable{
        public String priceId;
        public String priceName;
        /**
         * The unit code is a String, so compare against "0", "1" or "2" as text, not as numbers.
         */
        public String unit; //0:元每度(kW·h) 1:元每小时(h) 2:元每分钟(min)
        public String thisStage; //当前阶段
        public String thisStageFee; //当前阶段价格
        public String nextStage; //下一阶段
        public String nextStageFee; //下一阶段价格
        public String remark; //备注
    }


}
