/*
 * Lists preferential stations in pages of 20, loading the first page from offset 0 when the screen
 * opens. Each request passes its start offset to a StationPageCallback tied to this activity.
 * Refresh gestures go to StationListRefreshListener, and load-more is turned off. Tapping a row
 * opens that station's detail screen.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.nav.core.launch.ActivityNavigator;
import common.http.core.request.helper.RequestHelper;
import common.client.app.mine.carauth.activity.StationListRefreshListener;
import common.client.app.mine.carauth.activity.StationPageCallback;
import common.client.app.mine.carauth.adapter.StationListAdapter;
import common.client.app.mine.carauth.bean.StationInfo;
import common.client.app.util.net.ApiClient;
import common.client.app.util.net.params.RequestParams;

public class PreferentialStationListAc extends BaseAc {

    @BindView(R.id.sl_station)
    public SmartRefreshLayout sl_station;
    @BindView(R.id.lv_station)
    public MyListViewForEmptyAndNoMore lv_station;
    public StationListAdapter adapter;
    /**
     * This value is sent as the request's "limit" field.
     */
    public int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_station_list_ac);
        initViews();
    }

    public void initViews() {
        tv_center.setText("");
        getIntent();

        // Only the refresh gesture stays active; load-more gestures are disabled.
        sl_station.setEnableLoadMore(false);

        sl_station.a(new StationListRefreshListener(this));

        adapter = new StationListAdapter(this);
        // The adapter must be attached before the first load so that the page callback has a list
        // to fill.
        lv_station.setAdapter(adapter);
        loadStations(0);
    }

    /**
     * start is sent as "first" and is also handed to the callback along with this activity.
     */
    public final void loadStations(final int start) {
        RequestParams jsonParams = new RequestParams();
        jsonParams.put("first", start);
        jsonParams.put("limit", pageSize);
        RequestHelper.request(this, true, true, ApiClient.getInstance().getPreferentialStations(jsonParams), new StationPageCallback(PreferentialStationListAc.this, start));
    }

    @OnClick(R.id.ib_left)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_station)
    public void itemClick(int postions) {
        // position indexes adapter.stations directly. A null entry is skipped, and the detail
        // screen receives coordinates of 0.0.
        StationInfo info = adapter.stations.get(postions);
        if (info != null) {
            StationDetailAc.startWithStationId(this, info.stationId, 0.0, 0.0);
        }
    }

    public static void launch(Activity activity) {
        ActivityNavigator.start(activity, PreferentialStationListAc.class);
    }

}
