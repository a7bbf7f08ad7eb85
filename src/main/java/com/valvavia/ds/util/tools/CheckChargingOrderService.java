/*
 * Keeps a process-wide snapshot of the active charging order and its detail, refreshed every five
 * seconds by a started service. Each poll asks for the current order. When its status is 1, the
 * order is cached and a second request fetches the detail; otherwise the detail is cleared. The
 * two static fields are written by network callbacks and read through the static getters, and they
 * are emptied on the next tick once the user is logged out. The service re-arms its timer from
 * inside each tick and asks to be started again when it is destroyed.
 */
package com.valvavia.ds.util.tools;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;

import java.util.Timer;
import java.util.TimerTask;

public class CheckChargingOrderService extends Service {
    /**
     * Latest order whose orderStatus is 1, or null when there is none; it is shared across the
     * process through the static getter.
     */
    private static ResGetChargingOrderBean chargingOrderBean;
    /**
     * Detail for the cached order. It keeps the last status-1 detail response and is cleared only
     * when the order query finds no active order or the user is logged out.
     */
    private static ResChargingInfoBean chargeDetailInfoBean;
    int mStartMode;       // indicates how to behave if the service is killed
    IBinder mBinder;      // interface for clients that bind
    boolean mAllowRebind; // indicates whether onRebind should be used
    private static Thread threadGetChargingOrder;
    private Timer timer;

    public static ResGetChargingOrderBean getChargingOrderBean() {
        return chargingOrderBean;
    }

    public static ResChargingInfoBean getChargeDetailInfoBean() {
        return chargeDetailInfoBean;
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, CheckChargingOrderService.class);
        context.startService(intent);
    }

    /**
     * Runs one poll immediately, outside the five-second loop; results arrive asynchronously
     * through the same callbacks.
     */
    public static void toCheckOnece() {
        netToGetChargingOrder();
    }

    private static void netToGetChargingOrder() {
        ApiUtil.CallBack callBack = new ApiUtil.CallBack<ResGetChargingOrderBean>() {
            @Override
            public void success(ResGetChargingOrderBean response) {
                // Cleared first so a response without an active order leaves no stale order. The
                // failure callback does nothing, so a failed request keeps both old values.
                chargingOrderBean = null;
                if (response != null && response.orderStatus != null && response.orderStatus == 1) {
                    chargingOrderBean = response;
                    // The detail is requested only after an active order is found, using that
                    // order's id and type.
                    netToGetChargeDetail(response.orderId, response.orderType);
                } else {
                    chargeDetailInfoBean = null;
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        };
        ApiUtil.req(XqcApplication.getInstance(), false, false, NetWorkManager.getRequest().chargingOrder(), callBack);
    }

    private static void netToGetChargeDetail(Integer orderId, Integer orderType) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderType", orderType);
        ApiUtil.CallBack callBack = new ApiUtil.CallBack<ResChargingInfoBean>() {
            @Override
            public void success(ResChargingInfoBean response) {
                // A detail whose status is not 1 is ignored, so the previously cached detail stays
                // in place.
                if (response != null && response.orderStatus != null && response.orderStatus == 1) {
                    chargeDetailInfoBean = response;
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        };
        ApiUtil.req(XqcApplication.getInstance(), false, false, NetWorkManager.getRequest().getChargingInfo(paramsMap), callBack);
    }

    @Override
    public void onCreate() {

    }

    // The service is starting, due to a call to startService()
    @Override
    public synchronized int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Cancelling the previous timer leaves at most one pending tick, even when startService is
        // called repeatedly.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // A single-shot task 5000 ms out. It ends by calling onStartCommand again, which replaces
        // the timer and schedules the next tick, giving a five-second loop. Because onStartCommand
        // is synchronized, this re-entry and onDestroy's cancel take the same lock.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (XqcApplication.isLogin()) {
                    netToGetChargingOrder();
                }else{
                    // When logged out, the caches are emptied instead of polling, so the getters
                    // return null until a poll after login.
                    chargingOrderBean=null;
                    chargeDetailInfoBean=null;
                }
                //service自我唤醒
                onStartCommand(intent, flags, startId);
            }
        }, 5000);
        return mStartMode;

    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return mAllowRebind;
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public void onDestroy() {
        // Shares the lock with onStartCommand so the timer field is not swapped while it is being
        // cancelled.
        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        // Asks for a fresh start as the service is destroyed, which schedules the five-second loop
        // again; any exception is only printed.
        try {
            //本service被kill掉的同时再次启动该service
            startService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
