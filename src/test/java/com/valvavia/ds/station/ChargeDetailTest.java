/*
 * Exercises the live charge detail screens against the test server. Each test funds the driver's
 * wallet, logs in, starts a charge through charging and opens the matching detail screen with the
 * new order id. It then checks what the screen shows and how the charge ends. Whether the charge
 * stops from the button or because the fast-charge balance runs out, the screen must finish and
 * start the matching order detail. The order record is then read back through chargeOrders.
 */
package com.valvavia.ds.station;

import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.station.StationHelp.DRIVER;
import static com.valvavia.ds.station.StationHelp.chargeOrders;
import static com.valvavia.ds.station.StationHelp.intent;
import static com.valvavia.ds.station.StationHelp.pileStarts;
import static com.valvavia.ds.station.StationHelp.startCharge;
import static com.valvavia.ds.station.StationHelp.waitPolling;
import static com.valvavia.ds.station.StationHelp.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.my.order.activity.OrderDetailForTwowheelAc;
import com.valvavia.ds.station.charge.activity.ChargeDetailAcTemp;
import com.valvavia.ds.station.charge.activity.ChargeDetailCharsAc;
import com.valvavia.ds.station.charge.activity.ChargeDetailForBatteryAcTemp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargeDetailTest {

    /** A charge the user started at that gun, running once the pile has started; returns its order id. */
    private static int charging(String body) {
        // The start must be accepted with code "0" before the pile is started. A refused start
        // therefore fails here and not later, when the order id is read.
        JsonObject res = startCharge(body);
        assertEquals("0", res.get("code").getAsString());
        pileStarts();
        // The order id is nested under data.order in the start response and is what the detail
        // screens are opened with.
        return res.getAsJsonObject("data").getAsJsonObject("order").get("orderId").getAsInt();
    }

    private static <T extends Activity> T openDetail(Class<T> type, int orderId) {
        // Every detail screen here is given the same two extras: the order id and an orderType of
        // 3.
        return open(type, intent(type).putExtra("orderId", orderId).putExtra("orderType", 3));
    }

    @Test
    public void theLiveDetailOfACarChargeShowsItAndStopsIt() {
        wallet(DRIVER, 100, 0, null);
        login(DRIVER);
        int orderId = charging("{\"qrCode\":\"S0010101\",\"chargeType\":1,\"settingValue\":30}");
        ChargeDetailAcTemp ac = openDetail(ChargeDetailAcTemp.class, orderId);
        // The station name appearing marks the order's data as loaded, so the other fields are
        // read only after it.
        waitFor(() -> text(ac, R.id.tv_station).equals("幸福路充电站"));
        assertEquals("SOC", text(ac, R.id.tv_rate_desc));
        assertEquals("%", text(ac, R.id.tv_charge_value_unit));
        assertTrue(text(ac, R.id.tv_pile_gun_name).startsWith("幸福01号桩A枪"));
        // The start body's chargeType 1 and settingValue 30 come back in this setting line as
        // 30kWh.
        assertEquals("30kWh、单枪模式", text(ac, R.id.tv_charge_setting));
        assertEquals("钱包余额100.00元", text(ac, R.id.tv_wallet_info));

        ac.findViewById(R.id.bt_stop_charge).performClick();
        waitFor(ac::isFinishing);
        // A stop from the screen leaves orderStatus 2, state "4" and a user-stop reason. The
        // balance-spent end in the last test has state "1" and a different reason.
        JsonObject order = chargeOrders().get(0);
        assertEquals(2, order.get("orderStatus").getAsInt());
        assertEquals("4", order.get("state").getAsString());
        assertEquals("用户主动停止", order.get("stopReason").getAsString());
        // The order detail is started only after the live screen finishes, and it is given the
        // same order id.
        Intent detail = nextStarted();
        assertEquals(OrderDetailForChargeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("orderId", 0));
    }

    @Test
    public void theChargeCurvesOfADcChargeShowTheBattery() {
        wallet(DRIVER, 100, 0, null);
        login(DRIVER);
        // A start body holding only the gun's code is enough to open the curves.
        ChargeDetailAcTemp ac = openDetail(ChargeDetailAcTemp.class, charging("{\"qrCode\":\"S0010101\"}"));
        waitFor(() -> text(ac, R.id.tv_station).length() > 0);
        ac.findViewById(R.id.iv_chars).performClick();
        ChargeDetailCharsAc charts = openStarted(ChargeDetailCharsAc.class);
        // This gun's curves open with ortMode 2, and the battery axes, SOC and battery
        // temperature, are drawn for it.
        assertEquals(2, charts.getIntent().getIntExtra("ortMode", 0));
        waitFor(() -> "SOC(%)".equals(text(charts, R.id.tv_soc)));
        assertEquals("电池温度(℃)", text(charts, R.id.tv_temp));
    }

    @Test
    public void theLiveDetailOfATwoWheelChargeShowsItAndStopsIt() {
        wallet(DRIVER, 100, 0, null);
        login(DRIVER);
        // S0030101 is a two-wheel socket, so its start body carries the battery fields in place of
        // chargeType and settingValue.
        int orderId = charging("{\"qrCode\":\"S0030101\",\"batteryChargeType\":2,\"batterySettingValue\":60}");
        ChargeDetailForBatteryAcTemp ac = openDetail(ChargeDetailForBatteryAcTemp.class, orderId);
        waitFor(() -> text(ac, R.id.tv_gun_name).equals("科技园换电站科技01号桩1号插座"));
        assertEquals("当前电压 48V", text(ac, R.id.tv_voltage));
        assertEquals("当前电流 10A", text(ac, R.id.tv_current));

        ac.findViewById(R.id.bt_stop_charge).performClick();
        waitFor(ac::isFinishing);
        // The two-wheel stop gives the same orderStatus 2 but hands over to the two-wheel order
        // detail.
        assertEquals(2, chargeOrders().get(0).get("orderStatus").getAsInt());
        assertEquals(OrderDetailForTwowheelAc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aChargeEndsWhenItsFastChargeBalanceIsSpentAndIsPaidFromIt() {
        // The 0.02 given here is the balance this charge spends, and payId 7 in the start body
        // with chargePayWay 2 ties the charge to it. The checks below find the order's payAmount
        // at 0.02 and the wallet's agilityAmount at 0.
        wallet(DRIVER, 100, 0.02, 7);
        login(DRIVER);
        int orderId = charging("{\"qrCode\":\"S0010101\",\"chargePayWay\":2,\"payId\":7}");
        // 0.02 yuan lasts 0.75 s at 60 kW and 1.60 yuan/kWh (1.2 s at the night price)
        ChargeDetailAcTemp ac = openDetail(ChargeDetailAcTemp.class, orderId);
        // No stop is pressed here: the screen has to finish by itself once the balance is used up.
        waitPolling(ac::isFinishing);
        assertEquals(OrderDetailForChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject order = chargeOrders().get(0);
        assertEquals("余额不足", order.get("stopReason").getAsString());
        // The balance-spent end is recorded with state "1" and the low-balance stop reason, which
        // is different from the user stop's state "4".
        assertEquals("1", order.get("state").getAsString());
        assertEquals(0.02, order.get("payAmount").getAsDouble(), 0.001);
        assertEquals(0, TestApp.server.db.getAsJsonObject("wallets").getAsJsonObject(DRIVER).get("agilityAmount").getAsDouble(), 0.001);
    }
}
