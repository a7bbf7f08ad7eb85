/*
 * Shows paged station results for a name search. onCreate builds a fresh request holding only the
 * station name, and autoRefresh then fires the refresh listener. A refresh resets the offset to 0
 * and fills in coordinates if they are missing, either from a location fix or from fallback string
 * resources, then calls netToGetStationList. A load-more advances first by limit. The single
 * request bean carries the offset and coordinates between calls, and a successful response
 * replaces or appends rows depending on whether first is 0.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationListAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ReqGetStationBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationListItemBean;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.databinding.StationAcSearchResultListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class StationSearchResultAc extends AppCompatActivity {
    private StationAcSearchResultListBinding binding;
    private ReqGetStationBean reqGetStationBean;
    private StationListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The incoming bean is read only for its stationName; filters, coordinates and paging all
        // start from a new bean's defaults.
        reqGetStationBean = (ReqGetStationBean) getIntent().getExtras().get("reqGetStationBean");
        ReqGetStationBean reqGetStationBean = new ReqGetStationBean();
        reqGetStationBean.free = null;
        reqGetStationBean.stationName = this.reqGetStationBean.stationName;
        this.reqGetStationBean = reqGetStationBean;
        binding = StationAcSearchResultListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // autoRefresh triggers the refresh listener set in init, so init must run first; this call
        // is what loads the first page.
        binding.slStation.autoRefresh();
    }

    private void init() {
        binding.rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true,20);
        binding.tvTitle.setText(reqGetStationBean.stationName);
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.slStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each refresh restarts at offset 0, which the success callback checks to replace
                // the list rather than append to it.
                reqGetStationBean.first = 0;
                // Coordinates are fetched only when missing, so after the first fix or fallback,
                // later refreshes reuse them.
                if (reqGetStationBean.lat != null && reqGetStationBean.lng != null) {
                    netToGetStationList();
                } else {
                    GdLocUtil.build(StationSearchResultAc.this).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            reqGetStationBean.lat = amapLocationTemp.getLatitude();
                            reqGetStationBean.lng = amapLocationTemp.getLongitude();
                            netToGetStationList();
                        }

                        @Override
                        public void locFail() {
                            // On a failed fix the request uses coordinates parsed from string
                            // resources so the list still loads; a non-numeric resource value
                            // would throw NumberFormatException.
                            reqGetStationBean.lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                            reqGetStationBean.lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                            netToGetStationList();
                        }
                    }).startLoc();
                }
            }
        });
        binding.slStation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset advances by one page, e.g. with limit 10 first goes from 0 to 10,
                // then to 20.
                reqGetStationBean.first += reqGetStationBean.limit;
                netToGetStationList();
            }
        });
        adapter = new StationListAdapter(this);
        binding.rlStation.setAdapter(adapter);
    }

    private void netToGetStationList() {
        ApiUtil.req(this, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
            @Override
            public void success(ArrayList<ResStationListItemBean> response) {
                // first equal to 0 means a refresh, so the rows are replaced; any other offset is
                // a load-more page and is appended.
                if (0 == reqGetStationBean.first) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                binding.rlStation.checkErrorDataView();
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failed load-more gives back its page, so the next try asks for the same offset.
                if (0 != reqGetStationBean.first) {
                    reqGetStationBean.first -= reqGetStationBean.limit;
                }
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }
        });
    }

    /**
     * Launch helper using the extra key that onCreate reads.
     */
    public static void startAc(Activity activity, ReqGetStationBean reqGetStationBean) {
        Intent intent = new Intent(activity, StationSearchResultAc.class);
        intent.putExtra("reqGetStationBean", reqGetStationBean);
        activity.startActivity(intent);
    }
}
