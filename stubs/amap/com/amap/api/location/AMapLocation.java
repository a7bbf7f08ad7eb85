// Stand-in for the AMap location SDK's AMapLocation: one fix, or the error that stood in its way.
// Written from its callers, not rebuilt.
package com.amap.api.location;

public class AMapLocation {
    /** No error: the fix holds a position. */
    public static final int LOCATION_SUCCESS = 0;
    /** The device knows no position. */
    public static final int ERROR_CODE_NO_FIX = 6;
    /** A fix from the device's satellites. */
    public static final int LOCATION_TYPE_GPS = 1;

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String province, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        // Every successful fix reports itself as GPS, whereas the SDK reports the fix's actual
        // source.
        return errorCode == LOCATION_SUCCESS ? LOCATION_TYPE_GPS : 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
