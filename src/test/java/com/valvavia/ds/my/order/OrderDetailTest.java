/*
 * Robolectric tests for the charge order detail. They cover showing an order, paying it with the
 * pay types listed in ll_pay_type, choosing or dropping a coupon, and passing two-wheel orders to
 * their own detail screen. Every test works on USER's seeded orders in the test server's myOrders
 * array and checks the outcome there and in USER's wallet. Each coupon test opens
 * CanUsedCouponListAc from the intent the detail started and then hands its result back by hand
 * with receiveResult. Order 103 is the unpaid 50.00 order and 101 a paid one.
 */
package com.valvavia.ds.my.order;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.my.order.OrderListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.order.activity.CanUsedCouponListAc;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.my.order.activity.OrderListAc;
import com.valvavia.ds.my.order.activity.OrderPriceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /** The detail screen of an order as the other parts open it (OrderDetailForChargeActivity.launch). */
    private static OrderDetailForChargeActivity openDetail(int orderId) {
        login(USER);
        // The detail reads orderType 1 and orderId to load the order; the login comes first so the
        // server answers for USER.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForChargeActivity.class)
                .putExtra("orderType", 1).putExtra("orderId", orderId);
        return open(OrderDetailForChargeActivity.class, intent);
    }

    /**
     * Finds the order by linear search over the server's orders; an id that was not seeded fails
     * the test with an AssertionError instead of returning null.
     */
    private static JsonObject order(int orderId) {
        for (var e : TestApp.server.db.getAsJsonArray("myOrders")) {
            if (e.getAsJsonObject().get("orderId").getAsInt() == orderId) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError();
    }

    private static double wallet() {
        // USER's wallet balance on the server; it starts at 120.5, as the pay types show.
        return TestApp.server.db.getAsJsonObject("wallets").getAsJsonObject(USER).get("acctAmount").getAsDouble();
    }

    /** Ticks the pay type with that name. */
    private static void tick(Activity ac, String payType) {
        // Ticks every box whose label matches and leaves all others as they are, so an unmatched
        // name ticks nothing and earlier ticks are kept.
        ViewGroup types = ac.findViewById(R.id.ll_pay_type);
        for (int i = 0; i < types.getChildCount(); i++) {
            CheckBox box = types.getChildAt(i).findViewById(R.id.cb_pay_type);
            if (payType.equals(box.getText().toString())) {
                box.setChecked(true);
            }
        }
    }

    @Test
    public void anUnpaidOrderOpenedFromTheListIsPaidFromTheWallet() {
        // Dates the seeded orders into the list's first 30-day window before the list opens.
        OrderListTest.recentOrders();
        login(USER);
        OrderListAc list = open(OrderListAc.class, new Intent(RuntimeEnvironment.getApplication(), OrderListAc.class));
        ListView orders = list.findViewById(R.id.rv_charge_order_list);
        waitFor(() -> rows(orders).size() == 4);
        // Position 1 is the first data row after the list header, which is 103, the newest order.
        orders.performItemClick(null, 1, 0);
        OrderDetailForChargeActivity ac = openStarted(OrderDetailForChargeActivity.class);

        waitFor(() -> text(ac, R.id.tv_charge_station_value).equals("幸福路充电站"));
        // Order 103 is unpaid at 50.00, so the pay button and both pay types show: the wallet at
        // 120.5 and the deduction at 10.0.
        assertEquals("实付 50.00元", text(ac, R.id.tv_cost_pay_value));
        assertEquals("个人订单：XQ2026000103", text(ac, R.id.tv_order_no));
        assertEquals("选择优惠券", text(ac, R.id.tv_deduction_value));
        assertTrue(ac.findViewById(R.id.bt_to_pay).isShown());
        assertTrue(texts(ac.findViewById(R.id.ll_pay_type)).containsAll(List.of("钱包余额", "120.5元", "抵扣金", "10.0元")));

        tick(ac, "钱包余额");
        ac.findViewById(R.id.bt_to_pay).performClick();
        waitFor(ac::isFinishing);
        // State "1" marks the order paid, and the wallet drops 120.5 − 50 = 70.5.
        assertEquals("1", order(103).get("state").getAsString());
        assertEquals(70.5, wallet(), 0.001);
    }

    @Test
    public void payingWithNoPayTypeTickedSendsNothingAndTooLittleBalanceIsRefused() {
        OrderDetailForChargeActivity ac = openDetail(103);
        waitFor(() -> ac.findViewById(R.id.bt_to_pay).isShown());

        // With nothing ticked, the click only raises the choose-a-pay-type dialog.
        ac.findViewById(R.id.bt_to_pay).performClick();
        dialogWith("请选择支付方式");

        // The deduction balance of 10.0 cannot cover 50.00, so the payment is refused, the screen
        // stays open and the order keeps its unpaid state "4".
        tick(ac, "抵扣金");
        ac.findViewById(R.id.bt_to_pay).performClick();
        dialogWith("余额不足，请充值后支付");
        assertFalse(ac.isFinishing());
        assertEquals("4", order(103).get("state").getAsString());
    }

    @Test
    public void aChosenCouponLowersTheAmountAndIsSpentWithThePayment() {
        OrderDetailForChargeActivity ac = openDetail(103);
        waitFor(() -> ac.findViewById(R.id.ll_select_discount).isShown());
        ac.findViewById(R.id.ll_select_discount).performClick();
        // The coupon list is opened from the intent the detail started, so the test keeps that
        // intent to send the result back later.
        Intent pick = nextStarted();
        CanUsedCouponListAc coupons = open(CanUsedCouponListAc.class, pick);

        ListView list = coupons.findViewById(R.id.lv_coupon);
        // There are three data rows after the no-coupon header at position 0, so row index k sits
        // at list position k + 1.
        waitFor(() -> rows(list).size() == 3);
        assertTrue(rows(list).get(0).contains("8.00折"));
        assertTrue(rows(list).get(1).contains("5.00元"));
        // the 10 yuan coupon needs 100 yuan: refused
        list.performItemClick(null, 3, 0);
        // A refused pick leaves the coupon list open.
        assertFalse(coupons.isFinishing());
        // Position 2 is the 5.00 coupon; picking it closes the list with that choice.
        list.performItemClick(null, 2, 0);
        assertTrue(coupons.isFinishing());
        // Delivers the coupon list's result code and intent to the detail, as if the list had
        // returned there.
        shadowOf(ac).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());

        // The amount is 50.00 − 5.00 = 45.00, so the wallet falls 120.5 − 45 = 75.5 and the first
        // entry in the coupons array is marked used.
        assertEquals("实付 45.00元", text(ac, R.id.tv_cost_pay_value));
        tick(ac, "钱包余额");
        ac.findViewById(R.id.bt_to_pay).performClick();
        waitFor(ac::isFinishing);
        assertEquals(45, order(103).get("payAmount").getAsDouble(), 0.001);
        assertEquals(75.5, wallet(), 0.001);
        JsonObject coupon = TestApp.server.db.getAsJsonArray("coupons").get(0).getAsJsonObject();
        assertTrue(coupon.get("used").getAsBoolean());
    }

    @Test
    public void aPayTypeTickedBeforeACouponIsChosenStaysTicked() {
        OrderDetailForChargeActivity ac = openDetail(103);
        waitFor(() -> ac.findViewById(R.id.ll_select_discount).isShown());
        // The wallet box is ticked before the coupon list opens, to check that the returned result
        // does not reset the pay types.
        tick(ac, "钱包余额");
        ac.findViewById(R.id.ll_select_discount).performClick();
        Intent pick = nextStarted();
        CanUsedCouponListAc coupons = open(CanUsedCouponListAc.class, pick);
        ListView list = coupons.findViewById(R.id.lv_coupon);
        waitFor(() -> rows(list).size() == 3);
        list.performItemClick(null, 2, 0);
        shadowOf(ac).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());

        // The wallet is the first child of ll_pay_type.
        CheckBox wallet = ((ViewGroup) ac.findViewById(R.id.ll_pay_type)).getChildAt(0).findViewById(R.id.cb_pay_type);
        assertEquals("钱包余额", wallet.getText().toString());
        assertTrue(wallet.isChecked());
    }

    @Test
    public void aCouponChosenThenDroppedIsNeitherChargedNorSpent() {
        OrderDetailForChargeActivity ac = openDetail(103);
        waitFor(() -> ac.findViewById(R.id.ll_select_discount).isShown());
        for (int row : new int[]{2, 0}) { // the 5 yuan coupon, then 不使用优惠券
            ac.findViewById(R.id.ll_select_discount).performClick();
            Intent pick = nextStarted();
            CanUsedCouponListAc coupons = open(CanUsedCouponListAc.class, pick);
            ListView list = coupons.findViewById(R.id.lv_coupon);
            waitFor(() -> rows(list).size() == 3);
            list.performItemClick(null, row, 0);
            // Each pass delivers its own result, so the second choice replaces the first.
            shadowOf(ac).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        }

        // Dropping the coupon restores the full 50.00; the payment charges that amount and the
        // coupon stays unused.
        assertEquals("实付 50.00元", text(ac, R.id.tv_cost_pay_value));
        tick(ac, "钱包余额");
        ac.findViewById(R.id.bt_to_pay).performClick();
        waitFor(ac::isFinishing);
        assertEquals(50, order(103).get("payAmount").getAsDouble(), 0.001);
        assertEquals(70.5, wallet(), 0.001);
        assertFalse(TestApp.server.db.getAsJsonArray("coupons").get(0).getAsJsonObject().get("used").getAsBoolean());
    }

    @Test
    public void aPaidOrderShowsItsCostsAndItsPriceRules() {
        OrderDetailForChargeActivity ac = openDetail(101);
        // ll_price_detail shows only once the paid order has loaded.
        waitFor(() -> ac.findViewById(R.id.ll_price_detail).isShown());
        // Order 101 cost 35.5 for 40.2 kWh; it shows as paid and has no pay button.
        assertEquals("35.5元", text(ac, R.id.tv_cost));
        assertEquals("40.2度", text(ac, R.id.charge_cost_value));
        assertEquals("已支付", text(ac, R.id.tv_pay_type_1));
        assertFalse(ac.findViewById(R.id.bt_to_pay).isShown());

        ac.findViewById(R.id.tv_price_rule).performClick();
        OrderPriceActivity price = openStarted(OrderPriceActivity.class);
        ListView stages = price.findViewById(R.id.lv_order_price);
        // The adapter is set only after the stages load, so it is checked for null before rows
        // reads it.
        waitFor(() -> stages.getAdapter() != null && rows(stages).size() == 2);
        // The first stage's 1.60 per kWh is the 0.60 service fee plus the 1.00 electricity price.
        assertTrue(rows(stages).get(0).containsAll(List.of("1.60 元/度", "服务费 0.60元/度", "电费 1.00元/度", "峰", "08:00-22:00")));
        // The second stage does not show the current-price marker.
        assertFalse(stages.getAdapter().getView(1, null, stages).findViewById(R.id.tv_current_price).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTwoWheelOrderOpensItsOwnDetail() {
        // Order 104 is a two-wheel order, so the charge detail starts OrderDetailForTwowheelAc
        // instead of showing the order itself.
        OrderDetailForChargeActivity ac = openDetail(104);
        OrderDetailForTwowheelAc twoWheel = openStarted(OrderDetailForTwowheelAc.class);
        waitFor(() -> text(twoWheel, R.id.tv_charge_station_value).equals("科技园换电站"));
        assertEquals("3.2元", text(twoWheel, R.id.tv_cost));
        assertTrue(twoWheel.findViewById(R.id.tv_cost).isShown());
        // Besides the two-wheel detail, nothing else was started.
        assertNull(nextStarted());
    }
}
