/*
 * Shows a pull-to-refresh list of fee entries for one station, optionally narrowed by pile and by
 * a mode. start packs the ids into the intent, onCreate sets the layout, and initView sets up the
 * list, adapter and refresh listener before it reads the extras and calls loadFeeList. loadFeeList
 * builds request params from the stationId, pileId and style fields and hands the service call to
 * RequestHelper with a FeeListCallback bound to this activity. The static reload repeats that
 * request.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.base.util.http.RequestHelper;
import app.main.core.station.ui.listener.FeeRefreshListener;
import app.main.core.station.ui.listener.FeeListCallback;
import app.main.core.station.ui.adapter.FeeListAdapter;
import app.main.core.net.api.ApiClient;
import app.main.core.net.api.params.RequestParams;

public class StationFeeDetailAc extends BaseAc{

    /**
     * stationId travels as a String extra and is parsed back in initView, while pileId and the
     * mode travel as int extras under "pileId" and "stye".
     */
    public static void start(Activity oAc, String stationId, int pileId, int stye){
        Intent intent1 = new Intent(oAc,
                StationFeeDetailAc.class);
        intent1.putExtra("stationId", stationId);
        intent1.putExtra("pileId", pileId);
        intent1.putExtra("stye", stye);
        oAc.startActivity(intent1);
    }

    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;

    @BindView(R.id.lv_fee)
    public MyListViewForEmptyAndNoMore lv_fee;

    public FeeListAdapter adapter;

    /**
     * -1 means the value was not provided; loadFeeList sends nothing while stationId is -1 and
     * leaves out pileId or the mode when they are -1.
     */
    public int stationId = -1;
    public int pileId = -1;
    public int style = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_fee_list_ac);
        initView();
    }

    /**
     * The back button, the only id handled here, closes the screen.
     */
    @OnClick({R.id.ib_left})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }

    public void initView() {
        tv_center.setText("费用详情");
        // Only pull-to-refresh is enabled, and load-more is turned off.
        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(false);
        sl_refresh.setEnableLoadMore(false);

        lv_fee.setSupportEmptyView(true);
        lv_fee.setLoadState(false, 100);
        lv_fee.setEmptyIconResId(R.mipmap.default_nodata);
        lv_fee.setEmptyDesc("您还没有收藏场站，现在去收藏\n常用场站");

        adapter = new FeeListAdapter(this);
        lv_fee.setAdapter(adapter);
        sl_refresh.setOnRefreshListener(new FeeRefreshListener(this));

        Intent intent = getIntent();
        String stationIdStr = intent.getStringExtra("stationId");

        // An empty or non-numeric stationId calls finish, but the method keeps running; stationId
        // stays -1, so the later loadFeeList sends no request.
        if (TextUtils.isEmpty(stationIdStr)) {
            finish();
        } else {
            try{
                stationId = Integer.parseInt(stationIdStr);
            }
            catch (Exception e) {
                finish();
            }
        }

        // Both fall back to -1 when the extra is missing.
        pileId = intent.getIntExtra("pileId", -1);
        style = intent.getIntExtra("stye", -1);

        loadFeeList();
    }

    public final void loadFeeList() {
        RequestParams params = new RequestParams();
        if (stationId != -1) {
            params.put("stationId", stationId);
            // Mode mapping: style 0 sends ortMode 2 and style 1 sends ortMode 1; any other value,
            // including -1, sends no ortMode.
            if (style == 0) {
                params.put("ortMode", 2);
            }
            else if (style == 1) {
                params.put("ortMode", 1);
            }
            if (pileId != -1) {
                params.put("pileId", pileId);
            }
            // The service call and a FeeListCallback built with this activity are handed to
            // RequestHelper.
            RequestHelper.request(this, true, true, ApiClient.getService().getStationFee(params), new FeeListCallback(this));
        }
    }

    /**
     * Repeats loadFeeList with the fields' current values.
     */
    public static void reload(StationFeeDetailAc detailAc) {
        detailAc.loadFeeList();
    }
}
