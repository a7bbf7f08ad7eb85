// Stand-in for the AMap navigation SDK's AmapNaviPage, the maker's route and guidance screen: a
// renderer, not rebuilt. It opens nothing; it keeps the last route it was asked to show.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviParams shownRoute;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** The callback, which hears the guidance, is unused: there is none. */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        shownRoute = params;
    }

    /** The last route shown, or null. */
    public AmapNaviParams getShownRoute() {
        return shownRoute;
    }
}
