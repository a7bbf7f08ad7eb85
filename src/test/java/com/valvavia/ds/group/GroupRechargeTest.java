/*
 * Covers the group wallet reached from the group tab. It checks the refusal to recharge with no
 * pay channel, an unpaid Alipay order, a paid order raising the balance in both the wallet and the
 * group tab, and the recharge history. Orders are checked in the server's "recharges" array, and
 * the balance in the first entry of "groups". PayTask's paid answer is static and set per test, so
 * the @After method restores it to unpaid. openWallet waits until three pay types are listed, and
 * payWithAlipay taps the third.
 */
package com.valvavia.ds.group;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.group.GroupFmTest.ADMIN;
import static com.valvavia.ds.group.GroupFmTest.amount;
import static com.valvavia.ds.group.GroupFmTest.openGroupTab;
import static com.valvavia.ds.group.GroupFmTest.row;
import static com.valvavia.ds.group.GroupFmTest.stations;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.group.activity.GroupRechargeAc;
import com.valvavia.ds.group.activity.GroupRechargeListAc;
import com.valvavia.ds.server.WalletArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupRechargeTest {

    @After
    public void unpaid() {
        // Restores the unpaid answer so a test that set it to paid cannot affect the next one.
        PayTask.answerPaidForTest(false);
    }

    /** The administrator's group wallet, opened from the group tab's 钱包 entry. */
    static GroupRechargeAc openWallet(MainActivity main) {
        while (nextStarted() != null) ;
        row(stations(main), 0).findViewById(R.id.ll_wallet).performClick();
        GroupRechargeAc ac = openStarted(GroupRechargeAc.class);
        // All three pay-type views must exist before one is tapped. Child 2 is the one
        // payWithAlipay uses.
        waitFor(() -> ((ViewGroup) ac.findViewById(R.id.ll_pay_type)).getChildCount() == 3);
        return ac;
    }

    /** Pays the amount shown with Alipay and returns the order the server made. */
    static JsonObject payWithAlipay(GroupRechargeAc ac) {
        // Size before paying. Waiting for exactly one more entry and reading index before returns
        // the order this tap created, as long as nothing else adds a recharge meanwhile.
        int before = TestApp.server.db.getAsJsonArray("recharges").size();
        ((ViewGroup) ac.findViewById(R.id.ll_pay_type)).getChildAt(2).performClick();
        ac.findViewById(R.id.bt_recharge).performClick();
        waitFor(() -> TestApp.server.db.getAsJsonArray("recharges").size() == before + 1);
        return TestApp.server.db.getAsJsonArray("recharges").get(before).getAsJsonObject();
    }

    static double groupAmount() {
        // The first group in the store is the administrator's group; its amount is read as a
        // double.
        return TestApp.server.db.getAsJsonArray("groups").get(0).getAsJsonObject().get("amount").getAsDouble();
    }

    @Test
    public void withNoPayTypeTheRechargeAsksForOne() {
        // Replaces payChannels with an empty array before the tab opens, so the wallet lists no
        // pay type. Zero recharges afterwards shows the refused tap reached no server.
        TestApp.server.db.add("payChannels", new JsonArray());
        MainActivity main = openGroupTab(ADMIN);
        while (nextStarted() != null) ;
        row(stations(main), 0).findViewById(R.id.ll_wallet).performClick();
        GroupRechargeAc ac = openStarted(GroupRechargeAc.class);

        ac.findViewById(R.id.bt_recharge).performClick();
        assertEquals("请选择支付方式", toast());
        assertEquals(0, TestApp.server.db.getAsJsonArray("recharges").size());
    }

    @Test
    public void aGroupRechargeIsOrderedAndStaysUnpaid() {
        GroupRechargeAc ac = openWallet(openGroupTab(ADMIN));
        assertEquals("3560.5", text(ac, R.id.tv_amount));
        // 2000 is the amount preset in the input, and it is what payWithAlipay sends.
        assertEquals("2000", text(ac, R.id.et_input_recharge_num));

        JsonObject order = payWithAlipay(ac);
        // Idles the main looper for three seconds so any delayed work posted by the wallet has run
        // before the checks that the balance stayed put.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The order holds rechargeType 4 and the preset 2000. credited false and the unchanged
        // 3560.5 show that an unpaid order adds nothing.
        assertEquals(4, order.get("rechargeType").getAsInt());
        assertEquals(2000, order.get("money").getAsDouble(), 0);
        assertFalse(order.get("credited").getAsBoolean());
        assertEquals(3560.5, groupAmount(), 0);
        assertEquals("3560.5", text(ac, R.id.tv_amount));
    }

    @Test
    public void aPaidGroupRechargeRaisesTheBalanceHereAndOnTheGroupTab() {
        MainActivity main = openGroupTab(ADMIN);
        GroupRechargeAc ac = openWallet(main);
        PayTask.answerPaidForTest(true);
        JsonObject order = payWithAlipay(ac);
        // Marks the order paid on the server by its rechargeId. The balance should then go from
        // 3560.5 plus 2000 to 5560.5.
        WalletArea.markPaidForTest(TestApp.server, order.get("rechargeId").getAsInt());

        waitFor(() -> {
            // Each poll advances the main looper by two seconds so delayed main-thread work can
            // run. The wallet text changes only after that work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return text(ac, R.id.tv_amount).equals("5560.5");
        });
        assertEquals(5560.5, groupAmount(), 0);
        // The group tab also shows 5560.5, so the new balance reaches the tab without reopening
        // it.
        assertEquals("5560.5", amount(main));
    }

    @Test
    public void theRechargeHistoryListsTheGroupsRechargesNewestFirst() {
        GroupRechargeAc ac = openWallet(openGroupTab(ADMIN));
        ac.findViewById(R.id.tv_right).performClick();
        GroupRechargeListAc list = openStarted(GroupRechargeListAc.class);
        ListView rows = list.findViewById(R.id.lv_history);
        // The adapter may still be null before the history loads, so both checks are needed.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 2);

        List<String> newest = texts(rows.getAdapter().getView(0, null, rows));
        // The expected time is formatted in the local zone from the seeded millis, so the match
        // holds in whatever zone the test runs.
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1796097600000L));
        assertTrue(newest.containsAll(List.of("集团线下充值", "2000.0元", when, "GCCZ20261201")));
        // GCCZ20261201 at position 0 and GCCZ20261101 at position 1 show the newest-first order.
        assertTrue(texts(rows.getAdapter().getView(1, null, rows)).contains("GCCZ20261101"));
    }
}
