// Stand-in for the AMap SDK's Circle: a circle on the map, which the stand-in map does not draw.
package com.amap.api.maps.model;

public class Circle {
    /**
     * Does nothing; the SDK takes the circle off the map.
     */
    public void remove() {
    }
}
