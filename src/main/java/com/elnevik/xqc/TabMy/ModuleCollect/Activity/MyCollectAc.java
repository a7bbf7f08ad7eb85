/*
 * Screen that lists saved charging stations in a pull-to-refresh list with manual load-more.
 * onCreate sets the layout and calls initViews, which sets up the list and refresh control, reads
 * a fallback position from string resources and starts GPS location. requestStations asks for one
 * page starting at first, sending the user's position when both coordinates are known and the
 * fallback position otherwise. The refresh, load-more, GPS and page callbacks each receive this
 * activity.
 */
package com.elnevik.xqc.TabMy.ModuleCollect.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.mine.collect.activity.GpsCallback;
import app.client.main.mine.collect.activity.LoadMoreListener;
import app.client.main.mine.collect.activity.StationPageCallback;
import app.client.main.mine.collect.activity.StationRefreshListener;
import app.client.main.station.module.adapter.StationAdapter;
import app.client.main.station.module.bean.StationInfo;
import app.client.main.util.http.ApiClient;
import app.client.main.util.http.request.RequestParams;
import app.client.main.util.location.GpsUtil;
import e.c.a.a.a_2;
import e.h.a.c.m.U;

public class MyCollectAc extends BaseAc {

    @BindView(R.id.lv_station)
    public MyListViewForEmptyAndNoMore lv_station;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;

    public StationAdapter adapter;


    /**
     * Sent as limit with each request and also given to the list's load state.
     */
    public int pageSize = 20;

    /**
     * Parsed from string resources in initViews; Double.parseDouble throws if the text is not a
     * number.
     */
    public Double defaultLng; //兜底位置
    public Double defaultLat;

    /**
     * Stay null until assigned elsewhere; a request uses them only when both are set.
     */
    public Double userLat =null;
    public Double userLng =null;



    public void initViews() {
        tv_center.setText("收藏夹");
        //加载刷新控件
        sl_refresh.setEnableRefresh(true);
        // Auto load-more is off, so further pages load only through the load-more listener.
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(true);
        adapter = new StationAdapter(this);

        lv_station.setSupportEmptyView(true);
        lv_station.setLoadState(true, pageSize);
        lv_station.setEmptyIconResId(R.mipmap.default_nofavorites);
        lv_station.setEmptyDesc("您还没有收藏场站，现在去收藏\n常用场站");
        lv_station.setAdapter(adapter);
        sl_refresh.setOnRefreshListener(new StationRefreshListener(this));
        sl_refresh.setOnLoadMoreListener(new LoadMoreListener(this));


        defaultLat = Double.parseDouble(getResources().getText(R.string.C_LAT).toString());
        defaultLng =  Double.parseDouble(getResources().getText(R.string.C_LNG).toString());

        initLoader();
    }


    public void initLoader() {
        //初始化定位
        GpsUtil gps = new GpsUtil(this);
        GpsCallback gpsCallback = new GpsCallback(this);
        gps.callback = gpsCallback;
        // The callback is attached before locating starts, so it is in place for any result.
        gps.startLocate();
    }


    public void requestStations(int first) {
        RequestParams params = new RequestParams();

        params.put("first", first);
        params.put("limit", pageSize);

        // If either coordinate is missing, both fallback values are sent together, so a half-known
        // position never goes out.
        if ((userLng != null) && (userLat != null)){
            params.put("lng", userLng);
            params.put("lat", userLat);
        }else {
            //设置兜底位置
            params.put("lng", defaultLng);
            params.put("lat", defaultLat);
        }

        U.a(this, true, true,
                ApiClient.getInstance().getStations(params), new StationPageCallback(this, first));
    }

    public static void start(Activity activity) {
        // Opens the screen only when checkLogin passes.
        if (XqcApplication.checkLogin(activity, true)) {
            a_2.a(activity, MyCollectAc.class);
        }
    }

    @OnClick(R.id.ib_left)
    public void click(View view){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews touches lv_station and sl_refresh.
        setContentView(R.layout.my_collect_ac);
        initViews();
    }

    @OnItemClick(R.id.lv_station)
    public void onItemClick(int position) {
        // Position indexes the adapter's stations list, and null entries are skipped.
        StationInfo info = adapter.stations.get(position);
        if(info!=null) {
            StationDetailAc.startWithStation(this, info, userLng, userLat);
        }
    }
}
