/*
 * Robolectric tests for points: the manager's history list, the list of exchange rules and a
 * rule's detail, whose button spends points on a coupon on the test server. openRule waits for
 * four rules, taps one and opens the detail from the intent started for a result. The detail's
 * result is handed back to the list by hand. points reads the user's balance from the server's
 * consLevels record, so the screen totals can be compared with the stored value.
 */
package com.valvavia.ds.my.integral;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.integral.activity.IntegralExchangeDetailAc;
import com.valvavia.ds.my.integral.activity.IntegralExchangeListAc;
import com.valvavia.ds.my.integral.activity.IntegralManagerAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    /** The texts of a list row; row 0 is the header with the point total. */
    private static String rowText(ListView list, int position, int id) {
        // getView with a null convertView builds a fresh row on each call, so the text reflects
        // the adapter's current data even when the list has not been laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static int points() {
        return TestApp.server.db.getAsJsonObject("consLevels").getAsJsonObject(USER).get("point").getAsInt();
    }

    /** Opens the exchange list from the manager's header and the detail of one of its rows. */
    private static IntegralExchangeDetailAc openRule(IntegralExchangeListAc list, int rule) {
        ListView rules = list.findViewById(R.id.lv_integral_exchange);
        waitFor(() -> rules.getAdapter().getCount() == 4);
        // A freshly built row is passed as the clicked view, with the rule index used as both
        // position and id.
        rules.performItemClick(rules.getAdapter().getView(rule, null, rules), rule, rule);
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        return open(IntegralExchangeDetailAc.class, asked.intent);
    }

    @Test
    public void exchangesPointsForACouponAndTheManagerShowsTheNewTotal() {
        login(USER);
        ActivityController<IntegralManagerAc> manager = Robolectric.buildActivity(IntegralManagerAc.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralManagerAc.class)).setup();
        ListView history = manager.get().findViewById(R.id.lv_integral_his);
        // Four rows: the header plus the user's three point records, the same three that the
        // second test finds on the server.
        waitFor(() -> history.getAdapter().getCount() == 4);
        assertEquals("860", rowText(history, 0, R.id.iv_integral_all));
        assertEquals("充电获得", rowText(history, 1, R.id.tv_integral_change));
        assertEquals("40", rowText(history, 1, R.id.tv_point));

        // The exchange-for-coupon button sits in the header row, so it is found in a row built
        // from position 0.
        click(history.getAdapter().getView(0, null, history).findViewById(R.id.iv_ecchange_counpon));
        IntegralExchangeListAc list = openStarted(IntegralExchangeListAc.class);
        IntegralExchangeDetailAc detail = openRule(list, 2);
        assertEquals("5.0元", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        click(detail.findViewById(R.id.tv_exchange_bt));
        waitFor(detail::isFinishing);
        // Rule 2 costs 500 points, which later shows as -500 in the history, so 860 - 500 leaves
        // 360.
        assertEquals(360, points());
        // The server appends new coupons, so the one just exchanged is the last element of the
        // array.
        JsonElement coupon = TestApp.server.db.getAsJsonArray("coupons").get(TestApp.server.db.getAsJsonArray("coupons").size() - 1);
        assertEquals(USER, coupon.getAsJsonObject().get("mobile").getAsString());
        assertEquals(5.0, coupon.getAsJsonObject().get("money").getAsDouble(), 0);

        // The detail's result is handed back to the list by hand, and the list's header then shows
        // the new total of 360.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        ListView rules = list.findViewById(R.id.lv_integral_exchange);
        assertEquals("360", rowText(rules, 0, R.id.iv_integral_all));
        list.finish();
        // Pausing and resuming the manager has it reload the history. The newest record, the
        // 500-point exchange, then becomes row 1 below the header.
        manager.pause().resume();
        waitFor(() -> "360".equals(rowText(history, 0, R.id.iv_integral_all)));
        assertEquals("积分兑换", rowText(history, 1, R.id.tv_integral_change));
        assertEquals("-500", rowText(history, 1, R.id.tv_point));
    }

    @Test
    public void anExchangeIsRefusedWhenThePointsAreShort() {
        login(USER);
        IntegralExchangeListAc list = open(IntegralExchangeListAc.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeListAc.class).putExtra("totalPoint", 860));
        IntegralExchangeDetailAc detail = openRule(list, 3);
        assertEquals("10.0元", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        click(detail.findViewById(R.id.tv_exchange_bt));
        // Rule 3 is a 10-yuan coupon that 860 points can't cover, and the refusal message quotes
        // the current 860.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("积分不足，当前积分860"));
        assertFalse(detail.isFinishing());
        assertEquals(860, points());
        // The refusal writes nothing: the balance stays 860 and the user still has three point
        // records.
        assertEquals(3, TestApp.server.db.getAsJsonObject("pointRecords").getAsJsonArray(USER).size());
    }
}
