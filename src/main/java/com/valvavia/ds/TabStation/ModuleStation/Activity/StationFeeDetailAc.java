/*
 * Lists a station's price entries, optionally narrowed to one price model, in a pull-to-refresh
 * list with an empty-state view. startAc packs the station id and an optional price model id into
 * the Intent. initView reads them back and sends the first request, and each pull-to-refresh
 * repeats the same request. Non-null responses are handed to the adapter's update.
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
import com.valvavia.ds.TabStation.ModuleStation.Adapter.StationPriceListAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationPriceItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class StationFeeDetailAc extends BaseAc {

    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_fee)
    protected MyListViewForEmptyAndNoMore lv_fee;


    /**
     * Request parameters are read from the Intent in initView; priceModelId stays null when
     * startAc was given none.
     */
    public StationPriceListAdapter adapter;
    public String stationIdS;
    public Integer priceModelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_fee_list_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("费用详情");

        // Only pull-to-refresh is enabled; the whole list comes from one request, so load-more
        // stays off.
        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(false);

        // The empty view is on, with its icon and text, and the no-more footer is off.
        lv_fee.setSupportEmptyView(true);
        lv_fee.setSupportNoMoreView(false, 100);
        lv_fee.setEmptyIconResId(R.mipmap.default_nodata);
        lv_fee.setEmptyDesc("没有相关数据");

        adapter = new StationPriceListAdapter(this);
        lv_fee.setAdapter(adapter);

        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes right after the request is sent, not when its
                // response arrives.
                netGetFeeList();
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });

        Intent intent = getIntent();
        stationIdS = intent.getStringExtra("stationId");
        // get returns null when the key is absent, and the cast passes that null through to
        // priceModelId.
        priceModelId = (Integer) intent.getExtras().get("priceModelId");

        netGetFeeList();
    }

    @OnClick({
            R.id.ib_left,
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }

    /**
     * 获取站点计费明细
     */
    private void netGetFeeList() {
        ParamsMap map = new ParamsMap();
        map.put("uniqueStationId", stationIdS);
        // priceId is sent only when a model id was given; otherwise only the station id goes out.
        if (priceModelId != null) {
            map.put("priceId", priceModelId);
        }
        ApiUtil.req(StationFeeDetailAc.this, NetWorkManager.getRequest().getStationOrPilePriceList(map), new ApiUtil.CallBack<List<ResStationPriceItemBean>>() {
            @Override
            public void success(List<ResStationPriceItemBean> response) {
                // A null response leaves the adapter untouched; the list's empty/error display is
                // rechecked either way.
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


    /**
     * 跳转方法
     */
    public static void startAc(Activity activity, String stationId, Integer priceModelId) {
        Intent intent = new Intent(activity, StationFeeDetailAc.class);
        intent.putExtra("stationId", stationId);
        // The extra is added only when non-null, which matches the null check in netGetFeeList.
        if (priceModelId != null) {
            intent.putExtra("priceModelId", priceModelId);
        }
        activity.startActivity(intent);
    }
}
