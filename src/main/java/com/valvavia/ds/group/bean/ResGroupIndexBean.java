package com.valvavia.ds.group.bean;

import java.io.Serializable;
import java.util.List;

public class ResGroupIndexBean implements Serializable
{
    /**
     * groupName 计费名称
     * groupConsType 计费类型
     * stations 场站列表
     */
    public String groupName;
    public String groupConsType;
    public Double amount;

    public List<GroupStationBean> stations;

    /**
     * Counts are boxed Integers and coordinates boxed Doubles, so each stays null until assigned.
     */
    public static class GroupStationBean implements Serializable {
        /**
         * uniqueStationId  场站id
         * stationName  场站名称
         * address  所在地址
         * distance 距离
         * stationLat 纬度
         * stationLng 经度
         * dcPileTotal 	直流枪总数
         * dcPileIdle 直流桩空闲
         * acPileTotal 	交流枪总数
         * acPileIdle 交流枪空闲
         * twoWheelPileTotal 	二轮车桩总数
         * twoWheelPileIdle 二轮车空闲数
         */
        public String uniqueStationId;
        public String stationName;
        public String address;
        public String distance;
        /**
         * Latitude and longitude are separate fields; either may be null, so check both before
         * use.
         */
        public Double stationLat;
        public Double stationLng;
        public Integer dcPileTotal;
        public Integer dcPileIdle;
        public Integer acPileTotal;
        public Integer acPileIdle;
        public Integer twoWheelPileTotal;
        public Integer twoWheelPileIdle;
    }
}
