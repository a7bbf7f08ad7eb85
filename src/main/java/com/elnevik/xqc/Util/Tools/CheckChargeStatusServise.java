/*
 * Background service that, while the user is logged in, drives a ChargeStatusGetHelper whose check
 * task runs on a Handler and reports back through the two listener callbacks implemented here.
 * Each report is republished on the default EventBus as either a ChargeStatusEvent or a
 * ChargeStopEvent. Calling start again reaches onStartCommand, which queues the check to run
 * again. The helper is created in onCreate and stopped in onDestroy.
 */
package com.elnevik.xqc.Util.Tools;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.elnevik.xqc.XqcApplication;

import e.h.a.c.m.U;
import app.base.core.data.model.event.ChargeStatusEvent;
import app.base.core.data.model.event.ChargeStopEvent;
import app.base.core.util.tools.ChargeStatusCheckTask;
import app.base.core.util.tools.ChargeStatusGetHelper;

import org.greenrobot.eventbus.EventBus;

public class CheckChargeStatusServise extends Service implements ChargeStatusGetHelper.OnChargeStatusListener {

    public ChargeStatusGetHelper statusHelper;

    /**
     * Returns without starting anything when U.b(context) is true. Otherwise startService creates
     * the service if needed and delivers a new onStartCommand on every call.
     */
    public static void start(Context context){
        if(U.b(context)) return;

        context.startService(new Intent(context,CheckChargeStatusServise.class));
    }

    @Override
    public void onCreate(){
        super.onCreate();
        statusHelper = new ChargeStatusGetHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        statusHelper.stop();
    }

    @Override
    public void onLowMemory(){
        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(XqcApplication.isLogin()){
            if(statusHelper==null){
                statusHelper = new ChargeStatusGetHelper(this);
            }
            //已有检测任务则重新投递，否则先创建再投递
            if(statusHelper.handler!=null && statusHelper.checkTask!=null){
                statusHelper.handler.removeCallbacks(statusHelper.checkTask);
                statusHelper.handler.post(statusHelper.checkTask);
            }else{
                // When no handler or task exists yet, both are built on the main looper of the
                // helper's context before the task is posted.
                if(statusHelper.context!=null){
                    statusHelper.handler = new Handler(statusHelper.context.getMainLooper());
                    statusHelper.checkTask = new ChargeStatusCheckTask(statusHelper);
                }
                statusHelper.handler.post(statusHelper.checkTask);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //实现ChargeStatusGetHelper的两个接口
    @Override
    public void onChargeStatus(ChargeStatusEvent statusEvent) {
        // A null event is treated the same as no charge, so subscribers get a ChargeStopEvent in
        // both cases.
        if(statusEvent!=null){
            EventBus.getDefault().post(statusEvent);
        }else{ //检测不到充电就走此方法
            EventBus.getDefault().post(new ChargeStopEvent());
        }
    }

    @Override
    public void onNoCharge() {
        EventBus.getDefault().post(new ChargeStopEvent()); //检测不到充电的方法
    }
}
