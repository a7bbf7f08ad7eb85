/*
 * Holds a mode code, an equipment name and a time string; the strings default to empty and the
 * mode to null.
 */
package com.valvavia.ds.station.station.bean;

import java.io.Serializable;

public class ResStationNearbyChargeItemBean implements Serializable {
    public Integer gunOrtMode = null;
    public String equipmentName = "";
    public String time = "";
}
