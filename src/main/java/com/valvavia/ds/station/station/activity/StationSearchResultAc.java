/*
 * Shows a paged list of stations matching a keyword, loaded from the network through a
 * pull-to-refresh layout. onCreate keeps only the keyword from the incoming bean, and autoRefresh
 * then starts the first load. The refresh listener resets the page offset and, if no coordinates
 * are set yet, gets a location (or the default coordinates from string resources) before calling
 * netToGetStationList. Load-more advances the offset. The request callback replaces or appends to
 * the adapter depending on the offset, and rolls the offset back on failure.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.databinding.StationAcSearchResultListBinding;
import com.valvavia.ds.station.station.adapter.StationListAdapter;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class StationSearchResultAc extends AppCompatActivity {

    private StationAcSearchResultListBinding binding;
    private StationListAdapter adapter;

    private ReqGetStationBean reqGetStationBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reqGetStationBean = (ReqGetStationBean) getIntent().getExtras().get("reqGetStationBean");

        // A fresh bean is built so that only stationName carries over: free is set to null and lat
        // and lng start unset, which makes the first refresh look up the location.
        ReqGetStationBean bean = new ReqGetStationBean();
        bean.free = null;
        bean.stationName = reqGetStationBean.stationName;
        reqGetStationBean = bean;

        binding = StationAcSearchResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
        // autoRefresh runs after init so the refresh listener is already registered when it fires.
        binding.slStation.autoRefresh();
    }

    private void init() {

        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true, 20);

        binding.tvTitle.setText(reqGetStationBean.stationName);
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationSearchResultAc.this.finish();
            }
        });

        binding.slStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from offset zero, which tells the success callback to
                // replace the list instead of appending to it.
                reqGetStationBean.first = 0;
                if (reqGetStationBean.lat == null || reqGetStationBean.lng == null) {
                    GdLocUtil.build(StationSearchResultAc.this).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            reqGetStationBean.lat = amapLocationTemp.getLatitude();
                            reqGetStationBean.lng = amapLocationTemp.getLongitude();
                            netToGetStationList();
                        }

                        @Override
                        public void locFail() {
                            // When locating fails, the default coordinates are parsed from the
                            // C_LAT and C_LNG string resources. A value there that is not a number
                            // would make Double.parseDouble throw NumberFormatException.
                            reqGetStationBean.lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                            reqGetStationBean.lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                            netToGetStationList();
                        }
                    }).startLoc();
                } else {
                    netToGetStationList();
                }
            }
        });
        binding.slStation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging is by offset: with a limit of 10, successive loads request first = 0, 10,
                // 20 and so on.
                reqGetStationBean.first += reqGetStationBean.limit;
                netToGetStationList();
            }
        });

        adapter = new StationListAdapter(this);
        binding.rlStation.setAdapter(adapter);
    }

    //网络获取站点列表
    private void netToGetStationList() {
        ApiUtil.req(this, NetWorkManager.getRequest()
                .getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
            @Override
            public void success(ArrayList<ResStationListItemBean> response) {
                // first equal to zero means this response answers a refresh, and anything else is
                // a further page.
                if (reqGetStationBean.first == 0) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                binding.rlStation.checkErrorDataView();

                // Both finish calls are made because one callback serves refresh and load-more
                // alike, so whichever is in progress gets ended.
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed page is undone so the next load-more asks for the same offset again,
                // e.g. 20 drops back to 10 and the retry returns to 20. A failed refresh stays at
                // zero.
                if (reqGetStationBean.first > 0) {
                    reqGetStationBean.first -= reqGetStationBean.limit;
                }
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }
        });
    }

    public static void startAc(Activity activity, ReqGetStationBean reqGetStationBean) {
        Intent intent = new Intent(activity, StationSearchResultAc.class);
        intent.putExtra("reqGetStationBean", reqGetStationBean);
        activity.startActivity(intent);
    }

}
