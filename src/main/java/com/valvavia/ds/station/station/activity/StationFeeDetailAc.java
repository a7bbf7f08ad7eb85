/*
 * Lists the charging prices of a station, or of one price model when its id is given, in a
 * pull-to-refresh list. The launching intent carries the station id, an optional price model id
 * and an optional battery-price flag. initView reads these, sets the adapter mode from the flag
 * and makes the first request, and each pull repeats that request. Results replace the adapter's
 * rows.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.station.station.adapter.StationPriceListAdapter;
import com.valvavia.ds.station.station.bean.ResStationPriceItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class StationFeeDetailAc extends BaseAc {

    public StationPriceListAdapter adapter;
    public String stationIdS;
    public Integer priceModelId;// 计费模型id，非空时按此查询
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_fee)
    protected MyListViewForEmptyAndNoMore lv_fee;
    /**
     * A null or false value puts the adapter in its non-battery mode.
     */
    private Boolean isBatteryPrice = false;

    /**
     * priceModelId is only stored when it is non-null, so a missing extra reads back as null and
     * the request then omits priceId.
     */
    public static void startAc(Activity ac, String stationId, Integer priceModelId) {
        Intent intent = new Intent(ac, StationFeeDetailAc.class);
        intent.putExtra("stationId", stationId);
        if (priceModelId != null) {
            intent.putExtra("priceModelId", priceModelId);
        }
        ac.startActivity(intent);
    }

    /**
     * Works like the other overload and also stores the battery flag when one is given.
     */
    public static void startAc(Activity ac, String stationId, Integer priceModelId, Boolean isBatteryPrice) {
        Intent intent = new Intent(ac, StationFeeDetailAc.class);
        intent.putExtra("stationId", stationId);
        if (isBatteryPrice != null) {
            intent.putExtra("isBatteryPrice", isBatteryPrice);
        }
        if (priceModelId != null) {
            intent.putExtra("priceModelId", priceModelId);
        }
        ac.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_fee_list_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("费用详情");
        // Only pull-to-refresh is enabled; the list comes from a single request with no paging.
        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(false);
        lv_fee.setSupportEmptyView(true);
        lv_fee.setSupportNoMoreView(false, 100);
        lv_fee.setEmptyIconResId(R.mipmap.default_nodata);
        lv_fee.setEmptyDesc("没有相关数据");
        adapter = new StationPriceListAdapter(this);
        lv_fee.setAdapter(adapter);

        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netGetFeeList();
                // The refresh and load-more indicators are closed as soon as the request is sent,
                // not when its response arrives.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });


        Intent in = getIntent();
        stationIdS = in.getStringExtra("stationId");
        // A missing priceModelId extra gives null here. getExtras is non-null when launched
        // through startAc, since stationId is always put.
        priceModelId = (Integer) in.getExtras().get("priceModelId");
        // The cast is guarded: an extra of another type falls back to false, while a missing extra
        // yields null, which is handled just below.
        try {
            isBatteryPrice = (Boolean) in.getExtras().get("isBatteryPrice");
        } catch (Exception e) {
            isBatteryPrice = false;
        }

        if (isBatteryPrice != null) {
            adapter.setIsBatteryPrice(isBatteryPrice);
        } else {
            adapter.setIsBatteryPrice(false);
        }

        netGetFeeList();
    }

    @OnClick({R.id.ib_left})
    public void click(View v) {
        if (v.getId() == R.id.ib_left) {
            finish();
        }
    }

    /**
     * 获得充电费用列表
     */
    private void netGetFeeList() {
        ParamsMap par = new ParamsMap();
        // The extra named stationId is sent under the key uniqueStationId.
        par.put("uniqueStationId", stationIdS);

        if (priceModelId != null) {
            par.put("priceId", priceModelId);
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getStationOrPilePriceList(par), new ApiUtil.CallBack<List<ResStationPriceItemBean>>() {
            @Override
            public void success(List<ResStationPriceItemBean> response) {
                // A null response keeps the previous rows, and checkErrorDataView is called in
                // both cases.
                if (response != null) {
                    adapter.update(response);
                }
                lv_fee.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }
}
