/*
 * Plain mutable holder: the constructor sets all four public fields at once, and any of them may
 * be reassigned later. It is not Serializable.
 */
package com.valvavia.ds.community.bean;

/**
 * A place found by the POI search around the user, to attach to a share.
 */
public class PoiSearchItem {
    public String name;
    public String address;
    public double lat;
    public double lng;

    public PoiSearchItem(String name, String address, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }
}
