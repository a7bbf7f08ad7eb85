/*
 * One station with its unique id, name and address; every field defaults to an empty string rather
 * than null.
 */
package com.valvavia.ds.my.carAuth.bean;

import java.io.Serializable;

public class ResNetCarStationBean implements Serializable {
    public String uniqueStationId = "";
    public String stationName = "";
    public String address = "";
}
