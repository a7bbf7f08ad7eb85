/*
 * Lists recent charging records for one station, page by page. startAc passes the station id. init
 * wires pull-to-refresh and load-more on the refresh layout, sets up the list's empty and no-more
 * views, and asks for the first page. netToGetNearbyChargeList requests offset first with page
 * size REQ_LIMIT: offset 0 replaces the adapter's data and any other offset appends to it. Every
 * reply or failure stops the refresh and load-more indicators and re-checks the list's empty view.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.NearbyChargeAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationNearbyChargeItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StationChargeListAc extends BaseAc {
    @BindView(R.id.sl_charge)
    protected SmartRefreshLayout sl_charge;
    @BindView(R.id.lv_charge)
    protected MyListViewForEmptyAndNoMore lv_charge;

    public NearbyChargeAdapter adapter;
    /**
     * Page size sent as limit and also used as the list's no-more threshold; a reply shorter than
     * this ends paging.
     */
    public int REQ_LIMIT = 20;
    public String stationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_nearby_charge_list);
        init();
    }

    public void init() {
        tv_center.setText("最近充电");
        stationId = getIntent().getStringExtra("stationId");
        sl_charge.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset is the number of items already shown. After two full pages it is 40,
                // so the next request asks for items 40 to 59; with no adapter data it falls back
                // to 0.
                if (adapter != null && adapter.getData() != null) {
                    netToGetNearbyChargeList(adapter.getData().size());
                } else {
                    netToGetNearbyChargeList(0);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                netToGetNearbyChargeList(0);
            }
        });

        // Created before the first request at the end of init, because the reply callback calls
        // update or add on it.
        adapter = new NearbyChargeAdapter(this);
        lv_charge.setSupportEmptyView(true);
        lv_charge.setSupportNoMoreView(true, REQ_LIMIT);
        lv_charge.setEmptyIconResId(R.mipmap.default_searchfail);
        lv_charge.setEmptyDesc("最近24小时没有充电记录");
        lv_charge.setAdapter(adapter);
        netToGetNearbyChargeList(0);
    }

    /**
     * 最近充电记录
     */
    private void netToGetNearbyChargeList(int first) {
        ParamsMap param = new ParamsMap();
        param.put("first", first);
        param.put("limit", REQ_LIMIT);
        param.put("uniqueStationId", stationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationNearbyCharge(param), new ApiUtil.CallBack<List<ResStationNearbyChargeItemBean>>() {
            @Override
            public void success(List<ResStationNearbyChargeItemBean> data) {
                // Refresh is ended on every reply; load-more is ended below, with or without
                // data.
                sl_charge.finishRefresh();
                if (data != null) {
                    // With limit 20, a reply of 12 items marks the last page and blocks further
                    // load-more, while exactly 20 items keeps load-more open.
                    if (REQ_LIMIT > data.size()) {
                        sl_charge.finishLoadMoreWithNoMoreData();
                    } else {
                        sl_charge.finishLoadMore();
                    }
                    // first is the offset this request was sent with, so offset 0 means a refresh
                    // or the first load.
                    if (first == 0) {
                        adapter.update(data);
                    } else {
                        adapter.add(data);
                    }
                } else {
                    // A null list ends load-more without marking the end and leaves the adapter's
                    // data as it is.
                    sl_charge.finishLoadMore();
                }
                lv_charge.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // On failure both indicators are stopped and the data already shown is kept.
                sl_charge.finishRefresh();
                sl_charge.finishLoadMore();
                lv_charge.checkErrorDataView();
            }
        });
    }

    @OnClick({R.id.ib_left})
    public void click(View view) {
        // Only the left title button is bound to this method.
        if (view.getId() == R.id.ib_left) {
            finish();
        }
    }

    public static void startAc(Activity activity, String uniqueId) {
        Intent intent = new Intent(activity, StationChargeListAc.class);
        intent.putExtra("stationId", uniqueId);
        activity.startActivity(intent);
    }


}
