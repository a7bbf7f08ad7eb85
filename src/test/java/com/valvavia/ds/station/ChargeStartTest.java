/*
 * Drives the start of a charge through the app's screens against the test server, with camera
 * reads made by RemoteView.simulateCameraRead. openScan reaches the scan screen the way the
 * station list's charge button does. openForResult and runStart open the screens that a screen
 * started for a result, and deliver hands a finished screen's result back to its opener. The
 * static lastStarted links the two: openForResult writes it and the later deliver reads it.
 * Outcomes are checked through chargeOrders, dialogTexts and the server's db.
 */
package com.valvavia.ds.station;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.station.StationHelp.DRIVER;
import static com.valvavia.ds.station.StationHelp.chargeOrders;
import static com.valvavia.ds.station.StationHelp.deliver;
import static com.valvavia.ds.station.StationHelp.dialogTexts;
import static com.valvavia.ds.station.StationHelp.later;
import static com.valvavia.ds.station.StationHelp.pileStarts;
import static com.valvavia.ds.station.StationHelp.waitPolling;
import static com.valvavia.ds.station.StationHelp.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.server.WalletArea;
import com.valvavia.ds.station.charge.activity.ChargeByInputAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeByScanAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeSelectGunAc;
import com.valvavia.ds.station.charge.activity.ChargeSettingAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeStartingAc;
import com.valvavia.ds.station.charge.activity.FastRechargeAcTemp;
import com.valvavia.ds.station.station.activity.StationListAc;
import com.valvavia.ds.util.dataSave.ChargeSetData;
import com.valvavia.ds.util.tools.CheckChargingOrderService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeStartTest {

    /** The scan screen, opened as the station list's charge button does, once its pay-way area is shown. */
    private static ChargeByScanAcTemp openScan(String mobile) {
        login(mobile);
        // what the background order check knows now (it polls every 5 s in the app)
        CheckChargingOrderService.toCheckOnece();
        // The scan screen is opened only after the order check holds no charging order for the
        // logged-in user.
        waitFor(() -> CheckChargingOrderService.getChargingOrderBean() == null);
        StationListAc list = open(StationListAc.class, StationHelp.intent(StationListAc.class));
        list.findViewById(R.id.v_charge_status).performClick();
        // The station list starts the scan screen with a plain start, so its intent is taken from
        // the list's shadow and opened here.
        ChargeByScanAcTemp scan = open(ChargeByScanAcTemp.class, shadowOf(list).getNextStartedActivity());
        // A click listener on tv_right marks the pay-way area as ready. A user who owes for an
        // order never gets this listener, as the unpaid-order test shows.
        waitFor(() -> scan.findViewById(R.id.tv_right).hasOnClickListeners());
        return scan;
    }

    /** What the last openForResult opened: the result goes back against it. */
    private static Intent lastStarted;

    /** Opens the screen the activity started for a result, checking its type and request code. */
    private static <T extends Activity> T openForResult(Activity from, Class<T> type, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        lastStarted = started.intent;
        // A screen of the wrong type or with the wrong request code fails here, before it is
        // opened.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return open(type, started.intent);
    }

    /** The start screen the scan (or input) screen opened, run until it hands its result back. */
    private static ChargeStartingAc runStart(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(ChargeStartingAc.class.getName(), started.intent.getComponent().getClassName());
        ChargeStartingAc starting = open(ChargeStartingAc.class, started.intent);
        // deliver runs only once the start screen has finished, so a result exists to hand back.
        // The opener then shows a refusal dialog or opens the next screen.
        waitFor(starting::isFinishing);
        deliver(from, started.intent, starting);
        return starting;
    }

    @Test
    public void aScannedGunStartsAfterTheDetectionAndCountdownAndItsLiveDetailOpens() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        assertEquals("扫码充电", text(scan, R.id.tv_center));
        // The read must be taken by the scanner, which then starts the start screen for a result
        // with request code 10005.
        assertTrue(RemoteView.simulateCameraRead("S0010101"));

        ShadowActivity.IntentForResult started = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(10005, started.requestCode);
        ChargeStartingAc starting = open(ChargeStartingAc.class, started.intent);
        View icon = starting.findViewById(R.id.iv_icon);
        // the pile has the order and counts down until it reports charging
        waitFor(() -> Integer.valueOf(R.drawable.anim_charge_count_down_view).equals(icon.getTag()) && chargeOrders().size() == 1);
        assertEquals(0, chargeOrders().get(0).get("orderStatus").getAsInt());
        assertFalse(starting.isFinishing());
        // Only pileStarts lets the start screen finish, and the order then moves to orderStatus 1.
        pileStarts();
        waitPolling(starting::isFinishing);
        assertEquals(1, chargeOrders().get(0).get("orderStatus").getAsInt());

        // Handing the result back makes the scan screen open the live detail for the new order id
        // and finish itself.
        deliver(scan, started.intent, starting);
        Intent detail = shadowOf(scan).getNextStartedActivity();
        assertEquals(ChargeDetailAcTemp.class.getName(), detail.getComponent().getClassName());
        assertEquals(chargeOrders().get(0).get("orderId").getAsInt(), detail.getIntExtra("orderId", 0));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aCodeLeftInViewStartsOnceAndTheScannerReadsAgainOnReturn() {
        wallet(DRIVER, 100, 0, null);
        login(DRIVER);
        // The scan screen is built directly here, not from the station list, and its controller is
        // kept so that it can be paused and resumed.
        ActivityController<ChargeByScanAcTemp> screen = Robolectric.buildActivity(ChargeByScanAcTemp.class, StationHelp.intent(ChargeByScanAcTemp.class)).setup();
        ChargeByScanAcTemp scan = screen.get();
        waitFor(() -> scan.findViewById(R.id.tv_right).hasOnClickListeners());
        RemoteView.simulateCameraRead("S0010101");
        RemoteView.simulateCameraRead("S0010101");
        assertEquals(10005, shadowOf(scan).getNextStartedActivityForResult().requestCode);
        // The second read of the same code started nothing: only one start request is pending, and
        // the next lookup is null.
        assertNull(shadowOf(scan).getNextStartedActivityForResult());

        // the start screen covers it and goes back
        screen.pause().resume();
        // After the pause and resume, the same code starts a new 10005 request.
        RemoteView.simulateCameraRead("S0010101");
        assertEquals(10005, shadowOf(scan).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aTypedNumberThatNoPileHasIsRefused() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        scan.findViewById(R.id.bt_input_code).performClick();
        // The typed-code screen is opened with request code 10001 and runs its own start screen.
        ChargeByInputAcTemp input = openForResult(scan, ChargeByInputAcTemp.class, 10001);
        ((EditText) input.findViewById(R.id.et_qr_code)).setText("S9999999");
        input.findViewById(R.id.bt_start_charge).performClick();
        runStart(input);
        // An unknown number ends in a refusal dialog with only an acknowledge button, and no order
        // is made.
        assertTrue(dialogTexts().containsAll(List.of("充电终端不存在，请核对编号", "知道了")));
        assertTrue(chargeOrders().isEmpty());
    }

    @Test
    public void startRefusalsOfferWhatTheUserCanDo() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        // an idle car gun must be plugged in first; "plugged in" tries again
        RemoteView.simulateCameraRead("S0010201");
        runStart(scan);
        assertTrue(dialogTexts().containsAll(List.of("请先将充电枪插入车辆", "已插枪")));
        // tv_right is the plugged-in button. It starts again and meets the same refusal, because
        // the gun is still idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        runStart(scan);
        assertTrue(dialogTexts().contains("请先将充电枪插入车辆"));
        // tv_left closes the plug-in dialog, so the next code is scanned with no dialog open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        // an offline gun is only acknowledged; a reserved one may be retried
        RemoteView.simulateCameraRead("S0010301");
        runStart(scan);
        assertTrue(dialogTexts().containsAll(List.of("充电枪离线，请更换充电枪", "知道了")));
        // tv_cancel closes the offline dialog. The reserved gun that follows offers a retry button
        // instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        RemoteView.simulateCameraRead("S0010202");
        runStart(scan);
        assertTrue(dialogTexts().containsAll(List.of("该充电枪已被预约，请稍后重试", "重试")));
        // None of the four refused starts left an order behind.
        assertTrue(chargeOrders().isEmpty());
    }

    @Test
    public void anEmptyWalletOrAnUnpaidOrderStopsTheStart() {
        wallet(DRIVER, 0, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        RemoteView.simulateCameraRead("S0010101");
        runStart(scan);
        // An empty wallet is refused before any order is made, and the dialog quotes the 0.0
        // balance and offers a wallet top-up.
        assertTrue(dialogTexts().containsAll(List.of("您的余额仅为0.0元，请充值后再充电！", "钱包充值")));
        assertTrue(chargeOrders().isEmpty());

        // the seeded user owes for order 103: the scan screen sends them to pay first
        login(USER);
        ChargeByScanAcTemp owing = open(ChargeByScanAcTemp.class, StationHelp.intent(ChargeByScanAcTemp.class));
        waitFor(() -> dialogTexts().containsAll(List.of("你有一笔订单未完成", "去支付")));
        // The owing user never gets the pay-way listener, so the scan screen cannot be used until
        // the order is paid.
        assertFalse(owing.findViewById(R.id.tv_right).hasOnClickListeners());
    }

    @Test
    public void chargeSettingsAreKeptAndShownWithTheScanner() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        // With nothing saved yet, the no-setting label is shown on the scan screen.
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_no_set_charge_setting).getVisibility());
        scan.findViewById(R.id.v_charge_setting_bg).performClick();
        // The settings screen is opened with request code 10003.
        ChargeSettingAcTemp settings = openForResult(scan, ChargeSettingAcTemp.class, 10003);
        // Ticking the power mode, entering 20 and ticking save makes confirm finish the screen and
        // store charge_setting in MMKV with chargeType 1.
        settings.findViewById(R.id.cb_charge_setting_power).performClick();
        ((EditText) settings.findViewById(R.id.et_charge_setting_power)).setText("20");
        settings.findViewById(R.id.cb_save_setting).performClick();
        settings.findViewById(R.id.bt_sure).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(ChargeSetData.getMMKV().decodeString("charge_setting").contains("\"chargeType\":1"));

        deliver(scan, lastStarted, settings);
        // Back on the scan screen, the saved 20 shows as 20kWh, and the next start sends
        // settingValue 20.
        assertEquals("20kWh、单枪模式", text(scan, R.id.tv_charge_set_value));
        RemoteView.simulateCameraRead("S0010101");
        // The start screen is only opened, not run to its end: the order appearing is enough to
        // read settingValue.
        open(ChargeStartingAc.class, shadowOf(scan).getNextStartedActivityForResult().intent);
        waitFor(() -> chargeOrders().size() == 1);
        assertEquals(20, chargeOrders().get(0).get("settingValue").getAsInt());
    }

    @Test
    public void aFastChargeTopUpWaitsForThePaymentThenChargesFromIt() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        assertEquals("快捷充电", text(scan, R.id.tv_right));
        scan.findViewById(R.id.tv_right).performClick();
        // The fast-charge top-up screen is opened with request code 10002.
        FastRechargeAcTemp topUp = openForResult(scan, FastRechargeAcTemp.class, 10002);
        topUp.findViewById(R.id.bt_start_charge).performClick();
        // The wait covers both the recharge record and the latest dialog closing, so that no
        // dialog is up when the checks and later steps run.
        waitFor(() -> TestApp.server.db.getAsJsonArray("recharges").size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        JsonObject recharge = TestApp.server.db.getAsJsonArray("recharges").get(0).getAsJsonObject();
        // The screen's untouched amount is 50, sent with rechargeType 1. These are the 50 that
        // later show as the balance.
        assertEquals(50, recharge.get("money").getAsInt());
        assertEquals(1, recharge.get("rechargeType").getAsInt());
        // Alipay answers unpaid: the screen stays
        later(2500);
        assertFalse(topUp.isFinishing());

        // The server marks this recharge paid and EventBusBean(1) is posted; after that the top-up
        // screen finishes.
        WalletArea.markPaidForTest(TestApp.server, recharge.get("rechargeId").getAsInt());
        EventBus.getDefault().post(new EventBusBean(1));
        waitFor(topUp::isFinishing);
        deliver(scan, lastStarted, topUp);
        waitFor(() -> "快捷充电".equals(text(scan, R.id.tv_center)));
        // Once the result is handed back, the scan screen switches to the fast-charge title and
        // shows the 50 as a balance of 50.0.
        assertEquals("余额50.0元", text(scan, R.id.tv_charge_set_value));
    }

    @Test
    public void aTwoWheelPileCodeAsksForASocketAndStartsTheChosenOne() {
        wallet(DRIVER, 100, 0, null);
        ChargeByScanAcTemp scan = openScan(DRIVER);
        // S00301 is the pile code without a socket part, so the start ends by asking for a socket
        // and not by making an order.
        RemoteView.simulateCameraRead("S00301");
        runStart(scan);
        // The socket chooser is opened with request code 10006 and shows the scanned pile code.
        ChargeSelectGunAc select = openForResult(scan, ChargeSelectGunAc.class, 10006);
        assertEquals("S00301", text(select, R.id.tv_equip_no));
        GridView guns = select.findViewById(R.id.gv_guns);
        assertEquals(4, guns.getAdapter().getCount());
        // The pile has four sockets, and the one at index 1 shows as charging.
        assertTrue(texts(guns.getAdapter().getView(1, null, guns)).contains("充电中"));
        // Picking index 3 and confirming sends qrCode S0030104: the pile code S00301 followed by
        // socket number 04, just as S0030101 is socket 1.
        guns.getAdapter().getView(3, null, guns).findViewById(R.id.ll_all).performClick();
        select.findViewById(R.id.bt_charge).performClick();
        assertTrue(select.isFinishing());

        deliver(scan, lastStarted, select);
        ChargeStartingAc starting = open(ChargeStartingAc.class, shadowOf(scan).getNextStartedActivityForResult().intent);
        waitFor(() -> chargeOrders().size() == 1);
        assertEquals("S0030104", chargeOrders().get(0).get("qrCode").getAsString());
        assertEquals(1, chargeOrders().get(0).get("chargeWay").getAsInt());
        // The order exists, but the start screen keeps waiting because the pile has not started.
        assertFalse(starting.isFinishing());
    }
}
