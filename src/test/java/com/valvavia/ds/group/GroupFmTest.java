/*
 * Checks MainActivity's group tab for three seeded group users and one user in no group. It covers
 * the header with the group name and balance, the station rows, who may open the wallet, and the
 * distance tap that either navigates or opens location settings. It also covers the balance update
 * carried by EventBus. The static helpers log in, build the activity, find the GroupFm fragment
 * and bind list rows straight from the adapter. The other group tests reuse these helpers, so the
 * ids and positions they rely on are shared.
 */
package com.valvavia.ds.group;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AmapNaviPage;
import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.group.activity.GroupFm;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupFmTest {
    /** Group users (data.json): the administrator "03", a member "02" and a driver "01" of 漓江物流车队. */
    static final String ADMIN = "13800138001", MEMBER = "13800138002", DRIVER = "13800138003";

    /** Logs in, starts the app's main screen and taps the group tab until its stations are shown. */
    static MainActivity openGroupTab(String mobile) {
        login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.vg_item_3).performClick();
        // Three rows means the header at position 0 plus the two stations asserted at positions 1
        // and 2.
        waitFor(() -> stations(main).getCount() == 3);
        return main;
    }

    /** The group tab's own view. */
    static View groupFm(MainActivity main) {
        // Searches the attached fragments on each call instead of keeping a reference. An
        // AssertionError means the group tab's fragment was never added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupFm) {
                return f.getView();
            }
        }
        throw new AssertionError("no group tab");
    }

    static ListView stations(MainActivity main) {
        return groupFm(main).findViewById(R.id.lv_station);
    }

    /** The row (with its views bound) at that list position; position 0 is the header. */
    static View row(ListView list, int position) {
        // getView with a null convertView binds a fresh view on every call. Its texts therefore
        // show the adapter's current data even if the ListView never laid out its children.
        return list.getAdapter().getView(position, null, list);
    }

    static String amount(MainActivity main) {
        return ((TextView) row(stations(main), 0).findViewById(R.id.tv_group_amount)).getText().toString();
    }

    @Test
    public void theGroupTabShowsTheGroupItsBalanceAndItsStationsNearestFirst() {
        MainActivity main = openGroupTab(ADMIN);

        assertEquals(View.VISIBLE, main.findViewById(R.id.vg_item_3).getVisibility());
        assertEquals("漓江物流车队", ((TextView) groupFm(main).findViewById(R.id.tv_center)).getText().toString());
        assertEquals("3560.5", amount(main));
        // Row texts run in order: name, distance, address and gun counts, and the second station
        // has one more count pair. 2.2km before 2.8km is the nearest-first order.
        assertEquals("[西城公交场站, 2.2km, 桂林市秀峰区西城路21号, 1 / 2]", texts(row(stations(main), 1)).toString());
        assertEquals("[七星物流园充电站, 2.8km, 桂林市七星区物流园路8号, 1 / 2, 0 / 1]", texts(row(stations(main), 2)).toString());
    }

    @Test
    public void aDriverSeesNoWalletAndAMemberMayNotRecharge() {
        MainActivity driver = openGroupTab(DRIVER);
        assertEquals(View.GONE, row(stations(driver), 0).findViewById(R.id.ll_group_header).getVisibility());

        MainActivity member = openGroupTab(MEMBER);
        while (nextStarted() != null) ;
        row(stations(member), 0).findViewById(R.id.ll_wallet).performClick();
        assertNull(nextStarted());
        assertEquals("只有集团管理员才能进行充值", toast());
    }

    @Test
    public void tappingTheDistanceNavigatesThereOrAsksToTurnOnLocation() {
        MainActivity main = openGroupTab(ADMIN);
        LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the distance tap must open the location source settings and not
        // navigate.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        while (nextStarted() != null) ;

        row(stations(main), 1).findViewById(R.id.tv_distance).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        row(stations(main), 1).findViewById(R.id.tv_distance).performClick();
        // With GPS back on, the same tap hands a route to AmapNaviPage, whose end must match the
        // station's coordinates within 1e-9.
        LatLng to = AmapNaviPage.getInstance().getShownRoute().getEnd().getCoordinate();
        assertEquals(25.2866, to.latitude, 1e-9);
        assertEquals(110.2731, to.longitude, 1e-9);
    }

    @Test
    public void onlyTheGroupRechargeChangesTheShownGroupBalance() {
        MainActivity main = openGroupTab(ADMIN);

        // The personal wallet's recharge and refund post tag 0 with no balance.
        EventBus.getDefault().post(new EventBusBean(0));
        assertEquals("3560.5", amount(main));
        EventBus.getDefault().post(new EventBusBean(0, 5560.5));
        assertEquals("5560.5", amount(main));
    }

    @Test
    public void aUserOutsideGroupsGetsNoGroupTab() {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A user in no group gets the group tab's item hidden.
        assertEquals(View.GONE, main.findViewById(R.id.vg_item_3).getVisibility());
    }
}
