/*
 * Lists promotional stations in pages of REQ_LIMIT (20) items using offset paging: the offset sent
 * as "first" is 0 on open and on pull-to-refresh, and the adapter's current item count on
 * load-more. A full page enables load-more; a shorter page turns it off and marks the list as
 * finished, so paging stops after the last partial page. Offset 0 replaces the adapter's contents,
 * and any other offset appends. Views and click handlers are attached through ButterKnife
 * bindings, and the back button closes the screen.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.carAuth.adapter.SimpleStationAdapter;
import com.valvavia.ds.my.carAuth.bean.ResNetCarStationBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PreferentialStationListAc extends BaseAc {
    public SimpleStationAdapter adapter;
    @BindView(R.id.lv_station)
    protected MyListViewForEmptyAndNoMore lv_station;
    @BindView(R.id.sl_station)
    protected SmartRefreshLayout sl_station;

    public String lat;
    public String lng;
    public String stationId;

    public int REQ_LIMIT = 20;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_station_list_ac);
        init();
    }

    public void init() {
        tv_center.setText("网约车优惠场站");
        getIntent();
        // Load-more starts disabled; only a response with a full page switches it on.
        sl_station.setEnableLoadMore(false);
        sl_station.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of items already shown, e.g. after two full pages the
                // adapter holds 40 items, so the next request asks from 40.
                if (adapter != null && adapter.getData() != null) {
                    netToGetNearbyList(adapter.getData().size());
                }else {
                    netToGetNearbyList(0);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetNearbyList(0);
            }
        });
        adapter = new SimpleStationAdapter(this);
        lv_station.setAdapter(adapter);
        netToGetNearbyList(0);
    }
    private void netToGetNearbyList(int first) {
        ParamsMap map = new ParamsMap();
        map.put("first", first);
        map.put("limit", REQ_LIMIT);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationPromotionList(map)
                , new ApiUtil.CallBack<ArrayList<ResNetCarStationBean>>() {
                    @Override
                    public void success(ArrayList<ResNetCarStationBean> response) {
                        sl_station.finishRefresh();
                        // When the response is null, the load-more state is left as it was.
                        if (response != null) {
                            // With a limit of 20, a response of 20 items keeps load-more on; 7
                            // items means the end was reached and no further load-more is offered.
                            if (response.size() < REQ_LIMIT) {
                                sl_station.setEnableLoadMore(false);
                                sl_station.finishLoadMoreWithNoMoreData();
                            } else {
                                sl_station.setEnableLoadMore(true);
                                sl_station.finishLoadMore();
                            }
                        }
                        // The captured offset decides the merge: 0 means a fresh list, anything
                        // else extends the current one.
                        if (first == 0) adapter.update(response);
                        else adapter.add(response);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        sl_station.finishRefresh();
                        sl_station.finishLoadMore(false);
                        // On failure the refresh and load-more indicators are stopped, and the list switches
                        // to its error view.
                        lv_station.checkErrorDataView();
                    }
                });
    }

    @OnItemClick(R.id.lv_station)
    public void itemClick(int position) {
    }
    @OnClick({R.id.ib_left})
    public void click(View v) {
        if (v.getId() == R.id.ib_left) {
            finish();
        }
    }
    public static void startAc(Activity activity){
        activity.startActivity(new Intent(activity,PreferentialStationListAc.class));
    }
}
