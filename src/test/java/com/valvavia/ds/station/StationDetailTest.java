/*
 * Checks the station detail screens, and the screens opened from them, against the data in
 * TestApp.server.db. A detail screen is opened by uniqueStationId. Helpers find a fragment's view
 * by class and a station's stored record by id, and each test waits for loaded rows before it
 * reads their texts. The tests cover listing piles and guns, collecting a station, handing a
 * two-wheel station over to its battery detail, the nearby, charge and fee lists, fees for a group
 * station, feedback on a station or an order, and the photo viewer. One test compares live threads
 * before and after to check that the charge-status icon's polling thread ends with its screen.
 */
package com.valvavia.ds.station;

import static com.valvavia.ds.TestUtil.GROUP_USER;
import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.station.StationHelp.dialogTexts;
import static com.valvavia.ds.station.StationHelp.intent;
import static com.valvavia.ds.station.StationHelp.recycler;
import static com.valvavia.ds.station.StationHelp.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.group.activity.GroupStationDetailAc;
import com.valvavia.ds.station.station.activity.FeedBackAc;
import com.valvavia.ds.station.station.activity.GroupStationFeeDetailAc;
import com.valvavia.ds.station.station.activity.PhotoViewAc;
import com.valvavia.ds.station.station.activity.StationChargeListAc;
import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.activity.StationDetailForBatteryAc;
import com.valvavia.ds.station.station.activity.StationFeeDetailAc;
import com.valvavia.ds.station.station.activity.StationNearbyListAc;
import com.valvavia.ds.station.station.viewGroup.StationDetailPileListForBatteryView;
import com.valvavia.ds.station.station.viewGroup.StationDetailPileListView;
import com.valvavia.ds.station.station.viewGroup.ChargeStatusUtilsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StationDetailTest {

    private static StationDetailAc openDetail(String stationId) {
        StationDetailAc ac = open(StationDetailAc.class, intent(StationDetailAc.class).putExtra("uniqueStationId", stationId));
        return ac;
    }

    /**
     * Returns the root view of the first attached fragment of the given class. The activity must
     * be a FragmentActivity or the cast fails, and a missing fragment fails the test.
     */
    private static View fragment(Activity ac, Class<?> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) ac).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static JsonObject station(String id) {
        // Looks the station up in the server's stations array, so the collect state is checked
        // where it is stored.
        for (var e : TestApp.server.db.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("uniqueStationId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void aCarStationShowsItsGunsAndPilesAndIsUncollected() {
        login(USER);
        StationDetailAc ac = openDetail("S001");
        View piles = fragment(ac, StationDetailPileListView.class);
        // Waits for at least three pile rows before the header counts and the first row are read.
        waitFor(() -> rows(piles).size() >= 3);
        assertEquals("幸福路充电站", text(ac, R.id.tv_station_name));
        assertEquals("2 / 4", text(ac, R.id.tv_station_dc));
        assertEquals("1 / 2", text(ac, R.id.tv_station_ac));
        ac.findViewById(R.id.tv_pile).performClick();
        // After tv_pile is tapped, the first row must list the pile name, its DC type, its power
        // and standard, gun A and the gun's number.
        assertTrue(rows(piles).get(0).containsAll(List.of("幸福01号桩", "直流", "60kW / 国标2015", "A枪", "编号 S0010101")));

        // At the start, USER is in the station's collectedBy. The first tap removes USER, and the
        // wait also needs the latest dialog to be closed before the second tap adds USER back.
        ac.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> !station("S001").getAsJsonArray("collectedBy").contains(new JsonPrimitive(USER)) && !ShadowDialog.getLatestDialog().isShowing());
        ac.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> station("S001").getAsJsonArray("collectedBy").contains(new JsonPrimitive(USER)));
    }

    /** The charge-status icons' polling threads now running. */
    private static Set<Thread> iconPollers() {
        // Matches threads by class-name prefix, so threads whose class is ChargeStatusUtilsView or
        // any class nested in it are counted. Only live threads are kept.
        Set<Thread> pollers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getClass().getName().startsWith(ChargeStatusUtilsView.class.getName())) {
                pollers.add(t);
            }
        }
        return pollers;
    }

    @Test
    public void theChargeIconStopsPollingWhenItsScreenCloses() {
        Set<Thread> before = iconPollers();
        ActivityController<StationDetailAc> screen = Robolectric.buildActivity(StationDetailAc.class,
                intent(StationDetailAc.class).putExtra("uniqueStationId", "S001")).setup();
        Set<Thread> started = iconPollers();
        // Threads that were already running before setup are removed, leaving only pollers this
        // screen started; exactly one is expected.
        started.removeAll(before);
        assertEquals(1, started.size());
        // Taking the screen through pause, stop and destroy must end that one thread, and the test
        // waits until it is no longer alive.
        screen.pause().stop().destroy();
        waitFor(() -> !started.iterator().next().isAlive());
    }

    @Test
    public void aTwoWheelStationHandsOverToItsOwnDetailWithItsSockets() {
        StationDetailAc car = openDetail("S003");
        // For S003 the car detail finishes itself and starts the battery detail, which the test
        // picks up from the started intent.
        waitFor(car::isFinishing);
        StationDetailForBatteryAc ac = openStarted(StationDetailForBatteryAc.class);
        View piles = fragment(ac, StationDetailPileListForBatteryView.class);
        waitFor(() -> rows(piles).size() >= 1);
        assertEquals("2 / 4", text(ac, R.id.tv_station_battery));
        // The single pile row lists each of its three sockets, each followed by its status text.
        assertTrue(rows(piles).get(0).containsAll(List.of("科技01号桩", "1号插座", "空闲", "2号插座", "充电中", "3号插座", "离线")));
    }

    @Test
    public void fromTheDetailTheNearbyStationsRecentChargesAndPriceStagesOpen() {
        StationDetailAc ac = openDetail("S001");
        // The pile list must fill before the three links are tapped. Each link's screen is then
        // picked up from the intent the detail started.
        waitFor(() -> recycler(fragment(ac, StationDetailPileListView.class)).getAdapter().getItemCount() >= 3);

        ac.findViewById(R.id.tv_around).performClick();
        StationNearbyListAc nearby = openStarted(StationNearbyListAc.class);
        waitFor(() -> rows(nearby.findViewById(R.id.rl_station)).size() == 2);
        assertTrue(rows(nearby.findViewById(R.id.rl_station)).get(1).contains("滨江充电站"));

        ac.findViewById(R.id.tv_nearby_charge).performClick();
        StationChargeListAc charges = openStarted(StationChargeListAc.class);
        ListView chargeList = charges.findViewById(R.id.lv_charge);
        waitFor(() -> chargeList.getAdapter().getCount() == 1);
        // Rows are built by calling the adapter's getView directly, so their texts can be read
        // without laying out the ListView.
        assertTrue(texts(chargeList.getAdapter().getView(0, null, chargeList)).containsAll(List.of("幸福01号桩A枪", "直流")));

        ac.findViewById(R.id.tv_to_price_detail).performClick();
        StationFeeDetailAc fees = openStarted(StationFeeDetailAc.class);
        ListView stages = fees.findViewById(R.id.lv_fee);
        waitFor(() -> stages.getAdapter().getCount() == 2);
        // Two price stages are expected. The first carries its price, stage label and time span,
        // and the second its price and label.
        assertTrue(texts(stages.getAdapter().getView(0, null, stages)).containsAll(List.of("1.60元/度", "峰", "08:00-22:00")));
        assertTrue(texts(stages.getAdapter().getView(1, null, stages)).containsAll(List.of("1.00元/度", "谷")));
    }

    @Test
    public void aGroupStationsPriceStagesOpenFromItsDetail() {
        login(GROUP_USER);
        GroupStationDetailAc ac = open(GroupStationDetailAc.class, intent(GroupStationDetailAc.class)
                .putExtra("lat", 25.27).putExtra("lng", 110.29).putExtra("uniqueStationId", "GS001"));
        // The test waits until the price-detail view can be found, and then waits for the fee
        // list's adapter to be set before it reads the count.
        waitFor(() -> ac.findViewById(R.id.tv_group_station_price_detail) != null);
        ac.findViewById(R.id.tv_group_station_price_detail).performClick();
        GroupStationFeeDetailAc fees = openStarted(GroupStationFeeDetailAc.class);
        ListView stages = fees.findViewById(R.id.lv_fee);
        waitFor(() -> stages.getAdapter() != null && stages.getAdapter().getCount() == 2);
        assertTrue(texts(stages.getAdapter().getView(0, null, stages)).containsAll(List.of("峰", "08:00-22:00")));
    }

    @Test
    public void feedbackOnAStationIsKeptAndThanked() {
        login(USER);
        StationDetailAc ac = openDetail("S001");
        // Waits for the station name to load before opening feedback, because the feedback screen
        // shows that same name.
        waitFor(() -> text(ac, R.id.tv_station_name).length() > 0);
        ac.findViewById(R.id.tv_right).performClick();
        FeedBackAc feedback = openStarted(FeedBackAc.class);
        assertEquals("幸福路充电站", text(feedback, R.id.tv_station_name));
        // The stored content joins the chosen reason's label and the typed text with a dot, as the
        // assertion on content shows.
        feedback.findViewById(R.id.vcb_reason3).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("B枪无法启动");
        feedback.findViewById(R.id.tv_submit).performClick();

        waitFor(() -> dialogTexts().contains("谢谢反馈！我们尽快处理！"));
        JsonObject kept = TestApp.server.db.getAsJsonArray("stationFeedbacks").get(0).getAsJsonObject();
        assertEquals("S001", kept.get("uniqueStationId").getAsString());
        assertEquals("设备故障.B枪无法启动", kept.get("content").getAsString());
        // Dismissing the thank-you dialog with its cancel button finishes the feedback screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackOnAnOrderMarksTheOrderRatedAndAnEmptyOneIsRefused() {
        login(USER);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts feedback for an order number; in this mode the tip area is shown.
        FeedBackAc.startAc(from, 0, "幸福路充电站", "S001", "XQ2026000101", -1);
        FeedBackAc feedback = openStarted(FeedBackAc.class);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.ll_tip).getVisibility());
        // Submitting with no reason chosen stores nothing.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(0, TestApp.server.db.getAsJsonArray("stationFeedbacks").size());
        StationHelp.later(100);

        // Choosing reason 4 and submitting stores one feedback, and the server marks order
        // XQ2026000101 with feedback "1".
        feedback.findViewById(R.id.vcb_reason4).performClick();
        feedback.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> TestApp.server.db.getAsJsonArray("stationFeedbacks").size() == 1);
        JsonObject order = TestApp.server.db.getAsJsonArray("myOrders").get(0).getAsJsonObject();
        assertEquals("XQ2026000101", order.get("orderNo").getAsString());
        assertEquals("1", order.get("feedback").getAsString());
    }

    @Test
    public void thePhotoViewerShowsOnePictureOrPagesThroughSeveral() {
        // A bare Activity serves only as the context from which startAc is called.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<UtilDicBean> pics = new ArrayList<>();
        pics.add(new UtilDicBean("", "http://127.0.0.1/a.png"));
        pics.add(new UtilDicBean("", "http://127.0.0.1/b.png"));
        // With two pictures the pager is shown and the single view is hidden. The pager opens on
        // item 1, the second picture.
        PhotoViewAc.startAc(from, pics, 0, 1);
        PhotoViewAc pages = openStarted(PhotoViewAc.class);
        ViewPager pager = pages.findViewById(R.id.vp_photo);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, pages.findViewById(R.id.pv_single).getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // With one URL the single view is shown instead of the pager, and the centre title takes
        // the text asserted below.
        PhotoViewAc.startAc(from, "http://127.0.0.1/c.png", 1);
        PhotoViewAc single = openStarted(PhotoViewAc.class);
        assertEquals(View.VISIBLE, single.findViewById(R.id.pv_single).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.vp_photo).getVisibility());
        assertEquals("位置指引", text(single, R.id.tv_center));
    }
}
