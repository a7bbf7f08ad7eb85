/*
 * Holds app-wide static state and the login, station filter and day/night helpers, and sets up
 * libraries when the process starts. onCreate registers the instance and applies the stored
 * day/night choice. It also configures toasts, logging, the font, the API client, crash reporting,
 * statistics and ARouter, and onTerminate destroys ARouter. The login checks read user_id and
 * user_key from ConsTypeStore. getStationFiller and getDayMode each load their value once and
 * cache it in a static field.
 */
package com.elnevik.xqc;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDelegate;

import cn.sharesdk.framework.ShareSDK;

import com.elnevik.xqc.Base.Activity.LoginAc;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import app.main.core.DefaultRefreshHeaderCreator;
import app.main.core.DefaultRefreshFooterCreator;
import app.main.core.station.model.filter.StationFiller;
import app.main.core.util.common.helper.DebugFlags;
import app.main.core.util.common.helper.Logger;
import app.main.core.util.common.helper.ToastStyle;
import app.main.core.util.net.ApiClient;
import app.main.core.util.storage.ConsTypeStore;
import app.main.core.util.storage.ObjectCache;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class XqcApplication extends Application {

    /**
     * Filled only through addActivity; finishAllActivities walks it.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();

    public static XqcApplication instance;

    public static StationFiller stationFiller;
    public static Double latestDouble = null;
    public static Double spareDouble = null;
    public static Typeface appTypeface;

    /**
     * -1 marks the mode as not yet loaded by getDayMode.
     */
    public static int dayMode = -1;

    static {

        // Runs once when the class is loaded, ahead of onCreate.
        SmartRefreshLayout.b = new DefaultRefreshHeaderCreator();
        SmartRefreshLayout.a = new DefaultRefreshFooterCreator();
    }

    /**
     * Unlike checkLogin, a missing id or key always navigates, here through LoginAc.restartToMain
     * rather than startLoginAc.
     */
    public static boolean requireLogin(Activity activity) {
        String userId = ConsTypeStore.getInstance().getString("user_id");
        String userKey = ConsTypeStore.getInstance().getString("user_key");

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userKey)) {
            LoginAc.restartToMain(activity);
            // 需要登陆
            return false;
        }

        return true;
    }

    /**
     * On first use, loads from ObjectCache under station_filler and falls back to a new instance
     * when nothing is cached; later calls return the same object.
     */
    public static StationFiller getStationFiller() {
        if (stationFiller == null) {
            StationFiller filler = ObjectCache.getInstance().get("station_filler", StationFiller.class, null);
            stationFiller = filler == null ? new StationFiller() : filler;
        }
        return stationFiller;
    }

    public static boolean isLoggedIn() {
        // Passes null and false, so it only reports login state and never navigates.
        return checkLogin(null, false);
    }

    public void addActivity(Activity ac) {
        activities.add(ac);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.init(this);

        instance = this;

        // 0 为日间模式
        if (getDayMode() == 0) {
            // Among AppCompat's constants, 1 is MODE_NIGHT_NO and 2 is MODE_NIGHT_YES, so any
            // stored value other than 0 selects night mode.
            AppCompatDelegate.setDefaultNightMode(1);
        } else {
            AppCompatDelegate.setDefaultNightMode(2);
        }

        MobSDK.init(this);
        instance = this;

        ToastStyle.setGravity(Gravity.CENTER, 0, 0);

        Logger.getInstance().setTag("xqc3.0");

        appTypeface = Typeface.createFromAsset(getAssets(), "ShinGoPr6N-Medium.otf");
        ApiClient.getInstance().init();


        // 统计
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);

        // Logger and statistics debug output follow the same debug flag.
        if (DebugFlags.isDebug()) {
            Logger.getInstance().setDebug(true);
            StatConfig.setDebugEnable(true);
        } else {
            Logger.getInstance().setDebug(false);
            StatConfig.setDebugEnable(false);
        }

        StatService.registerActivityLifecycleCallbacks(this);

        // ARouter logging and debug mode are switched on before ARouter.init, so they take effect
        // for it.
        if (ShareSDK.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    /**
     * 封装finish所有Activity的方法
     */
    public void finishAllActivities() {
        for (Activity ac : activities) {
            // Activities that are already finishing are skipped, so finish() is not called on them
            // again.
            if (!ac.isFinishing()) {
                ac.finish();
            }
        }
    }

    /**
     * @param activity 不需要跳转到登陆的页面时，activity传null就可以
     * @param redirect 未登录时是否要跳转到登录页面
     * @return 是否已登录
     */
    public static boolean checkLogin(Activity activity, boolean redirect) {
        String userId = ConsTypeStore.getInstance().getString("user_id");
        String userKey = ConsTypeStore.getInstance().getString("user_key");

        // Both the id and the key must be non-empty; if either is missing, the user counts as
        // logged out.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userKey)) {
            // 需要登陆
            if(redirect) {
                LoginAc.startLoginAc(activity);
            }
            return false;
        }

        return true;
    }

    public static int getDayMode() {
        if (dayMode == -1) {
            int mode = ConsTypeStore.getInstance().getInt("day_mode");
            // A stored -1 is treated as unset: day mode 0 is used and written back, so later reads
            // find it.
            if (mode == -1) {
                // default to day mode
                dayMode = 0;
                ConsTypeStore.getInstance().putInt("day_mode", 0);
            } else {
                dayMode = mode;
            }
        }
        return dayMode;
    }
}
