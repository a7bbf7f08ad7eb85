/*
 * Robolectric tests of the station tab and the screens it leads to: the map, the station list with
 * its tag and area filters, and search. Before each test the location client is given a fix in
 * Guilin and the location permissions are granted; afterwards the fix is cleared. Each screen is
 * driven by clicks and marker taps. The tests then check the bound station rows, the map's markers
 * and the intents the app starts next, against the test server's seeded stations.
 */
package com.valvavia.ds.station;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.station.StationHelp.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.station.station.activity.StationDetailAc;
import com.valvavia.ds.station.station.activity.StationFm;
import com.valvavia.ds.station.station.activity.StationListAc;
import com.valvavia.ds.station.station.activity.StationMapAc;
import com.valvavia.ds.station.station.activity.StationSearchAc;
import com.valvavia.ds.station.station.activity.StationSearchResultAc;
import com.valvavia.ds.station.station.viewGroup.SelectAreaDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationTabTest {

    @Before
    public void inGuilin() {
        // Set before any screen starts, because each startLocation reports this fix; the distances
        // shown and the listed city come from it.
        AMapLocationClient.setTestLocation(25.273566, 110.290195, "广西壮族自治区", "桂林市");
        // Both permissions are granted up front, so the app's location check passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The stand-in keeps the position for the whole JVM: later tests start with none known. */
    @After
    public void leaveGuilin() {
        AMapLocationClient.clearTestLocation();
    }

    private static View stationTab(MainActivity main) {
        // The tab is found by fragment type; its view is the root searched for the list, the map
        // and the warning bar.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StationFm) {
                return f.getView();
            }
        }
        throw new AssertionError("no station tab");
    }

    private static AMap map(View root) {
        return ((MapView) root.findViewById(R.id.mv_map)).getMap();
    }

    @Test
    public void theTabShowsTheNearestStationsOnTheMapAndListAndTheOrderToPay() {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = stationTab(main);
        // Rows only appear once the server has answered, so this polls until at least four
        // stations are bound.
        waitFor(() -> rows(tab.findViewById(R.id.rl_station)).size() >= 4);
        List<List<String>> rows = rows(tab.findViewById(R.id.rl_station));
        // containsAll matches whole texts, so the distance has to appear exactly as 1.04km.
        assertTrue(rows.get(0).containsAll(List.of("科技园换电站", "1.04km")));
        assertTrue(rows.get(2).contains("幸福路充电站"));
        // one marker per station, titled with its id, and the user's position
        List<Marker> markers = map(tab).getMarkers();
        // Five markers: the user's position plus one per station. The position marker comes first,
        // so the station markers start at index 1.
        assertEquals(5, markers.size());
        assertEquals("当前位置", markers.get(0).getTitle());
        assertEquals("S003", markers.get(1).getTitle());
        // the seeded unpaid order asks for attention and opens its detail
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_unfinish_thing).getVisibility());
        assertTrue(((TextView) tab.findViewById(R.id.tv_warning_desc)).getText().toString().contains("待支付"));
        tab.findViewById(R.id.ll_unfinish_thing).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailForChargeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("orderId", 0));

        // map and list switches
        map(tab).tapMarker(markers.get(2));
        // The tapped marker's title, a station id, goes to StationMapAc as uniqueStationId.
        Intent mapScreen = nextStarted();
        assertEquals(StationMapAc.class.getName(), mapScreen.getComponent().getClassName());
        assertEquals(markers.get(2).getTitle(), mapScreen.getStringExtra("uniqueStationId"));
        tab.findViewById(R.id.tv_station_list_all).performClick();
        assertEquals(StationListAc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRefreshOfTheTabRedrawsOneMarkerPerStation() {
        // Runs without login; only the map markers are checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = stationTab(main);
        waitFor(() -> map(tab).getMarkers().size() == 5);
        // Keeps one marker from the first drawing. After the refresh, either it has gone or extra
        // markers have been added, which shows the map was redrawn.
        Marker before = map(tab).getMarkers().get(1);
        ((RefreshLayout) tab.findViewById(R.id.srl_station)).autoRefresh();
        waitFor(() -> !map(tab).getMarkers().contains(before) || map(tab).getMarkers().size() > 5);
        // Exactly five again: the refresh removes the old markers instead of adding a second set
        // beside them.
        assertEquals(5, map(tab).getMarkers().size());
    }

    @Test
    public void theMapGathersNearStationsAndATapZoomsInUntilTheyPartThenShowsTheStation() {
        StationMapAc ac = open(StationMapAc.class, StationHelp.intent(StationMapAc.class));
        AMap map = map(ac.getWindow().getDecorView());
        // the user's position, 科技园, 滨江 with 幸福路 (400 m apart), 南宁东站
        waitFor(() -> map.getMarkers().size() == 4);
        // The zoom before the tap, for the check that one tap on the gathered marker adds 2.
        float zoom = map.getCameraPosition().zoom;
        // Index 2 is the marker gathering the two close stations. Tapping it zooms in and keeps
        // the station cards hidden.
        map.tapMarker(map.getMarkers().get(2));
        assertEquals(zoom + 2, map.getCameraPosition().zoom, 0.01);
        assertEquals(View.GONE, ac.findViewById(R.id.ll_station_tab).getVisibility());
        // Up to three more taps are allowed. Each zooms in further, until the two stations part
        // and five markers are shown.
        for (int taps = 0; map.getMarkers().size() == 4 && taps < 3; taps++) {
            map.tapMarker(map.getMarkers().get(2));
        }
        assertEquals(5, map.getMarkers().size());

        // After the split, index 3 is a single station, so its tap fills the card pager instead of
        // zooming.
        map.tapMarker(map.getMarkers().get(3));
        ViewPager tabs = ac.findViewById(R.id.vp_station_tab);
        waitFor(() -> tabs.getAdapter() != null);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_station_tab).getVisibility());
        // Page 0 is built straight from the pager's adapter, as rows does for lists. A click on it
        // opens that station's detail.
        View page = (View) tabs.getAdapter().instantiateItem(tabs, 0);
        assertTrue(texts(page).contains("幸福路充电站"));
        page.performClick();
        Intent detail = nextStarted();
        assertEquals(StationDetailAc.class.getName(), detail.getComponent().getClassName());
        assertEquals("S001", detail.getStringExtra("uniqueStationId"));
    }

    @Test
    public void theListShowsTheCitysStationsAndItsTagsAndAreaNarrowIt() {
        StationListAc ac = open(StationListAc.class, StationHelp.intent(StationListAc.class));
        View list = ac.findViewById(R.id.rl_station);
        // Three rows: only the stations of the located city are listed at first.
        waitFor(() -> rows(list).size() == 3);
        assertEquals("桂林市", ((TextView) ac.findViewById(R.id.tv_address)).getText().toString());

        // The fast-charge tag narrows the list to one station.
        ac.findViewById(R.id.tv_fast_btn).performClick();
        waitFor(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("幸福路充电站"));

        ac.findViewById(R.id.tv_address).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectAreaDialog);
        // lv_area_1 is the dialog's city column. Its first entry is 南宁市, and picking it reloads
        // the list and the address label.
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area_1);
        assertEquals("南宁市", texts(cities.getAdapter().getView(0, null, cities)).get(0));
        // With a null view, performItemClick still passes position 0 and id 0 to the list's item
        // listener.
        cities.performItemClick(null, 0, 0);
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).contains("南宁东站充电站"));
        assertEquals("南宁市", ((TextView) ac.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void theListsMapButtonOpensTheMapWhenNoStationIsListed() {
        StationListAc ac = open(StationListAc.class, StationHelp.intent(StationListAc.class));
        View list = ac.findViewById(R.id.rl_station);
        waitFor(() -> !rows(list).isEmpty());
        ac.findViewById(R.id.tv_address).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectAreaDialog);
        // lv_area_0 holds the provinces and lv_area_1 the cities of the chosen province, so the
        // province is picked first.
        ListView provinces = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area_0);
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area_1);
        // 广东省, 广州市: no station there
        provinces.performItemClick(null, 2, 2);
        cities.performItemClick(null, 0, 0);
        waitFor(() -> rows(list).isEmpty());

        // ib_right is the map button. With the list empty, the map it opens carries no
        // uniqueStationId.
        ac.findViewById(R.id.ib_right).performClick();
        Intent map = nextStarted();
        assertEquals(StationMapAc.class.getName(), map.getComponent().getClassName());
        assertNull(map.getStringExtra("uniqueStationId"));
        // back to every area, as the next visit of the list expects
        ac.findViewById(R.id.tv_address).performClick();
        // Province position 0 is the entry for every area; no city is picked after it.
        provinces.performItemClick(null, 0, 0);
    }

    @Test
    public void searchingByNameListsTheMatchesAndRemembersTheWord() {
        StationListAc list = open(StationListAc.class, StationHelp.intent(StationListAc.class));
        list.findViewById(R.id.tv_search).performClick();
        // The list's search button starts StationSearchAc, and the screen is built from that
        // intent.
        StationSearchAc search = open(StationSearchAc.class, nextStarted());
        EditText word = search.findViewById(R.id.et_search);
        word.setText("滨江");
        // The field is focused before the editor action, as it would be when typing.
        shadowOf(search).setCurrentFocus(word);
        // IME_ACTION_SEARCH starts the search. The word becomes the result screen's title and is
        // saved to the history.
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        Intent started = nextStarted();
        assertEquals(StationSearchResultAc.class.getName(), started.getComponent().getClassName());
        StationSearchResultAc result = open(StationSearchResultAc.class, started);
        waitFor(() -> rows(result.findViewById(R.id.rl_station)).size() == 1);
        assertTrue(rows(result.findViewById(R.id.rl_station)).get(0).contains("滨江充电站"));
        assertEquals("滨江", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());

        // The search screen is reopened by reusing the intent with its class changed; the history
        // now holds one entry, the word just searched.
        StationSearchAc again = open(StationSearchAc.class, started.setClass(RuntimeEnvironment.getApplication(), StationSearchAc.class));
        ListView history = again.findViewById(R.id.lv_history);
        assertEquals(1, history.getAdapter().getCount());
    }
}
