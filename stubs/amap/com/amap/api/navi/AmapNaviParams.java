// Stand-in for the AMap navigation SDK's AmapNaviParams: the route asked for. Written from its callers.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi end;

    /** A null start is the device's own position; ways, the stops between, may be null. */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        // Keeps only end; the SDK's params also carry start, ways and naviType.
        this.end = end;
    }

    /** Spoken guidance: the stand-in speaks none. */
    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    /** The route page's colours: the stand-in shows no page. */
    public void setTheme(AmapNaviTheme theme) {
    }

    public Poi getEnd() {
        return end;
    }
}
