// Stand-in for the AMap SDK's CircleOptions: what a circle is made from. Written from its callers.
package com.amap.api.maps.model;

public class CircleOptions {
    /**
     * Every setter here ignores its value, which the SDK's CircleOptions keeps.
     */
    public CircleOptions center(LatLng center) {
        return this;
    }

    /** In meters. */
    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
