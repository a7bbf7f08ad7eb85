/*
 * Static helpers for an Android app that share no state: location-provider checks and the settings
 * screen, opening a URL in another app, drawing a view into a bitmap, attaching compound
 * drawables, checking whether the app's process is in the foreground, copying text to the
 * clipboard with a toast, splitting a route URI into scheme, page and query map, and formatting
 * month boundaries as yyyy-MM-dd. Each method reads what it needs from the Context, Activity or
 * arguments passed in, so calls can come in any order. getRountrer is the one method that builds
 * on another, passing its parsed Uri to getParamName.
 */
package com.valvavia.ds.util.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.base.bean.ResArourterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class UtilMethod {

    /**
     * Returns true when either the GPS or the network location provider is enabled, so a device
     * with only network location switched on still counts as open.
     */
    public static boolean checkGpsIsOpen(Context context){
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps||network) {
            return true;
        }
        return false;
    }
    /**
     * Opens the system location settings screen with startActivityForResult and request code 0,
     * which the calling Activity receives in onActivityResult when the user comes back.
     */
    public static void toSetGps(Activity context){
        Intent intent=new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivityForResult(intent,0);}

    public static void toBrowser(Activity activity, String url) {
        toBrowser(activity, url, false);
    }

    /**
     * The string is parsed into a Uri and sent as an ACTION_VIEW intent, and the system picks the
     * app that handles it. When isFinish is true the calling Activity is finished right after, so
     * back does not return to it. If no app can handle the Uri, startActivity throws
     * ActivityNotFoundException before finish is reached.
     */
    public static void toBrowser(Activity activity, String url, boolean isFinish) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        if (isFinish) activity.finish();
    }

    /**
     * 把View转换成Bitmap
     */
    public static Bitmap viewConversionBitmap(View view1) {
        // The view must already be measured and laid out, because Bitmap.createBitmap throws for a
        // width or height of 0 and so fails if called before the first layout pass.
        int w = view1.getWidth();
        int h = view1.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        //在canvas上draw一个白色的背景（按不同情况自行设置）
        c.drawColor(Color.WHITE);

        // Lays the view out again at its current position with its current size before drawing it
        // into the bitmap.
        view1.layout(view1.getLeft(), view1.getTop(), view1.getLeft() + w, view1.getTop() + h);
        // The view draws onto the white-filled canvas, so its transparent areas come out white
        // rather than clear in the returned ARGB_8888 bitmap.
        view1.draw(c);

        return bmp;
    }

    /**
     * 给textview/editview 四个方向加入图片
     */
    public static void setViewDrawables(Context context, View view, int... imgResId) {
        try {
            // Only the first four ids are applied, in the left, top, right, bottom order that
            // setCompoundDrawables expects. Fewer than four is rejected here, while extra ids are
            // still loaded but ignored.
            if (imgResId.length < 4) {
                throw new Exception("图片必须为四个， 不足的用<=0的值代替");

            }
            ArrayList<Drawable> list = new ArrayList<>();
            for (int x : imgResId) {
                // An id of 0 or below stands for an empty side and becomes null, which keeps the
                // list indexes aligned with the four sides.
                if (x <= 0) {
                    list.add(null);
                } else {
                    Drawable drawable = context.getResources().getDrawable(x);
                    // setCompoundDrawables draws each drawable only within its bounds, so the
                    // bounds are set to its intrinsic size; with the default empty bounds the
                    // image would not show.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    list.add(drawable);
                }
            }
            if (view instanceof TextView) {
                ((TextView) view).setCompoundDrawables(list.get(0), list.get(1), list.get(2), list.get(3));
            } else if (view instanceof EditText) {
                ((EditText) view).setCompoundDrawables(list.get(0), list.get(1), list.get(2), list.get(3));
            } else {
                throw new Exception("请扩展UtilForAvoidException.setViewDrawables函数");
            }

        } catch (Exception ex) {
            // The size check, a missing resource and an unsupported view type all end here. The
            // stack trace is printed, the view is left unchanged, and the caller gets no error.
            ex.printStackTrace();
        }
    }

    /**
     * Finds this app's own process by matching the process name to the package name. Any
     * importance other than IMPORTANCE_FOREGROUND counts as background, so the visible state (200)
     * also returns true. If no process entry matches, it returns false, the same answer as
     * foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                /*
                 * BACKGROUND=400 EMPTY=500 FOREGROUND=100 GONE=1000 PERCEPTIBLE=130
                 * SERVICE=300 VISIBLE=200
                 */
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()=" + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }


    /**
     * 复制文本到剪切板并提示
     */
    public static boolean copy(Context context,String copyStr, String clipTips) {
        //1.获取剪切板管理器：
        try {
            ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 2.创建一个剪切数据对象：ClipData类：
            ClipData clipData = ClipData.newPlainText("Label", copyStr);

            // 3.把数据集设置（复制）到剪切板：
            cm.setPrimaryClip(clipData);
            // The toast is centered and shows clipTips, or a fixed success message when clipTips
            // is null or empty.
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(TextUtils.isEmpty(clipTips)?"复制成功":clipTips);
            return true;

        }catch (Exception e){
            // Any failure in getting the clipboard service, setting the clip or showing the toast
            // returns false. If only the toast failed, the clip is already set.
            return false;

        }
    }

    /**
     * Splits a route into schem (the scheme), page (authority plus path) and dataMap (the query
     * parameters). For scheme s, authority a, path /p and query k=v, page is a/p and dataMap maps
     * k to v. A route without an authority gets the text null in front of its path, because string
     * concatenation turns a null authority into null.
     */
    public static ResArourterBean getRountrer(String fullRoute) {
        Uri uri = Uri.parse(fullRoute);
        LinkedHashMap<String, String> dataMap = getParamName(uri);
        String srcUrl = uri.getScheme();
        String pageUrl = uri.getAuthority() + uri.getPath();
        ResArourterBean resArourterBean = new ResArourterBean();
        resArourterBean.schem = srcUrl;
        resArourterBean.page = pageUrl;
        resArourterBean.dataMap = dataMap;
        return resArourterBean;
    }

    /**
     * Maps each query parameter name to its value. For a name repeated in the query,
     * getQueryParameter returns only the first value, so later values are dropped. A Uri with no
     * query yields an empty map, and an opaque Uri makes getQueryParameterNames throw
     * UnsupportedOperationException.
     */
    public static LinkedHashMap<String, String> getParamName(Uri uri) {
        Set<String> set = uri.getQueryParameterNames();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        for (String key : set) {
            dataMap.put(key, uri.getQueryParameter(key));
        }
        return dataMap;
    }


    //当前月的第一天 yyyy-MM-dd
    public static String getCurMonthFirstDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Keeps the current year and month and moves only the day to 1; the time of day is kept
        // but does not appear in the formatted text.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(calendar.getTime());
    }

    //当前月的最后一天 yyyy-MM-dd
    public static String getCurMonthLastDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // getActualMaximum gives the length of the current month, for example 28 or 29 in February
        // depending on leap year and 31 in a 31-day month.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf.format(ca.getTime());
    }

    //上个月的第一天 yyyy-MM-dd
    public static String getPreMonthFirstDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();    //得到一个Calendar的实例
        // The month goes back before the day is set, and the year rolls over when needed, so in
        // January this gives the first of December of the previous year.
        ca.add(Calendar.MONTH, -1);      //月份减一
        ca.set(Calendar.DAY_OF_MONTH, 1);   //设置为1号
        return sdf.format(ca.getTime());
    }

    //上个月的最后一天 yyyy-mm-dd
    public static String getPreMonthLastDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // add clamps the day of month, so on the 31st before a 30-day month the date lands on the
        // 30th. The maximum is then read for the month already shifted back, which is why these
        // two steps must stay in this order.
        ca.add(Calendar.MONTH, -1);      //月份减一
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        return sdf.format(ca.getTime()); //获取当月最后一天日期
    }
}
