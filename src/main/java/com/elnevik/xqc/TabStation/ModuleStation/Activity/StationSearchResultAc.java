/*
 * Shows the stations returned for a search term, fetched with the user's coordinates. initView
 * reads the term from the intent, shows it in the header, sets up the refresh layout and the
 * adapter, then calls searchOrLocate. With no coordinates yet, searchOrLocate starts a GpsUtil
 * lookup whose callback is a LocationCallback on this activity; otherwise it requests the first
 * batch. Static getters and setters let code outside the class reach the adapter, the page size
 * and the coordinates. Tapping a result opens StationDetailAc with the station id and both
 * coordinates.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseNotitleAc;
import com.elnevik.xqc.Util.ViewGroup.BLankHNodataFViewListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shared.net.core.request.helper.RequestHelper;
import shared.app.core.tab.station.listener.LocationCallback;
import shared.app.core.tab.station.listener.StationListCallback;
import shared.app.core.tab.station.listener.StationRefreshListener;
import shared.app.core.tab.station.adapter.StationAdapter;
import shared.app.core.tab.station.model.StationInfo;
import shared.app.core.util.location.GpsUtil;
import shared.app.core.util.api.ApiClient;
import shared.app.core.util.api.param.RequestParams;

public class StationSearchResultAc extends BaseNotitleAc {

    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_station)
    public BLankHNodataFViewListView lv_station;

    public StationAdapter adapter;
    public String searchText;
    public int pageSize = 20;
    /**
     * Both coordinates start as null, and searchOrLocate checks them to decide whether a location
     * lookup is needed before searching.
     */
    public Double lat = null;
    public Double lng = null;

    public static StationAdapter getAdapter(StationSearchResultAc ac) {
        return ac.adapter;
    }

    public static int getPageSize(StationSearchResultAc ac) {
        return ac.pageSize;
    }

    /**
     * Returns the value it stored, so a caller can assign the value and use it in one expression.
     */
    public static Double setLat(StationSearchResultAc ac, Double lat) {
        ac.lat = lat;
        return lat;
    }

    public static Double setLng(StationSearchResultAc ac, Double lng) {
        ac.lng = lng;
        return lng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_search_result_list);
        initView();
    }

    public static void start(Activity ac,String searchText) {
        Intent intent = new Intent(ac, StationSearchResultAc.class);
        intent.putExtra("searchText", searchText);
        ac.startActivity(intent);
    }

    public void searchOrLocate(){
        // One missing coordinate is enough to start a location lookup first; this method calls
        // fetchStations(0) only when both coordinates are set.
        if(lat == null || lng == null){
            locate(this);
        }else{
            fetchStations(0);
        }
    }

    public void initView(){
        searchText = getIntent().getStringExtra("searchText");
        tv_search.setText(searchText);

        sl_refresh.setEnableLoadMore(false);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.a(new StationRefreshListener(this));
        adapter = new StationAdapter(this);
        lv_station.setAdapter(adapter);
        lv_station.setBackgroundColor(getResources().getColor(R.color.activityBackground));
        searchOrLocate();
    }

    @OnItemClick({R.id.lv_station})
    public void itemClick(int position){
        StationInfo info = adapter.data.get(position);
        // Rows that are null or have no station id are ignored, so the detail screen never opens
        // without an id.
        if(info == null || TextUtils.isEmpty(info.stationId)){
            return;
        }
        // Passes lng before lat, and either may still be null if the location lookup has not yet
        // filled them in.
        StationDetailAc.startWithStationId(this,info.stationId,lng,lat);
    }

    @OnClick({R.id.tv_search})
    public void click(View view){
        // Tapping the search text closes this screen and returns to the screen that started it,
        // such as StationSearchAc, where the term can be edited.
        if(view.getId() == R.id.tv_search){
            finish();
        }
    }

    @OnClick({R.id.ib_left})
    public void clickLeft(View view){
        finish();
    }

    public void locate(Activity ac) {
        // Each call builds a new GpsUtil and assigns its callback before start is called.
        GpsUtil gpsUtil = new GpsUtil(ac);
        gpsUtil.callback = new LocationCallback(this);
        gpsUtil.start();
    }

    /**
     * Sends the term, the first value, the page size and both coordinates, which may be null if
     * this is called before location has set them. The first value also goes to
     * StationListCallback.
     */
    public void fetchStations(int first){
        RequestParams params = new RequestParams();
        params.put("stationName",searchText);
        params.put("first",first);
        params.put("limit", pageSize);
        params.put("lat",lat);
        params.put("lng",lng);

        RequestHelper.execute(this,true,true,ApiClient.getService().searchStations(params),new StationListCallback(this,first));
    }

}
