/*
 * Callback for one location fix: locFail must be implemented, locSuccess may be overridden.
 */
package com.valvavia.ds.util.location;

import com.amap.api.location.AMapLocation;

public abstract class GdLocCallBack {
    abstract public void locFail();
    public void locSuccess(AMapLocation amapLocation) {}
}
