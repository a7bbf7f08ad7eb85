/*
 * Serializable station entry made of an id and a station name, both set through the constructor.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Bean;

import java.io.Serializable;

public class ResChargedStationItemBean implements Serializable {
    /**
     * id : 原充过的站点
     * stationName : 原充过的站点名称
     */

    public Integer id;
    public String stationName;
public ResChargedStationItemBean(Integer id,String stationName)
{
    this.id = id;
    this.stationName = stationName;
}
}
