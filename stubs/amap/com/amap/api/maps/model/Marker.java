// Stand-in for the AMap SDK's Marker: a marker kept by the map stand-in. Written from its callers.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
