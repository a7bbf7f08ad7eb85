// Stand-in for the AMap search SDK's AMapException: the result code a search hands its listener.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The code a search's listener gets with a result. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
