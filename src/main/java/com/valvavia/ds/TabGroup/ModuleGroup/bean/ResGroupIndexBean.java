/*
 * Carries a group account's data: its type, name, balance and a list of stations, each with
 * address, coordinates, distance text, and total and idle pile counts split into two-wheel, DC and
 * AC.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;
import java.util.List;

public class ResGroupIndexBean implements Serializable {
    public String groupConsType;//集团用户类型
    public String groupName;//集团名称
    public List<GroupStationBean> stations;
    public Double amount;//账户余额

    /**
     * Each idle count sits beside the total of the same kind; all counts are boxed Integers and
     * may be null.
     */
    public static class GroupStationBean implements Serializable {
        public String uniqueStationId;
        public String stationName;
        public String address;
        public Double stationLng;
        public Double stationLat;
        public Integer twoWheelPileTotal;//两轮车桩总数(含充电位)
        public Integer dcPileTotal;//直流桩总数(含充电位)
        public Integer acPileTotal;//交流桩总数(含充电位)
        public Integer twoWheelPileIdle;//两轮车空闲桩总数(含充电位)
        public Integer dcPileIdle;//直流桩空闲桩总数(含充电位)
        public Integer acPileIdle;//交流桩空闲桩总数(含充电位)
        public String distance;
    }
}
