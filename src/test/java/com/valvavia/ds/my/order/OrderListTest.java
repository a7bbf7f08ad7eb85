/*
 * Robolectric tests for the order list's charge and account tabs. They cover the totals, the
 * station filter, rating an order, and opening a purchase record's detail with its invoice link.
 * recentOrders and rows are shared with the order detail and invoice tests, so any change to them
 * reaches those tests too. Every list test first calls recentOrders, because the list starts on
 * the last 30 days, then opens the list as USER and waits for the rows the server returns.
 */
package com.valvavia.ds.my.order;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.invoice.activity.InvoiceOfElecAskAc;
import com.valvavia.ds.my.order.activity.OrderDetailForAccountAc;
import com.valvavia.ds.my.order.activity.OrderListAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * The list starts on the last 30 days: the seeded orders are moved into them, newest first
     * 103 (unpaid), 104 (two-wheel), 101, 102.
     */
    public static void recentOrders() {
        // Each order starts a whole number of days before now, one more than its index in
        // newestFirst: 101 sits at index 2, so it starts 3 × 86,400,000 ms back. An id missing
        // from the list gets index −1 and starts now. Every order ends one hour, 3,600,000 ms,
        // after it starts.
        long now = System.currentTimeMillis();
        List<Integer> newestFirst = List.of(103, 104, 101, 102);
        for (var e : TestApp.server.db.getAsJsonArray("myOrders")) {
            JsonObject o = e.getAsJsonObject();
            long start = now - (newestFirst.indexOf(o.get("orderId").getAsInt()) + 1) * 86_400_000L;
            o.addProperty("startTime", start);
            o.addProperty("endTime", start + 3_600_000L);
        }
    }

    private static OrderListAc openList() {
        // recentOrders must run before the list opens; otherwise the seeded dates can fall outside
        // the period the list first loads.
        recentOrders();
        login(USER);
        return open(OrderListAc.class, new Intent(RuntimeEnvironment.getApplication(), OrderListAc.class));
    }

    /** The visible texts of each data row of a list with one header. */
    public static List<List<String>> rows(ListView list) {
        List<List<String>> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // The loop starts after the header views and stops before the footers, so rows index k is
        // list position k plus the header count.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Each row is measured with unspecified specs before texts reads it.
            row.measure(0, 0);
            rows.add(texts(row));
        }
        return rows;
    }

    @Test
    public void chargeOrdersShowWithTheirTotalsAndTheStationFilterNarrowsThem() {
        OrderListAc ac = openList();
        ListView list = ac.findViewById(R.id.rv_charge_order_list);
        // The total 106.7 is 50.0 + 35.5 + 18.0 + 3.2 across the four orders; both the rows and
        // the total must have arrived before the checks.
        waitFor(() -> rows(list).size() == 4 && text(ac, R.id.tv_charge_cost_value).equals("106.7元"));
        assertTrue(list.isShown());
        assertEquals("118.8kWh", text(ac, R.id.tv_charge_num_value));
        // The newest row is the unpaid order 103, which offers 去支付.
        assertTrue(rows(list).get(0).containsAll(List.of("幸福路充电站", "50.00元", "待支付", "去支付")));

        list.performItemClick(null, 0, 0);
        ac.findViewById(R.id.tv_station_name).performClick();
        ListView stations = ac.findViewById(R.id.lv_station);
        waitFor(() -> rows(stations).size() == 4);
        // The station rows may come in any order, so the target is found by its text and turned
        // into a list position by adding the header count.
        int binjiang = -1;
        for (int i = 0; i < 4; i++) {
            if (rows(stations).get(i).contains("滨江充电站")) {
                binjiang = i + stations.getHeaderViewsCount();
            }
        }
        // Ticking the station and then pressing bt_sure applies the filter.
        stations.performItemClick(null, binjiang, 0);
        ac.findViewById(R.id.bt_sure).performClick();

        // Only order 102 remains, at 18.0 and 22.1 kWh, and the filter description ends with the
        // station name.
        waitFor(() -> rows(list).size() == 1 && text(ac, R.id.tv_charge_cost_value).equals("18.0元"));
        assertTrue(rows(list).get(0).containsAll(List.of("滨江充电站", "18.00元")));
        assertTrue(text(ac, R.id.tv_filter_desc).endsWith("/滨江充电站"));
        assertEquals("22.1kWh", text(ac, R.id.tv_charge_num_value));
    }

    @Test
    public void ratingAnOrderSatisfiedSendsTheFeedbackAndHidesTheButton() {
        OrderListAc ac = openList();
        ListView list = ac.findViewById(R.id.rv_charge_order_list);
        waitFor(() -> rows(list).size() == 4);
        // the finished order 101 at 幸福路充电站 may be rated
        int row = -1;
        // If several rows match, the last one wins; -1 remains if none match.
        for (int i = 0; i < 4; i++) {
            if (rows(list).get(i).contains("评价")) {
                row = i + list.getHeaderViewsCount();
            }
        }
        // A freshly built row view still reaches the adapter's rating handler, so the row need not
        // be on screen.
        View view = list.getAdapter().getView(row, null, list);
        view.findViewById(R.id.iv_rate_state).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains("请对本次充电进行评价，以便我们\n更好的改进，谢谢"));
        // tv_right submits a satisfied rating; the server then stores feedback carrying order
        // 101's billPayNo.
        dialog.findViewById(R.id.tv_right).performClick();

        waitFor(() -> TestApp.server.db.toString().contains("\"billPayNo\":\"XQ2026000101\""));
        // Reading the rows again shows that the rating action is gone from that order.
        assertFalse(rows(list).get(row - list.getHeaderViewsCount()).contains("评价"));
    }

    @Test
    public void accountTabListsTheRecordsAndARecordOpensItsDetailWithInvoicing() {
        OrderListAc ac = openList();
        // The account tab hides the charge list and shows the records RecyclerView instead.
        click(ac.findViewById(R.id.tv_account));
        RecyclerView records = ac.findViewById(R.id.rv_account_order_list);
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertTrue(records.isShown());
        assertFalse(ac.findViewById(R.id.rv_charge_order_list).isShown());

        // A fixed-size layout makes the RecyclerView bind holders that
        // findViewHolderForAdapterPosition can return.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 2000);
        View first = records.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(first).containsAll(List.of("充电优惠券包", "19.9元", "微信")));
        first.performClick();

        OrderDetailForAccountAc detail = openStarted(OrderDetailForAccountAc.class);
        waitFor(() -> text(detail, R.id.tv_center).equals("购买详情"));
        assertEquals("订单号：R20261110002", text(detail, R.id.tv_order_no));
        assertEquals("19.9元", text(detail, R.id.tv_item_value_2));
        assertTrue(detail.findViewById(R.id.tv_get_invoice).isShown());
        click(detail.findViewById(R.id.tv_get_invoice));
        // The invoice action starts the e-invoice form for this record, with orderIds "2" and
        // invoiceFrom "1".
        Intent ask = nextStarted();
        assertEquals(InvoiceOfElecAskAc.class.getName(), ask.getComponent().getClassName());
        assertEquals("2", ask.getStringExtra("orderIds"));
        assertEquals("1", ask.getStringExtra("invoiceFrom"));
    }

    @Test
    public void aPurchaseWithNoFinishTimeYetOpensItsDetail() {
        login(USER);
        // Removes finishTime from the second seeded account record; the detail, opened directly
        // with recordId 2 and operateType 3, must still show its title and amount.
        TestApp.server.db.getAsJsonArray("accountRecords").get(1).getAsJsonObject().remove("finishTime");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForAccountAc.class)
                .putExtra("recordId", 2).putExtra("operateType", 3);
        OrderDetailForAccountAc detail = open(OrderDetailForAccountAc.class, intent);
        waitFor(() -> text(detail, R.id.tv_center).equals("购买详情"));
        assertEquals("19.9元", text(detail, R.id.tv_item_value_2));
    }
}
