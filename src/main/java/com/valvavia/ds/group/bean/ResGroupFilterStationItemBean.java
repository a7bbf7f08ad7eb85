/*
 * Pairs a station id with its display name as one row of the station filter list.
 */
package com.valvavia.ds.group.bean;

import java.io.Serializable;

public class ResGroupFilterStationItemBean implements Serializable
{
    /**
     * uniqueStationId 场站ID
     * stationName 场站名称
     */
    public String uniqueStationId;
    public String stationName;

    public ResGroupFilterStationItemBean(String uniqueStationId, String stationName){
        this.uniqueStationId = uniqueStationId;
        this.stationName = stationName;
    }
}
