/*
 * Shows a paged list of charging stations, requested with a fixed filter and the device position.
 * onCreate fills the shared request bean, wires the list and refresh layout in init, then triggers
 * an automatic refresh. A refresh resets the offset to zero. On the first refresh it also gets
 * coordinates from the location helper, falling back to coordinates stored as string resources,
 * before calling netToGetStationList. Load-more advances the offset by the page limit, and the
 * network callback replaces or appends adapter rows depending on that offset.
 */
package com.valvavia.ds.my.collect.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.MyCollectAcBinding;
import com.valvavia.ds.station.station.adapter.StationListAdapter;
import com.valvavia.ds.station.station.bean.ReqGetStationBean;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 功能描述： 我的 充电站 收藏  列表
 */
public class MyCollectAc extends AppCompatActivity {

    /**
     * One request object is reused for every page: offset, limit, coordinates and filters all live
     * here, so refresh, load-more and the location callbacks all change the same state.
     */
    private ReqGetStationBean reqGetStationBean = new ReqGetStationBean();

    private MyCollectAcBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter fields are set before autoRefresh below, because the first request reads them
        // from this bean.
        reqGetStationBean.otherConditions = "2,";
        reqGetStationBean.free = null ;
        binding = MyCollectAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // Fires the refresh listener that init attached, which is why init has to run first.
        binding.slStation.autoRefresh();
    }

    private void init() {

        MyRecyclerViewForEmptyAndNoMore rlStation = binding.rlStation;
        rlStation.setSupportEmptyView(true);
        binding.rlStation.setSupportNoMoreView(true,20);

        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 初始化刷新控件
        binding.slStation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An offset of zero marks the request as a full reload; the success callback
                // relies on it to replace rows rather than append them.
                reqGetStationBean.first = 0 ;

                //如果已有经纬度，直接刷新
                if(reqGetStationBean.lat!=null && reqGetStationBean.lng!=null){
                    netToGetStationList();
                }else{
                    //先获取经纬度，再刷新
                    GdLocUtil.build(MyCollectAc.this).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            reqGetStationBean.lat = amapLocationTemp.getLatitude();
                            reqGetStationBean.lng = amapLocationTemp.getLongitude();
                            netToGetStationList();
                        }

                        @Override
                        public void locFail() {
                            // On location failure the request still goes out, using latitude and
                            // longitude parsed from string resources; a non-numeric resource would
                            // throw NumberFormatException here.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with a limit of 10, successive loads send offsets 10, 20, 30 and so on.
                reqGetStationBean.first +=reqGetStationBean.limit ;
                netToGetStationList();
            }
        });

        adapter = new StationListAdapter(this);
        binding.rlStation.setAdapter(adapter);
    }

    private StationListAdapter adapter;

    // 获取充电站列表
    private void netToGetStationList() {
        ApiUtil.req(this, NetWorkManager.getRequest().getStationList(reqGetStationBean.getMap()), new ApiUtil.CallBack<ArrayList<ResStationListItemBean>>() {
            @Override
            public void success(ArrayList<ResStationListItemBean> response) {
                // A zero offset means this response answers a refresh, so it replaces the list;
                // any other offset appends the page.
                if(reqGetStationBean.first==0){
                    adapter.update(response);
                }else{
                    adapter.add(response);
                }
                // Runs after the adapter change so the list can re-check its empty and no-more
                // views against the new data.
                binding.rlStation.checkErrorDataView();
                // Both finish calls run whichever gesture started the request, so the active
                // spinner stops without tracking which one it was.
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Rolls the offset back after a failed load-more so the next attempt asks for the
                // same page. Example: a failure at offset 20 with limit 10 returns it to 10, and
                // the next load-more tries 20 again. A failed refresh keeps offset 0 and leaves
                // the current rows.
                if(reqGetStationBean.first>0){
                    reqGetStationBean.first -=reqGetStationBean.limit ;
                }
                binding.slStation.finishRefresh();
                binding.slStation.finishLoadMore();
            }
        });
    }


    /**
     * The screen is started only when XqcApplication.isLogin(activity, true) returns true.
     */
    public static void startAc(Activity activity){
        if(XqcApplication.isLogin(activity,true)){
            activity.startActivity(new Intent(activity,MyCollectAc.class));
        }
    }
}
