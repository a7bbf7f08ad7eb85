// Stand-in for the AMap location SDK's AMapLocationClientOption: how the client locates. Written from
// its callers, not rebuilt.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** Satellites and networks together. */
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    long interval = 2000;
    boolean needAddress = true;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /** One fix per startLocation rather than one every interval. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** Milliseconds between fixes. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Whether a fix names its province and city. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
