/*
 * Shows stations near a given station: the starter passes a station id and optional coordinates,
 * and initView sets up a pull-to-refresh layout with load-more turned off, then requests the first
 * page. loadStations posts paging and location parameters through ApiClient and hands the response
 * to StationListCallback2, built with this activity; refresh events go to StationRefreshListener2.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.helper.app.common.util.RequestHelper;
import lib.client.app.tab.station.support.StationListCallback2;
import lib.client.app.tab.station.support.StationRefreshListener2;
import lib.client.app.tab.station.adapter.StationListAdapter;
import lib.client.app.util.http.ApiClient;
import lib.client.app.util.http.param.RequestParams;

public class NearlyStationListAc extends BaseAc {

    @BindView(R.id.sl_station)
    public SmartRefreshLayout sl_station;

    @BindView(R.id.lv_station)
    public MyListViewForEmptyAndNoMore lv_station;

    public StationListAdapter stationAdapter;
    /**
     * Sent as limit on every request.
     */
    public int pageSize = 20;
    /**
     * Read from the intent extras; lat and lng may be null.
     */
    public String stationId,lat,lng;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.nearly_station_list_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("周边场站");
        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        // Load-more is off, so no further page is requested from scrolling.
        sl_station.setEnableLoadMore(false);
        sl_station.a(new StationRefreshListener2(this));
        stationAdapter = new StationListAdapter(this);
        lv_station.setAdapter(stationAdapter);
        // The first request starts from first = 0.
        loadStations(0);
    }

    @OnClick(R.id.ib_left)
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ib_left) {
            finish();
        }
    }

    /**
     * Coordinates are added only when both are non-null; with either missing the request carries
     * no location.
     */
    public final void loadStations(int first){
        RequestParams params = new RequestParams();
        params.put("first",first);
        params.put("limit",pageSize);
        params.put("stationId",stationId);
        if(lng != null && lat != null){
            params.put("lng",lng);
            params.put("lat",lat);
        }
        RequestHelper.request(this,true, true,
                ApiClient.getInstance().post(params),
                new StationListCallback2(this));
    }

    /**
     * The extra keys match those read in initView.
     */
    public static void startNearlyStationList(Activity activity,String stationId,String lat,String lng){
        Intent intent = new Intent(activity,NearlyStationListAc.class);
        intent.putExtra("stationId",stationId);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        activity.startActivity(intent);
    }
}
