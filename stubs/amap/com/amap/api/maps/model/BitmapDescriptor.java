// Stand-in for the AMap SDK's BitmapDescriptor: the picture of a marker, which the stand-in map does not draw.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
