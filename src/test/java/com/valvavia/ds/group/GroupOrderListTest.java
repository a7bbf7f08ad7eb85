/*
 * Exercises the group's order list opened from the group tab header. It covers the default range
 * of the last 30 days over all stations, the totals and the order rows. It also covers narrowing
 * to one station, choosing last month, and a custom range with only a start day. Position 0 of the
 * order list is a header row, and tapping it comes before every use of the filter controls.
 * openOrders waits on both the totals text and the list, so each test starts from a settled
 * screen.
 */
package com.valvavia.ds.group;

import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.group.GroupFmTest.ADMIN;
import static com.valvavia.ds.group.GroupFmTest.openGroupTab;
import static com.valvavia.ds.group.GroupFmTest.row;
import static com.valvavia.ds.group.GroupFmTest.stations;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.group.activity.GroupOrderListAc;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class GroupOrderListTest {

    static void tapRow(ListView list, int position) {
        // performItemClick needs a view, a position and an id. The position is reused as the id,
        // and the view is bound fresh from the adapter.
        list.performItemClick(row(list, position), position, position);
    }

    /** The group's orders, opened from the group tab's 订单 entry. */
    static GroupOrderListAc openOrders() {
        ListView home = stations(openGroupTab(ADMIN));
        while (nextStarted() != null) ;
        row(home, 0).findViewById(R.id.ll_order).performClick();
        GroupOrderListAc ac = openStarted(GroupOrderListAc.class);
        // The totals and the list come in two requests, and the refresh ends only with the list's.
        ListView orders = ac.findViewById(R.id.rv_charge_order_list);
        // Both conditions are needed. The kWh total shows the totals request landed, and a count
        // over 1 means at least one order sits below the header.
        waitFor(() -> text(ac, R.id.tv_charge_num_value).equals("72.5kWh") && orders.getAdapter().getCount() > 1);
        return ac;
    }

    @Test
    public void theGroupsOrdersOfTheLastMonthAreListedAndFilteredByStation() {
        GroupOrderListAc ac = openOrders();
        ListView orders = ac.findViewById(R.id.rv_charge_order_list);

        // The expected range is rebuilt from today in the default zone, going back 30 days, to
        // match the screen's default filter.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -30);
        String range = day.format(from.getTime()) + " 至 " + day.format(Calendar.getInstance().getTime());
        assertEquals(range + "/全部场站", text(ac, R.id.tv_filter_desc));
        assertEquals("81.0元", text(ac, R.id.tv_charge_cost_value));
        // Three rows: the header plus one order per station.
        assertEquals(3, orders.getAdapter().getCount());
        assertEquals("[七星物流园充电站, 42.5, kWh, 桂C·D1234, |, 二车队]", texts(row(orders, 1)).subList(0, 6).toString());
        assertEquals("西城公交场站", texts(row(orders, 2)).get(0));

        tapRow(orders, 0);
        ac.findViewById(R.id.tv_station_name).performClick();
        ListView stationChoice = ac.findViewById(R.id.lv_station);
        // The station choice lists four entries. Position 2 is the 七星 station, as the filter
        // description after confirming shows.
        waitFor(() -> stationChoice.getAdapter().getCount() == 4);
        tapRow(stationChoice, 2);
        ac.findViewById(R.id.bt_sure).performClick();

        // The totals drop to the single matching order: 72.5kWh becomes 42.5kWh and 81.0元 becomes
        // 51.0元. The list shrinks to the header plus that order.
        waitFor(() -> text(ac, R.id.tv_charge_num_value).equals("42.5kWh"));
        assertEquals(range + "/七星物流园充电站", text(ac, R.id.tv_filter_desc));
        assertEquals("51.0元", text(ac, R.id.tv_charge_cost_value));
        waitFor(() -> orders.getAdapter().getCount() == 2);

        // a member's order opens its detail for the administrator
        tapRow(orders, 1);
        OrderDetailForChargeActivity detail = openStarted(OrderDetailForChargeActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString().endsWith("XQ2026000901"));
    }

    @Test
    public void aMonthChosenInTheFilterNamesTheList() {
        GroupOrderListAc ac = openOrders();
        tapRow(ac.findViewById(R.id.rv_charge_order_list), 0);
        ac.findViewById(R.id.cb_month_last).performClick();
        ac.findViewById(R.id.bt_sure).performClick();

        waitFor(() -> text(ac, R.id.tv_filter_desc).equals("上月/全部场站"));
    }

    @Test
    public void aStartDayPickedOverAChosenMonthAsksForTheEndDay() {
        GroupOrderListAc ac = openOrders();
        tapRow(ac.findViewById(R.id.rv_charge_order_list), 0);
        ac.findViewById(R.id.cb_month_last).performClick();
        ac.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> text(ac, R.id.tv_filter_desc).equals("上月/全部场站"));

        // reopened on last month, only a start day is picked (the picker's confirm) before 确定
        tapRow(ac.findViewById(R.id.rv_charge_order_list), 0);
        ac.findViewById(R.id.tv_time_start).performClick();
        // Clicks the third child two levels into the picker dialog's content, which is the
        // picker's confirm. Any change to that dialog's layout shifts this index.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        ac.findViewById(R.id.bt_sure).performClick();

        // The prompt for an end day appears, because a start day alone does not make a complete
        // range over the chosen month.
        dialogWith("请选择结束时间");
    }
}
