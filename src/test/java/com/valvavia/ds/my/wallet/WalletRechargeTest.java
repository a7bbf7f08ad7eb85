/*
 * Robolectric tests of WalletRechargeAc's three pay ways, which use WalletTest's openWallet and
 * wallet() and TestApp.server's recharges array. The UnionPay and Alipay classes answer paid or
 * unpaid as set by answerPaidForTest. pay() taps a pay row and the recharge button and returns the
 * new order. unionPayAnswers runs the UnionPay activity that was started and hands its result back
 * to the recharge screen. The wallet balance is checked to change only after the server marks an
 * order paid.
 */
package com.valvavia.ds.my.wallet;

import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.my.wallet.WalletTest.openWallet;
import static com.valvavia.ds.my.wallet.WalletTest.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.unionpay.UPPayActivity;
import com.unionpay.UPPayAssistEx;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.my.wallet.activity.WalletRechargeAc;
import com.valvavia.ds.server.WalletArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    /**
     * Puts both pay answers back to unpaid after each test, so a test that set paid cannot affect
     * the next one.
     */
    @After
    public void unpaid() {
        UPPayAssistEx.answerPaidForTest(false);
        PayTask.answerPaidForTest(false);
    }

    private static WalletRechargeAc openRecharge(WalletAc wallet) {
        click(wallet.findViewById(R.id.bt_recharge));
        WalletRechargeAc ac = openStarted(WalletRechargeAc.class);
        // Rows 0, 1 and 2 are UnionPay ("cloudpay"), WeChat and Alipay, as the first test asserts,
        // and they appear only once loaded.
        waitFor(() -> ((ViewGroup) ac.findViewById(R.id.ll_pay_type)).getChildCount() == 3);
        return ac;
    }

    private static JsonArray recharges() {
        return TestApp.server.db.getAsJsonArray("recharges");
    }

    /** Recharges 100 yuan (the preset amount) with the pay way in that row and waits for the order. */
    private static JsonObject pay(WalletRechargeAc ac, int row) {
        // Orders are appended, so the new one sits at index before; with 0 orders it waits for
        // size 1 and returns element 0.
        int before = recharges().size();
        click(((ViewGroup) ac.findViewById(R.id.ll_pay_type)).getChildAt(row));
        click(ac.findViewById(R.id.bt_recharge));
        waitFor(() -> recharges().size() == before + 1);
        return recharges().get(before).getAsJsonObject();
    }

    /** The UnionPay screen runs and its answer comes back to the recharge screen. */
    private static void unionPayAnswers(WalletRechargeAc ac) {
        // A one-element array lets the lambda keep the intent it pulled, since nextStarted hands
        // each intent out once.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        Intent request = started[0];
        UPPayActivity pay = open(UPPayActivity.class, request);
        // Feeds UPPayActivity's result code and intent to the recharge screen as its activity
        // result for that request.
        shadowOf(ac).receiveResult(request, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void eachPayWayAnswersUnpaidAndTheWalletStaysAsItWas() {
        WalletRechargeAc ac = openRecharge(openWallet());
        assertEquals("100", text(ac, R.id.et_input_recharge_num));

        JsonObject union = pay(ac, 0);
        assertEquals("cloudpay", union.get("payChannel").getAsString());
        assertEquals(100, union.get("money").getAsDouble(), 0);
        unionPayAnswers(ac);

        JsonObject wechat = pay(ac, 1);
        assertEquals("wechat", wechat.get("payChannel").getAsString());
        dialogWith("请下载安装微信后在再试");

        JsonObject alipay = pay(ac, 2);
        assertEquals("alipay", alipay.get("payChannel").getAsString());
        // Runs three seconds of the main looper's clock so the Alipay answer and anything it
        // schedules finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(ac.isFinishing());
        for (var r : recharges()) {
            assertFalse(r.getAsJsonObject().get("credited").getAsBoolean());
        }
        // 120.5 is the seeded wallet balance: openWallet's total of 160.5 is 120.5 plus the 10.0
        // deductible and the 30.0 fast-charge balance.
        assertEquals(120.5, wallet().get("acctAmount").getAsDouble(), 0);
    }

    @Test
    public void aPaymentIsCreditedOnlyOnceTheServerHasItAndTheQueryIsRepeatedUntilThen() {
        WalletAc wallet = openWallet();
        WalletRechargeAc ac = openRecharge(wallet);
        UPPayAssistEx.answerPaidForTest(true);
        JsonObject union = pay(ac, 0);
        unionPayAnswers(ac);

        // the SDK said paid, the server not yet: the query answers unpaid and is asked again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ac.isFinishing());
        assertEquals(120.5, wallet().get("acctAmount").getAsDouble(), 0);

        // Only the server side is marked paid; each retry idles two seconds so the repeated query
        // can see it and finish the screen.
        WalletArea.markPaidForTest(TestApp.server, union.get("rechargeId").getAsInt());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return ac.isFinishing();
        });
        // 120.5 + 100 = 220.5, and the still-open wallet screen must then show the new value.
        assertEquals(220.5, wallet().get("acctAmount").getAsDouble(), 0);
        waitFor(() -> text(wallet, R.id.tv_wallet_value).equals("220.5"));
    }
}
