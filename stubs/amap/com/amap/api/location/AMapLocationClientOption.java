// Stand-in for the AMap location SDK's AMapLocationClientOption: how the client locates. Written from
// its callers, not rebuilt.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** Satellites and networks together. */
        Hight_Accuracy
    }

    boolean needAddress = true;

    /**
     * Ignored in this stub, like setOnceLocation and setInterval below; the AMap SDK keeps each of
     * these settings for the location client to use.
     */
    public void setLocationMode(AMapLocationMode locationMode) {
    }

    /** One fix per startLocation rather than one every interval. */
    public void setOnceLocation(boolean onceLocation) {
    }

    /** Milliseconds between fixes. */
    public void setInterval(long interval) {
    }

    /** Whether a fix names its province and city. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
