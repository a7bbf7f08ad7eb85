/*
 * Shows the price entries of one station in a pull-to-refresh list. The station id and an optional
 * price model id come from the intent written by startAc. autoRefresh fires the refresh listener,
 * which requests the list and puts the result into the adapter; the list shows its empty view when
 * there is nothing to show. Load-more is off, so each refresh reloads the whole list.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.station.station.adapter.GroupStationPriceListAdapter;
import com.valvavia.ds.station.station.bean.ResGroupStationPriceItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GroupStationFeeDetailAc extends BaseAc {

    @BindView(R.id.lv_fee)
    protected MyListViewForEmptyAndNoMore lv_fee;
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;

    public GroupStationPriceListAdapter adapter;
    public String stationIdS;
    public Integer priceModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_station_fee_list_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("费用详情");

        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(false);

        lv_fee.setSupportEmptyView(true);
        lv_fee.setSupportNoMoreView(false,100);
        lv_fee.setEmptyIconResId(R.mipmap.default_nodata);
        lv_fee.setEmptyDesc("没有相关数据");
        adapter = new GroupStationPriceListAdapter(this);
        lv_fee.setAdapter(adapter);

        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                netGetFeeList();
                // The refresh and load-more indicators stop as soon as the request is issued, not
                // when its response arrives.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });

        Intent intent = getIntent();
        stationIdS = intent.getStringExtra("stationId");
        // get returns null when startAc left this extra out, so priceModelId stays null;
        // getIntExtra would give a default number instead.
        priceModelId = (Integer) intent.getExtras().get("priceModelId");
        // This comes after the extras are read because the refresh it starts sends them with the
        // request.
        sl_refresh.autoRefresh();
    }


    @OnClick({R.id.ib_left})
    public void click(View v) {
        if (v.getId() == R.id.ib_left) {
            finish();
        }
    }

    private void netGetFeeList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", stationIdS);
        // Without a price model id, the priceId parameter is left out of the request.
        if (priceModelId != null) {
            paramsMap.put("priceId", priceModelId);
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getGroupStationOrPilePriceList(paramsMap), new ApiUtil.CallBack<List<ResGroupStationPriceItemBean>>() {
            @Override
            public void success(List<ResGroupStationPriceItemBean> response) {

                // A null response leaves the previous rows in place; the empty view is rechecked
                // either way.
                if (response != null) {
                    adapter.update(response);
                }
                lv_fee.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });

    }

    public static void startAc(Activity activity, String stationId,Integer priceModelId) {
        Intent intent = new Intent(activity, GroupStationFeeDetailAc.class);
        intent.putExtra("stationId", stationId);
        // The extra is put only when non-null, which is what lets initView read it back as null.
        if (priceModelId!=null) {
            intent.putExtra("priceModelId", priceModelId);//费率id
        }
        activity.startActivity(intent);
    }
}
