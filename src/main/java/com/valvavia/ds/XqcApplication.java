/*
 * Application subclass that sets up process-wide services once at launch and offers static login
 * checks to screens. A static initializer runs when the class loads, so before onCreate, and
 * installs the default pull-to-refresh header and footer. onCreate then stores the singleton,
 * loads the number typeface from assets, initializes the network manager, starts crash reporting
 * with debug output tied to the app's debug flag, registers ARouter's route tables and only then
 * calls ARouter.init. The static balance, amount and station fields are plain shared holders that
 * start as null.
 */
package com.valvavia.ds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.network.NetWorkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;

public class XqcApplication extends MultiDexApplication {
    //欠费金额
    public static Double walletBalance;
    //代金券余额
    public static Double voucherAmount;
    //一户一车费用
    public static Double fastAmount;
    //自定义字体
    public static Typeface typefaceForBigNum;
    //充值加油
    public static ReqGetStationBean fillBean;
    /**
     * Set in onCreate, so getInstance returns null if called before the application object is
     * created.
     */
    private static XqcApplication xqcApplication;

    public static XqcApplication getInstance(){
        return xqcApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        xqcApplication=XqcApplication.this;
        // Loaded once and kept in a static field so every screen reuses the same Typeface; a
        // missing asset makes createFromAsset throw and stops onCreate at this point.
        typefaceForBigNum = Typeface.createFromAsset(getAssets(), "ShinGoPr6N-Medium.otf");
        NetWorkManager.getInstance().init();
        // Log and debug mode are switched on only for debuggable builds, and always before the
        // ARouter.init call at the end; the third argument to initCrashReport turns the crash
        // reporter's own debug output on or off.
        if (AppUtils.isAppDebug()) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();
            ARouter.openDebug();
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        }else {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // ARouter finds the generated route tables by scanning the APK's dex files, or by the names
        // its auto-register build plugin hands LogisticsCenter.register. This build has neither, so
        // the tables (this app's and arouter-api's own services) are handed over here, before init.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each name is the generated-class prefix plus a table suffix, so the Root and
            // Providers tables of the app and of arouter-api are each registered once, in this
            // order.
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            // A failure is only logged; ARouter.init below still runs, just without these tables.
            Log.e("XqcApplication", "ARouter route tables not registered", e);
        }
        ARouter.init(this);
    }


    /**
     * 判断是否登录，未登录跳转登录界面
     *
     * @param activity 上下文
     * @param pageFrom 跳转登录页的来源
     * @return 是否登录
     */
    public static boolean isLogin(Activity activity, int pageFrom) {
        // A null or empty stored token counts as logged out; on that path the user is sent to the
        // login screen through launchAgain.
        String token = UserMsgData.getMMKV().decodeString("user_key");
        if (TextUtils.isEmpty(token)) {
            LoginAc.launchAgain(activity);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否登录，未登录不执行操作
     *
     * @return 是否登录
     */
    public static boolean isLogin() {
        // Passing a null activity does not matter here because isNeedToLogin is false, so
        // LoginAc.launch is never reached.
        return isLogin(null, false);
    }

    /**
     * 判断是否登录，
     *
     * @param activity      上下文
     * @param isNeedToLogin 未登录时是否跳转登录界面
     * @return 是否登录
     */
    public static boolean isLogin(Activity activity, boolean isNeedToLogin) {
        String token = UserMsgData.getMMKV().decodeString("user_key");
        if (TextUtils.isEmpty(token)) {
            // Navigation happens only when asked for; the returned value is the same either way.
            if (isNeedToLogin) {
                LoginAc.launch(activity);
            }
            return false;
        } else {
            return true;
        }
    }

    // 设置全局的Header构建器
    static {
        // The creators are static, so they apply to every SmartRefreshLayout in the process; each
        // header call also sets that layout's primary colors to the theme color on white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.c_theme, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context).setDrawableSize(20);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the router's state when the application terminates.
        ARouter.getInstance().destroy();
    }
}
