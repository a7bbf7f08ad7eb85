/*
 * Tests a group station's detail screen. It covers the header and pile rows with each gun's
 * action, one-key start of every plugged gun, stopping a single gun, where one-key start is
 * offered, and reserving then cancelling a gun. openStation opens the screen from the group tab
 * and clears started intents before and after. As a result, the first nextStarted in a test
 * returns what the test itself caused. Pile rows are bound fresh from the adapter: position 0 is
 * the station header and piles start at 1. Dialogs are read and tapped through ShadowDialog's
 * latest dialog, so each step acts on the dialog shown last.
 */
package com.valvavia.ds.group;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.group.GroupFmTest.ADMIN;
import static com.valvavia.ds.group.GroupFmTest.MEMBER;
import static com.valvavia.ds.group.GroupFmTest.openGroupTab;
import static com.valvavia.ds.group.GroupFmTest.row;
import static com.valvavia.ds.group.GroupFmTest.stations;
import static com.valvavia.ds.station.StationHelp.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.group.activity.GroupStationDetailAc;
import com.valvavia.ds.group.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.station.station.activity.OneKeyChargeResultAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupStationDetailTest {

    /** Opens a station of the group tab (list position 1 = 西城公交场站, 2 = 七星物流园充电站) by tapping its row. */
    static GroupStationDetailAc openStation(String mobile, int position) {
        ListView list = stations(openGroupTab(mobile));
        while (nextStarted() != null) ;
        row(list, position).findViewById(R.id.ll_all).performClick();
        GroupStationDetailAc ac = openStarted(GroupStationDetailAc.class);
        // More than one row means at least one pile has loaded below the header.
        waitFor(() -> piles(ac).getAdapter() != null && piles(ac).getAdapter().getCount() > 1);
        while (nextStarted() != null) ;
        return ac;
    }

    static ListView piles(GroupStationDetailAc ac) {
        return ac.findViewById(R.id.lv_station_detatil);
    }

    /** The button of a gun: its pile's list position (1 = first pile) and its index on the pile. */
    static TextView gunButton(GroupStationDetailAc ac, int pile, int gun) {
        ViewGroup guns = row(piles(ac), pile).findViewById(R.id.ll_gun);
        // Guns are ll_gun's children in order, with A at index 0. Each call binds a fresh row, so
        // the button reflects the current data and carries the listener getView set.
        return guns.getChildAt(gun).findViewById(R.id.tv_handle);
    }

    static String button(GroupStationDetailAc ac, int pile, int gun) {
        TextView b = gunButton(ac, pile, gun);
        // A hidden button reads as empty, so a gun offering no action never equals a label.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    static List<String> dialog() {
        // All texts under the latest dialog's decor view, used to match its message.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static void tapDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
    }

    static String hhmm(long millis) {
        return new SimpleDateFormat("HH:mm").format(new Date(millis));
    }

    @Test
    public void aStationShowsItsPriceAndEachGunWithTheActionItAllows() {
        GroupStationDetailAc ac = openStation(ADMIN, 2);

        // Header row: name, address, pay mode, price, the off-peak price and the price-details
        // entry.
        assertEquals("[七星物流园充电站, 桂林市七星区物流园路8号, 集团账户支付, 1.20元/度, 22:00-08:00 0.80元/度, 价格详情]",
                texts(row(piles(ac), 0)).toString());
        assertEquals("[1号直流桩, 直流, 60kW / 国标2015, 750V, A枪, 编号 GS0010101, 复制, 预约充电, B枪, 编号 GS0010102, 复制, 预约充电]",
                texts(row(piles(ac), 1)).toString());
        assertEquals("[2号交流桩, 交流, 7kW / 国标2015, 220V, A枪, 编号 GS0010201, 复制, 设备维修中, 预约充电]",
                texts(row(piles(ac), 2)).toString());
        // The working gun's button has a listener. The gun under repair shows text but has none,
        // so checking the label alone would not tell them apart.
        assertTrue(gunButton(ac, 1, 0).hasOnClickListeners());
        assertTrue(!gunButton(ac, 2, 0).hasOnClickListeners());
    }

    @Test
    public void oneKeyStartStartsEveryPluggedGunAndAGunIsStoppedAlone() {
        GroupStationDetailAc ac = openStation(ADMIN, 2);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.iv_one_start_charge).getVisibility());

        ac.findViewById(R.id.iv_one_start_charge).performClick();
        // tv_right confirms the one-key start prompt.
        tapDialog(R.id.tv_right);

        // The first gun switching to the stop label shows the start reached it. The second gun
        // still offers a reservation, so only the plugged gun started.
        waitFor(() -> "停止充电".equals(button(ac, 1, 0)));
        Intent result = nextStarted();
        assertEquals(OneKeyChargeResultAc.class.getName(), result.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ResOneKeyStartResultItemBean> started = (List<ResOneKeyStartResultItemBean>) result.getSerializableExtra("itemBeans");
        assertEquals("1号直流桩 A枪", started.get(0).pileName);
        OneKeyChargeResultAc shown = open(OneKeyChargeResultAc.class, result);
        assertEquals("下发一键启动", ((TextView) shown.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(rows(shown.getWindow().getDecorView()).get(0).containsAll(List.of("1号直流桩 A枪", "启动成功")));
        assertEquals("预约充电", button(ac, 1, 1));

        // A second one-key start, with the only plugged gun already charging, finds nothing to
        // start and shows a toast.
        ac.findViewById(R.id.iv_one_start_charge).performClick();
        tapDialog(R.id.tv_right);
        waitFor(() -> "没有可启动的设备".equals(toast()));

        // Tapping the charging gun stops it alone. The newest groupOrders entry then has
        // orderStatus 3.
        gunButton(ac, 1, 0).performClick();
        waitFor(() -> "预约充电".equals(button(ac, 1, 0)));
        JsonArray orders = TestApp.server.db.getAsJsonArray("groupOrders");
        assertEquals(3, orders.get(orders.size() - 1).getAsJsonObject().get("orderStatus").getAsInt());
    }

    @Test
    public void oneKeyStartIsOfferedOnlyWhereTheGroupPays() {
        assertEquals(View.GONE, openStation(MEMBER, 1).findViewById(R.id.iv_one_start_charge).getVisibility());
    }

    @Test
    public void aGunIsReservedThenTheReservationCancelled() {
        GroupStationDetailAc ac = openStation(ADMIN, 2);

        // Tapping an idle gun opens the reservation dialog, confirmed with tv_commit, which stores
        // one reservation on the server.
        gunButton(ac, 1, 1).performClick();
        tapDialog(R.id.tv_commit);
        waitFor(() -> reservations().size() == 1);
        // The time is read back from the stored fixedTime and formatted HH:mm in local time. The
        // dialog and button texts then match whatever time the reservation got.
        String at = hhmm(reservations().get(0).getAsJsonObject().get("fixedTime").getAsLong());
        waitFor(() -> dialog().contains("已预约" + at + "启动充电，请提前插枪。"));
        tapDialog(R.id.tv_right);
        waitFor(() -> ("预约" + at + "充电").equals(button(ac, 1, 1)));

        // With a reservation in place, the same button asks to cancel. Confirming removes the
        // stored entry and restores the plain label.
        gunButton(ac, 1, 1).performClick();
        assertTrue(dialog().contains("确认取消预约充电设置？"));
        tapDialog(R.id.tv_right);
        waitFor(() -> "预约充电".equals(button(ac, 1, 1)));
        assertEquals(0, reservations().size());
    }

    static JsonArray reservations() {
        return TestApp.server.db.getAsJsonArray("groupReservations");
    }
}
