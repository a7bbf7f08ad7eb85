/*
 * Checks that CheckChargingOrderService, started by the start screen, finds a charge the user
 * already has running. The test funds the wallet and logs in. It clears the service's static bean,
 * starts a charge through the server, and marks the first run as done. It then builds
 * StartActivity, runs the service it started, and waits for the bean to hold the new order.
 */
package com.valvavia.ds.util.tools;

import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.station.StationHelp.DRIVER;
import static com.valvavia.ds.station.StationHelp.startCharge;
import static com.valvavia.ds.station.StationHelp.wallet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valvavia.ds.base.activity.StartActivity;
import com.valvavia.ds.util.dataSave.UserFirstData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckChargingOrderServiceTest {

    /** The service the start screen starts finds, by itself alone, the user's charge once the pile has started. */
    @Test
    public void backgroundWatchFindsTheRunningCharge() {
        wallet(DRIVER, 100, 0, null);
        login(DRIVER);
        // the bean is static: an earlier test's charge may still be there
        CheckChargingOrderService.toCheckOnece();
        // Waits until the bean is cleared, so the check below cannot match an order left over from
        // another test.
        waitFor(() -> CheckChargingOrderService.getChargingOrderBean() == null);
        // The id is read from data.order.orderId in the server's answer to the scan.
        int orderId = startCharge("{\"qrCode\":\"S0010101\"}").getAsJsonObject("data").getAsJsonObject("order").get("orderId").getAsInt();
        // Set to false before StartActivity is built, because the start screen reads it when it
        // decides whether to start the service.
        UserFirstData.getMMKV().encode("user_first_run_privaty", false);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent started = shadowOf(start).getNextStartedService();
        assertEquals(CheckChargingOrderService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started services, so the service is created and sent a start
        // command by hand, using the recorded intent.
        Robolectric.buildService(CheckChargingOrderService.class, started).create().startCommand(0, 1);

        waitFor(() -> CheckChargingOrderService.getChargingOrderBean() != null
                && Integer.valueOf(orderId).equals(CheckChargingOrderService.getChargingOrderBean().orderId));
        assertEquals(1, CheckChargingOrderService.getChargingOrderBean().orderStatus.intValue());
    }
}
