// Stand-in for the AMap location SDK's AMapLocationClient: the device's positioning, not rebuilt. It
// reports the position that a test or the start sets with setTestLocation; with none set it reports
// error ERROR_CODE_NO_FIX. Each startLocation reports one fix, at once, on the calling thread.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private static volatile AMapLocation testLocation;

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    /** The position the device reports from now on. */
    public static void setTestLocation(double latitude, double longitude, String province, String city) {
        testLocation = new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", latitude, longitude, province, city);
    }

    /** The device knows no position again. */
    public static void clearTestLocation() {
        testLocation = null;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * One fix, reported synchronously on the calling thread, whereas the SDK locates
     * asynchronously and can keep reporting fixes.
     */
    public void startLocation() {
        if (listener == null) {
            return;
        }
        AMapLocation fix = testLocation;
        if (fix == null) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX,
                    "no position is known to the device", 0, 0, null, null));
        } else if (option.needAddress) {
            listener.onLocationChanged(fix);
        } else {
            listener.onLocationChanged(new AMapLocation(fix.getErrorCode(), fix.getErrorInfo(),
                    fix.getLatitude(), fix.getLongitude(), null, null));
        }
    }

    /** Each fix is reported at once, so no request is left running to stop. */
    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
