/*
 * One time point with a rate and a flag marking the current point.
 */
package com.valvavia.ds.station.station.bean;

import java.io.Serializable;

public class ResStationDetailStatusItemBean implements Serializable {
    public Long time;
    public Double rate;
    public Boolean thisTime;
}
