// Stand-in for the AMap SDK's Poi: a named place, here the end of a route. Written from its callers.
package com.amap.api.maps.model;

public class Poi {
    private final LatLng coordinate;

    /**
     * Drops name and poiId, which the SDK's Poi keeps.
     */
    public Poi(String name, LatLng coordinate, String poiId) {
        this.coordinate = coordinate;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}
