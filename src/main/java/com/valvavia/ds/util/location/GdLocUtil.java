/*
 * Runs a single high-accuracy AMap location fix with address lookup and hands the result to a
 * GdLocCallBack on the activity's main thread. Callers chain build(activity), setCallBack(...) and
 * then startLoc(). The callback is read only when the result is dispatched, so it must be set
 * before the fix arrives. startLoc creates a fresh client on a new thread. That client's listener
 * forwards the fix to onLocationChanged and then stops and destroys the client, so each startLoc
 * call yields at most one fix.
 */
package com.valvavia.ds.util.location;

import android.app.Activity;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;

public class GdLocUtil implements AMapLocationListener {
    private AMapLocationClient mlocationClient;
    private Activity activity;
    private GdLocCallBack callBack;

    private GdLocUtil() { }

    private GdLocUtil(Activity activity) {
        this.activity = activity;
    }

    public static GdLocUtil build(Activity activity) {
        return new GdLocUtil(activity);
    }

    public GdLocUtil setCallBack(GdLocCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * The client is created and started on a background thread; results still reach the caller on
     * the main thread through onLocationChanged.
     */
    public void startLoc() {
        new Thread(new Runnable() {
            @Override
            public void run() { //开启一个线程来跑
                toLocation();  //这里调用的才是我们真正获取位置信息的方法调用
            }
        }).start();  //注意这里一定记得写.start()要启动
    }

    private void toLocation() {
        //初始化定位
        final AMapLocationClient client = new AMapLocationClient(activity);
        mlocationClient = client;
        //设置定位回调监听
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                GdLocUtil.this.onLocationChanged(amapLocation);
                // Stopping and destroying right after the first result releases the client; a
                // later startLoc builds a new one.
                client.stopLocation();
                client.onDestroy();
            }
        });
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(2000);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        client.setLocationOption(mLocationOption);
        //启动定位
        client.startLocation();
    }



    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // Posting through a Handler on the activity's main looper moves the callback off the
        // location thread, so callbacks can touch views.
        Handler handler = new Handler(activity.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null location triggers neither locSuccess nor locFail.
                if (null != amapLocation) {
                    //定位回调信息的判断是根据错误码来的,错误码为0是成功
                    if (amapLocation.getErrorCode() == 0) {
                        LogUtils.i("定位成功==" + amapLocation.getLocationType()
                                + "/n" + amapLocation.getLatitude()
                                + "/n" + amapLocation.getLongitude()
                                + "/n" + amapLocation.getCity());
                        callBack.locSuccess(amapLocation);
                    } else {
                        LogUtils.e("定位失败----toLoc Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // Any non-zero error code ends in locFail; the code and info are only
                        // logged, not passed on.
                        callBack.locFail();
                    }
                }
            }
        });

    }
}
