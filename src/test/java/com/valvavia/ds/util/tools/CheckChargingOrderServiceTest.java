package com.valvavia.ds.util.tools;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.StartActivity;
import com.valvavia.ds.util.dataSave.UserFirstData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckChargingOrderServiceTest {

    /** The service the start screen starts finds the user's running charge by itself. */
    @Test
    public void backgroundWatchFindsTheRunningCharge() {
        login(USER);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", 501);
        order.addProperty("orderType", 1);
        order.addProperty("mobile", USER);
        order.addProperty("chargeWay", 0);
        order.addProperty("orderStatus", 1);
        TestApp.server.db.getAsJsonArray("chargeOrders").add(order);
        UserFirstData.getMMKV().encode("user_first_run_privaty", false);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent started = shadowOf(start).getNextStartedService();
        assertEquals(CheckChargingOrderService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(CheckChargingOrderService.class, started).create().startCommand(0, 1);

        // the bean is static: an earlier test's charge may still be there until the service's answer
        waitFor(() -> CheckChargingOrderService.getChargingOrderBean() != null
                && Integer.valueOf(501).equals(CheckChargingOrderService.getChargingOrderBean().orderId));
        assertEquals(501, CheckChargingOrderService.getChargingOrderBean().orderId.intValue());
    }
}
