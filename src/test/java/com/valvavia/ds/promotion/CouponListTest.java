/*
 * Robolectric tests of the promotion list CouponListAc and its detail CouponDetailAc, reached
 * through the 促销活动 tile on the My tab. The data comes from TestApp.server's promotions, recharges
 * and coupons arrays, which some tests edit before or while the screens run. rows, row and tapRow
 * reach list rows without needing them on screen, and pullUp fakes a drag that asks for the next
 * page. The tests cover the station filter, paging after a failure, recharging from a detail page,
 * the hot icon and a detail that fails to load.
 */
package com.valvavia.ds.promotion;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.unionpay.UPPayActivity;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.my.index.adapter.FunctionAdapter;
import com.valvavia.ds.promotion.activity.CouponDetailAc;
import com.valvavia.ds.promotion.activity.CouponListAc;
import com.valvavia.ds.server.WalletArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    /** Opens 促销活动 from the My tab as a logged-in user. */
    static CouponListAc openPromotions() {
        // The seeded data holds two promotions.
        return openPromotions(2);
    }

    /** Opens 促销活动 and waits for its first page of that many promotions. */
    static CouponListAc openPromotions(int first) {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.vg_item_4).performClick();
        RecyclerView grid = main.findViewById(R.id.rlv_function);
        // Measuring and laying out the grid makes it create view holders; without this
        // findViewHolderForAdapterPosition gives null for the tile.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        FunctionAdapter tiles = (FunctionAdapter) grid.getAdapter();
        while (nextStarted() != null) ;
        for (int i = 0; i < tiles.getDatas().size(); i++) {
            if ("促销活动".equals(tiles.getDatas().get(i).funcName)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        CouponListAc ac = openStarted(CouponListAc.class);
        // first is the number of data rows expected on the first page, e.g. 20 when more
        // promotions exist than one page holds.
        waitFor(() -> rows(coupons(ac)) == first);
        return ac;
    }

    /** Scrolls the promotions to their end and pulls up, as a finger asks for more. */
    static void pullUp(CouponListAc ac) {
        // Moving to the last row and idling puts the list at its end, which a load-more gesture
        // needs.
        coupons(ac).setSelection(rows(coupons(ac)) - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = ac.findViewById(R.id.sl_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 600, then move and up at y 100, all with the same time t: an upward drag of
        // 500 pixels on sl_refresh.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    static ListView coupons(CouponListAc ac) {
        return ac.findViewById(R.id.lv_promotion);
    }

    /** The data rows of a list, without its header and footer views. */
    static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // Once a header or footer is added the list wraps its adapter, whose count would include
        // those views.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row, so assertions read fresh data, not
        // what is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    @Test
    public void thePromotionsAreListedAndFilteredByStation() {
        CouponListAc ac = openPromotions();
        // The first row shows its name and its stations joined by 、 and has the hot icon, while
        // the second has none.
        assertTrue(texts(row(coupons(ac), 0)).containsAll(java.util.List.of("充500送50", "幸福路充电站、滨江充电站")));
        assertEquals(View.VISIBLE, row(coupons(ac), 0).findViewById(R.id.iv_hot).getVisibility());
        assertEquals(View.GONE, row(coupons(ac), 1).findViewById(R.id.iv_hot).getVisibility());

        // tv_filler opens the station list; picking the first station and submitting with
        // tv_sunmit leaves one promotion and puts that station's name on tv_filler.
        ac.findViewById(R.id.tv_filler).performClick();
        ListView stations = ac.findViewById(R.id.lv_station);
        waitFor(() -> rows(stations) == 2);
        tapRow(stations, 0);
        ac.findViewById(R.id.tv_sunmit).performClick();

        waitFor(() -> rows(coupons(ac)) == 1);
        assertEquals("充500送50", ((TextView) row(coupons(ac), 0).findViewById(R.id.tv_promotion_name)).getText().toString());
        assertEquals("幸福路充电站", ((TextView) ac.findViewById(R.id.tv_filler)).getText().toString());
    }

    /** The recharge is credited once paid, though this screen never asks: the wallet, the coupon, taking part. */
    @Test
    public void aRechargeActivityShowsItsPageAndItsPaidRechargeGivesItsCoupon() {
        CouponListAc list = openPromotions();
        tapRow(coupons(list), 0);
        CouponDetailAc ac = openStarted(CouponDetailAc.class);
        // Waiting for "cloudpay" as the first pay way means the pay dialog's ways have loaded too,
        // not just the detail.
        waitFor(() -> ac.couponDetail != null && "cloudpay".equals(ac.payDialog.adapter.getItem(0).payTypeDict.id));

        assertTrue(shadowOf(ac.webView).getLastLoadDataWithBaseURL().data.contains("活动期间充值500元赠送50元抵扣金"));
        assertEquals(View.VISIBLE, ac.tv_rechange.getVisibility());
        ac.tv_rechange.performClick();
        // tv_right in the dialog confirms a 500 recharge, which creates one order and starts the
        // UnionPay activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();

        JsonArray recharges = TestApp.server.db.getAsJsonArray("recharges");
        waitFor(() -> recharges.size() == 1);
        JsonObject order = recharges.get(0).getAsJsonObject();
        assertEquals(500, order.get("money").getAsDouble(), 0);
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = nextStarted()) != null);
        assertEquals(UPPayActivity.class.getName(), pay[0].getComponent().getClassName());

        // Marking the order paid on the server alone credits 120.5 + 500 = 620.5 and appends a 50
        // coupon for USER.
        WalletArea.markPaidForTest(TestApp.server, order.get("rechargeId").getAsInt());
        assertEquals(620.5, TestApp.server.db.getAsJsonObject("wallets").getAsJsonObject(USER).get("acctAmount").getAsDouble(), 0);
        JsonArray coupons = TestApp.server.db.getAsJsonArray("coupons");
        JsonObject given = coupons.get(coupons.size() - 1).getAsJsonObject();
        assertEquals(USER, given.get("mobile").getAsString());
        assertEquals(50, given.get("money").getAsDouble(), 0);
        tapRow(coupons(list), 0);
        CouponDetailAc again = openStarted(CouponDetailAc.class);
        waitFor(() -> again.couponDetail != null);
        // Once taken part, the detail reads 已参与 and 去充值 no longer opens the pay dialog.
        assertEquals("已参与", again.couponDetail.attendDict.desc);
        again.tv_rechange.performClick();
        assertFalse(again.payDialog.isShowing());
    }

    @Test
    public void anActivityWithoutRechargeOffersNoPayment() {
        CouponListAc list = openPromotions();
        tapRow(coupons(list), 1);
        CouponDetailAc ac = openStarted(CouponDetailAc.class);
        waitFor(() -> ac.couponDetail != null);

        // The second promotion has no recharge, so the button stays hidden.
        assertEquals(View.GONE, ac.tv_rechange.getVisibility());
    }

    /** A load-more that fails is asked again from the same place: no page of promotions is skipped. */
    @Test
    public void aFailedLoadMoreSkipsNoPage() {
        JsonArray promotions = TestApp.server.db.getAsJsonArray("promotions");
        // Copies of the second promotion with ids 3 to 45 make 45 in all; the copy with id i sits
        // at index i − 1, so pages of 20 hold ids 1–20, 21–40 and 41–45.
        for (int i = 3; i <= 45; i++) {
            JsonObject p = promotions.get(1).getAsJsonObject().deepCopy();
            p.addProperty("couponId", i);
            p.addProperty("couponName", "活动" + i);
            promotions.add(p);
        }
        CouponListAc ac = openPromotions(20);
        // a promotion without stations: the stand-in fails every list request while it is there
        JsonObject broken = new JsonObject();
        // Changes to the array once screens are live are made holding the lock on TestApp.server,
        // so they cannot overlap server code that locks the same object.
        synchronized (TestApp.server) {
            promotions.add(broken);
        }
        pullUp(ac);
        // The failed load-more shows this error dialog, which is dismissed so the next pull can
        // run.
        dialogWith("未知错误，稍后再试").dismiss();
        synchronized (TestApp.server) {
            promotions.remove(broken);
        }

        pullUp(ac);
        waitFor(() -> rows(coupons(ac)) > 20);
        // Row 20 holding 活动21 shows the second page was asked again; had it been skipped, row 20
        // would hold 活动41 from the third page.
        assertEquals(40, rows(coupons(ac)));
        assertEquals("活动21", ((TextView) row(coupons(ac), 20).findViewById(R.id.tv_promotion_name)).getText().toString());
    }

    /** Choosing S0011 marks S001 too when ids are matched as text; the filter keeps only the chosen one. */
    @Test
    public void aChosenStationMarksNoStationWhoseIdItHolds() {
        // The copy's only station is S0011, which makes a third station row in the filter.
        JsonObject p = TestApp.server.db.getAsJsonArray("promotions").get(1).getAsJsonObject().deepCopy();
        p.addProperty("couponId", 3);
        p.addProperty("couponName", "新区开业");
        JsonObject station = new JsonObject();
        station.addProperty("uniqueStationId", "S0011");
        station.addProperty("stationName", "新区充电站");
        JsonArray stations = new JsonArray();
        stations.add(station);
        p.add("stations", stations);
        TestApp.server.db.getAsJsonArray("promotions").add(p);
        CouponListAc ac = openPromotions(3);
        ListView list = ac.findViewById(R.id.lv_station);
        ac.findViewById(R.id.tv_filler).performClick();
        waitFor(() -> rows(list) == 3);
        tapRow(list, 2);
        ac.findViewById(R.id.tv_sunmit).performClick();
        waitFor(() -> rows(coupons(ac)) == 1);

        // Reopening the filter reloads its adapter, so waiting for a new first item means the list
        // was rebuilt before it is submitted again unchanged.
        Object before = list.getAdapter().getItem(0);
        ac.findViewById(R.id.tv_filler).performClick();
        waitFor(() -> list.getAdapter().getItem(0) != before);
        ac.findViewById(R.id.tv_sunmit).performClick();
        // The label still names only the new station after the second submit, so no other station
        // was marked.
        assertEquals("新区充电站", ((TextView) ac.findViewById(R.id.tv_filler)).getText().toString());
    }

    @Test
    public void aPromotionWithoutHotFlagShowsNoHotIcon() {
        // A promotion without hotFlag must show no hot icon, the same as one whose flag is unset.
        TestApp.server.db.getAsJsonArray("promotions").get(1).getAsJsonObject().remove("hotFlag");
        CouponListAc ac = openPromotions();
        assertEquals(View.GONE, row(coupons(ac), 1).findViewById(R.id.iv_hot).getVisibility());
    }

    /** A promotion withdrawn after the list came: its page fails, and 去充值 then does nothing. */
    @Test
    public void rechargeAfterTheDetailFailedDoesNothing() {
        CouponListAc list = openPromotions();
        synchronized (TestApp.server) {
            // Removing the first promotion after the list has loaded makes its detail fail with
            // 活动不存在.
            TestApp.server.db.getAsJsonArray("promotions").remove(0);
        }
        tapRow(coupons(list), 0);
        CouponDetailAc ac = openStarted(CouponDetailAc.class);
        dialogWith("活动不存在").dismiss();

        // With no detail loaded, tapping 去充值 must leave the pay dialog closed.
        ac.tv_rechange.performClick();
        assertFalse(ac.payDialog.isShowing());
    }
}
