/*
 * Robolectric tests of WalletAc's balances and refunds against TestApp.server's wallets and
 * myOrders data. openWallet logs in USER and waits for the total of 160.5, which is 120.5 wallet
 * plus 10.0 deductible plus 30.0 fast-charge balance. wallet() reads the server record that the
 * refunds change. Both helpers are package-visible so WalletRechargeTest can use them.
 */
package com.valvavia.ds.my.wallet;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.deductible.activity.DeductibleAc;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.wallet.activity.RefundNewAc;
import com.valvavia.ds.my.wallet.activity.WalletAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    static WalletAc openWallet() {
        login(USER);
        WalletAc ac = open(WalletAc.class, new Intent(RuntimeEnvironment.getApplication(), WalletAc.class));
        // The total is the last value to load, so it stands for the whole screen being ready.
        waitFor(() -> text(ac, R.id.tv_balance).equals("160.5"));
        return ac;
    }

    static JsonObject wallet() {
        return TestApp.server.db.getAsJsonObject("wallets").getAsJsonObject(USER);
    }

    @Test
    public void theWalletShowsItsThreeBalancesAndTheDeductibleOne() {
        WalletAc ac = openWallet();
        assertEquals("120.5", text(ac, R.id.tv_wallet_value));
        assertEquals("10.0", text(ac, R.id.tv_deduction_value));
        assertEquals("30.0", text(ac, R.id.tv_fast_charge_blance_value));

        click(ac.findViewById(R.id.tv_deduction_value_refund));
        DeductibleAc deductible = openStarted(DeductibleAc.class);
        assertEquals("10.0元", text(deductible, R.id.tv_money_text));
    }

    @Test
    public void theFastChargeBalanceIsRefundedAfterConfirming() {
        WalletAc ac = openWallet();
        click(ac.findViewById(R.id.tv_fast_charge_blance_value_refund));
        // tv_right confirms the fast-charge refund dialog, which names the 30.0 amount.
        click(dialogWith("您正在申请退款快捷充电余额30.0元").findViewById(R.id.tv_right));

        // After the refund the fast-charge line reads 0.0, the total is 160.5 − 30 = 130.5, the
        // server holds 0, and a showing dialog reports the request.
        waitFor(() -> text(ac, R.id.tv_fast_charge_blance_value).equals("0.0"));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains("已提交快捷充电退款申请，稍后将原路退回。")));
        assertEquals("130.5", text(ac, R.id.tv_balance));
        assertEquals(0, wallet().get("agilityAmount").getAsDouble(), 0);
    }

    @Test
    public void anUnpaidOrderHoldsTheRefundAndLeadsToItsDetail() {
        WalletAc ac = openWallet();
        click(ac.findViewById(R.id.tv_wallet_value_refund));
        // The seeded data holds an unfinished order, so the wallet refund is refused; tv_right
        // opens order 103's detail and finishes the wallet screen.
        click(dialogWith("您有一个订单未完成，暂时无法退款").findViewById(R.id.tv_right));

        OrderDetailForChargeActivity detail = openStarted(OrderDetailForChargeActivity.class);
        assertEquals(103, detail.getIntent().getIntExtra("orderId", 0));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void withNoOpenOrderTheWholeBalanceIsRefunded() {
        // Setting every order's state to "1" leaves no open order, so the refund path goes on to
        // RefundNewAc.
        for (var o : TestApp.server.db.getAsJsonArray("myOrders")) {
            o.getAsJsonObject().addProperty("state", "1");
        }
        WalletAc ac = openWallet();
        click(ac.findViewById(R.id.tv_wallet_value_refund));
        RefundNewAc refund = openStarted(RefundNewAc.class);
        // The refund page shows the 120.5 balance and the 10.0 deductible separately.
        waitFor(() -> text(refund, R.id.tv_money).equals("120.5元"));
        assertEquals("10.0元", text(refund, R.id.tv_money2));

        click(refund.findViewById(R.id.bt_sure));
        // bt_right confirms the refund and tv_cancel closes the success dialog; the server balance
        // then reads 0 and the still-open wallet screen refreshes to 0.0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_right));
        click(dialogWith("退款申请成功\n退款将在0~5个工作日内内退回您的充\n值账户，具体以支付渠道实际退款时间\n为准。").findViewById(R.id.tv_cancel));
        assertTrue(refund.isFinishing());
        assertEquals(0, wallet().get("acctAmount").getAsDouble(), 0);
        waitFor(() -> text(ac, R.id.tv_wallet_value).equals("0.0"));
    }
}
