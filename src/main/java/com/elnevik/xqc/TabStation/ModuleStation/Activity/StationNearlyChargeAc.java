/*
 * Shows a pull-to-refresh list of charge records for one station, fetched from the network. start
 * puts the station id into the launching intent. onCreate inflates the layout, and initView reads
 * that id back, wires the list, adapter and refresh listener, and requests the first batch.
 * fetchCharges sends the first value, the page size and the station id, and hands the response to
 * a ChargeListCallback built with this activity and the same first value. The static loadCharges
 * forwards to fetchCharges, so code holding only the activity reference can ask for more records.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shared.net.core.request.helper.RequestHelper;
import shared.app.core.tab.station.listener.ChargeListCallback;
import shared.app.core.tab.station.listener.ChargeRefreshListener;
import shared.app.core.tab.station.adapter.ChargeRecordAdapter;
import shared.app.core.util.api.ApiClient;
import shared.app.core.util.api.param.RequestParams;

public class StationNearlyChargeAc extends BaseAc {

    @BindView(R.id.sl_charge)
    public SmartRefreshLayout sl_charge;
    @BindView(R.id.lv_charge)
    public MyListViewForEmptyAndNoMore lv_charge;

    /**
     * Created in initView and set on lv_charge; it stays null until onCreate has run.
     */
    public ChargeRecordAdapter chargeAdapter;
    public String stationId;
    /**
     * The number of records asked for in each request, also passed to lv_charge.setLoadState so
     * both use the same page length.
     */
    public int pageSize = 20;

    public static void loadCharges(StationNearlyChargeAc ac, int first) {
        ac.fetchCharges(first);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_nearly_charge_list);
        initView();
    }

    public static void start(Activity ac,String stationId) {
        Intent intent = new Intent(ac, StationNearlyChargeAc.class);
        intent.putExtra("stationId", stationId);
        ac.startActivity(intent);
    }

    public void initView(){
        tv_center.setText("最近充电");
        // getStringExtra returns null when the activity was started without the "stationId" extra,
        // and fetchCharges then puts that null into the request.
        stationId = getIntent().getStringExtra("stationId");

        sl_charge.a(new ChargeRefreshListener(this));
        chargeAdapter = new ChargeRecordAdapter(this);
        lv_charge.setSupportEmptyView(true);
        lv_charge.setLoadState(true,pageSize);
        lv_charge.setEmptyIconResId(R.mipmap.default_searchfail);
        lv_charge.setEmptyDesc("最近24小时没有充电记录");
        lv_charge.setAdapter(chargeAdapter);

        // Requests with first = 0 as soon as the views are set up, before any pull-to-refresh.
        fetchCharges(0);
    }

    @OnClick({R.id.ib_left})
    public void click(View view){
        switch (view.getId()){
            case R.id.ib_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The first value goes both into the request and into ChargeListCallback, so the callback
     * knows which request it is handling.
     */
    public final void fetchCharges(int first){
        RequestParams params = new RequestParams();
        params.put("first",first);
        params.put("limit",pageSize);
        params.put("stationId",stationId);

        RequestHelper.execute(this,
                true,
                true,
                ApiClient.getService().getNearlyChargeRecords(params),
                new ChargeListCallback(this,first));
    }
}
