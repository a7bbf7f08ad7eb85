/*
 * Shows a charging station's fee list in a pull-to-refresh list, optionally filtered by a price
 * model id. initView sets up refresh-only behaviour and the empty view, reads stationId and
 * priceModelId from the intent, and calls autoRefresh. The refresh listener then calls
 * netGetFeeList. On success, the request passes the data to adapter.update and lets the list
 * decide whether to show its empty view. startAc launches the screen and writes the matching
 * extras.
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
import com.valvavia.ds.TabStation.ModuleStation.Adapter.GroupStationPriceListAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResGroupStationPriceItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GroupStationFeeDetailAc extends BaseAc {

    /**
     * Station id that is sent as uniqueStationId in every fee request.
     */
    public String stationIdS;
    /**
     * When null, the request carries no priceId.
     */
    public Integer priceModelId;
    public GroupStationPriceListAdapter adapter;

    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_fee)
    protected MyListViewForEmptyAndNoMore lv_fee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_station_fee_list_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("费用详情");
        sl_refresh.setEnableRefresh(true);
        // Loading more is switched off, so only a pull-down refresh reloads the list.
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(false);
        lv_fee.setSupportEmptyView(true);
        // The no-more footer is disabled. The 100 is passed through unchanged to the list.
        lv_fee.setSupportNoMoreView(false, 100);
        lv_fee.setEmptyIconResId(R.mipmap.default_nodata);
        lv_fee.setEmptyDesc("没有相关数据");

        adapter = new GroupStationPriceListAdapter(this);
        lv_fee.setAdapter(adapter);
        // This listener fires both for the autoRefresh call below and for a manual pull.
        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netGetFeeList();
                // The refresh and load indicators stop right after the request is sent, without
                // waiting for the response.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });

        Intent intent = getIntent();
        stationIdS = intent.getStringExtra("stationId");
        // startAc always puts stationId, so the extras bundle exists. priceModelId is absent, and
        // so null, when startAc received null.
        priceModelId = (Integer) intent.getExtras().get("priceModelId");
        // Starts the first load through the refresh listener, so the intent values above must
        // already be read.
        sl_refresh.autoRefresh();
    }

    @OnClick({R.id.ib_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }


    private void netGetFeeList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("uniqueStationId", stationIdS);
        // priceId is only sent when a price model was given. Without it, the request filters by
        // station alone.
        if (priceModelId != null) {
            paramsMap.put("priceId", priceModelId);
        }

        ApiUtil.req(this, NetWorkManager.getRequest().getGroupStationOrPilePriceList(paramsMap), new ApiUtil.CallBack<List<ResGroupStationPriceItemBean>>() {
            @Override
            public void success(List<ResGroupStationPriceItemBean> data) {
                // Null data leaves the adapter unchanged, but checkErrorDataView still runs, so
                // the empty view can appear.
                if (data != null) {
                    adapter.update(data);
                }
                lv_fee.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }

    public static void startAc(Activity activity, String stationId, Integer priceModelId) {
        Intent intent = new Intent(activity, GroupStationFeeDetailAc.class);
        intent.putExtra("stationId", stationId);
        // A null id adds no extra, which initView reads back as null.
        if (priceModelId != null) {
            intent.putExtra("priceModelId", priceModelId);
        }
        activity.startActivity(intent);
    }
}
