// Stand-in for the AMap SDK's MarkerOptions: what a marker is made from; the stand-in map keeps only
// the title. Written from its callers.
package com.amap.api.maps.model;

import java.util.ArrayList;

public class MarkerOptions {
    String title;

    /**
     * Like every setter here but title, ignores its value, which the SDK's MarkerOptions keeps.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Frames that the marker shows in turn. */
    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        return this;
    }

    /** Lies flat on the map instead of facing the viewer. */
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }

    /** Which point of the icon, as fractions of its width and height, sits on the position. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        return this;
    }
}
