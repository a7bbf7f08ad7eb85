/*
 * Pairs a station id with its display name; the constructor sets both and checks neither for null.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.bean;

import java.io.Serializable;

public class ResGroupFilterStationItemBean implements Serializable {
    public String uniqueStationId;
    public String stationName;

    public ResGroupFilterStationItemBean(String uniqueStationId, String stationName) {
        this.uniqueStationId = uniqueStationId;
        this.stationName = stationName;
    }
}
