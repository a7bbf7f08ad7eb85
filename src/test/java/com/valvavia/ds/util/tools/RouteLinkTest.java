/*
 * Tests that a web page shown in UtilWebView opens app screens by route. showPage opens the web
 * screen from a bare activity and checks that no JavaScript has run yet. pageJumpsTo plays the
 * page finishing: the app evaluates JumpAc(), and the test answers through the captured callback
 * with the link, JSON-quoted. The first test walks every route constant and checks which activity
 * starts; the second checks that query values reach the opened screen.
 */
package com.valvavia.ds.util.tools;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.group.activity.GroupStationDetailAc;
import com.valvavia.ds.my.carAuth.activity.CarAuthAcTemp;
import com.valvavia.ds.my.carAuth.activity.NetCarAuthAc;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.my.insurance.activity.InsuranceAc;
import com.valvavia.ds.my.share.activity.ShareAc;
import com.valvavia.ds.promotion.activity.PromotionDetailAc;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.activity.StationListAc;
import com.valvavia.ds.station.station.activity.StationMapAc;
import com.valvavia.ds.station.station.activity.StationSearchAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page shown by UtilWebView names a screen through its JumpAc() (xqc://<page>): the routed
 * page opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteLinkTest {

    /** Each routed page is its own registration: a screen missing its @Route opens nothing. */
    @Test
    public void eachRoutedPageOpensItsScreen() {
        // Each pair is a route constant and the screen class it has to open.
        Object[][] pages = {
                {AppConfig.LoginAc, LoginAc.class},
                {AppConfig.ShareAc, ShareAc.class},
                {AppConfig.CarAuthAc, CarAuthAcTemp.class},
                {AppConfig.StationListAc, StationListAc.class},
                {AppConfig.StationMaoAc, StationMapAc.class},
                {AppConfig.StationDetailAc, StationDetailAc.class},
                {AppConfig.GroupStationDetailAc, GroupStationDetailAc.class},
                {AppConfig.StationSearchAc, StationSearchAc.class},
                {AppConfig.PromotionDetailAc, PromotionDetailAc.class},
                {AppConfig.MyCouponLitAc, MyCouponLitAc.class},
                {AppConfig.ScanCharge, ChargeByScanAcTemp.class},
                {AppConfig.NetCarAuthAc, NetCarAuthAc.class},
                {AppConfig.InsuranceAc, InsuranceAc.class},
        };
        for (Object[] page : pages) {
            // A fresh web screen for each route, so every jump starts from a page of its own.
            UtilWebView web = showPage("https://h5.example/activity.html");
            pageJumpsTo(web, "xqc://" + page[0]);

            Intent started = nextStarted();
            assertNotNull("nothing opened for xqc://" + page[0], started);
            // Compared by class name, so a route that opens the wrong activity fails here.
            assertEquals(((Class<?>) page[1]).getName(), started.getComponent().getClassName());
        }
    }

    /** A link's ?k=v pairs reach the page under their own names. */
    @Test
    public void aLinksValuesReachItsPage() {
        login(USER);
        pageJumpsTo(showPage("https://h5.example/activity.html"), "xqc://station/detail?uniqueStationId=S002");
        StationDetailAc station = openStarted(StationDetailAc.class);
        // uniqueStationId=S002 reaches StationDetailAc, which then loads and shows the station
        // named here.
        waitFor(() -> "滨江充电站".equals(text(station, R.id.tv_station_name)));

        pageJumpsTo(showPage("https://h5.example/activity.html"), "xqc://promotion/detail?infoBean=1&type=0");
        PromotionDetailAc news = openStarted(PromotionDetailAc.class);
        waitFor(() -> "1".equals(text(news, R.id.tv_like_times)));
        assertEquals("动态详情", text(news, R.id.tv_center));
    }

    /** Opens a page in the app's web view, as UtilWebView.launch does; it has not loaded yet. */
    static UtilWebView showPage(String url) {
        // A plain Activity hosts the launch, so the first screen started afterwards is the web
        // view.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UtilWebView.launch(host, "", url);
        UtilWebView web = openStarted(UtilWebView.class);
        // JumpAc() has to wait for onPageFinished; a script evaluated already means it was asked
        // too early.
        assertNull("the page was asked before it loaded",
                shadowOf((WebView) web.findViewById(R.id.wv_)).getLastEvaluatedJavascript());
        return web;
    }

    /**
     * The page finishes loading and its JumpAc() returns the link: the WebView hands the app the
     * result JSON-encoded, through the callback the app gave evaluateJavascript (null: the page
     * has no JumpAc()).
     */
    static void pageJumpsTo(UtilWebView web, String link) {
        WebView view = web.findViewById(R.id.wv_);
        // onPageFinished is called by hand with the last loaded URL, because Robolectric's WebView
        // loads nothing.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertEquals("javascript:JumpAc()", shadowOf(view).getLastEvaluatedJavascript());
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(link == null ? "null" : "\"" + link + "\"");
        // Idling the main looper runs what the app posted after reading the link, such as starting
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
