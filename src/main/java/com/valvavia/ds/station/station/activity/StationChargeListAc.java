/*
 * Lists recent charging records for one station, with pull-to-refresh and paging. startAc passes
 * the station id, and init wires the refresh layout, configures the list's empty and no-more
 * views, and loads the first page. netToGetNearbyChargeList sends the offset "first", a page size
 * of REQ_LIMIT and the station id. A reply for offset 0 replaces the list and any other offset
 * appends to it, while the reply's size decides whether more pages are offered.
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
import com.valvavia.ds.station.station.adapter.NearbyChargeAdapter;
import com.valvavia.ds.station.station.bean.ResStationNearbyChargeItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StationChargeListAc extends BaseAc
{
    @BindView(R.id.lv_charge)
    protected MyListViewForEmptyAndNoMore lv_charge;
    
    @BindView(R.id.sl_charge)
    protected SmartRefreshLayout sl_charge;
    
    /**
     * This page size is sent as "limit", and it is also the threshold for the short-page check in
     * success and the value given to the list's no-more view, so changing it affects all three.
     */
    public int REQ_LIMIT = 20;
    
    public String stationId;
    
    public NearbyChargeAdapter adapter;
    
    public void init()
    {
        tv_center.setText("最近充电");
        stationId = getIntent().getStringExtra("stationId");
        sl_charge.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {
                // The next offset is the number of rows already loaded: after two full pages of 20
                // the request asks from 40. With no adapter data it falls back to 0, which
                // replaces the list rather than appending to it.
                if(adapter != null && adapter.getData() != null)
                {
                    netToGetNearbyChargeList(adapter.getData().size());
                }
                else
                {
                    netToGetNearbyChargeList(0);
                }
            }
            
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                netToGetNearbyChargeList(0);
            }
        });
        adapter = new NearbyChargeAdapter(this);
        lv_charge.setSupportEmptyView(true);
        // Passing REQ_LIMIT keeps the list's no-more view on the same page size the requests use.
        lv_charge.setSupportNoMoreView(true, REQ_LIMIT);
        lv_charge.setEmptyIconResId(R.mipmap.default_searchfail);
        lv_charge.setEmptyDesc("最近24小时没有充电记录");
        lv_charge.setAdapter(adapter);
        // The first load runs at offset 0 only after the adapter is attached, so success has a
        // list to fill.
        netToGetNearbyChargeList(0);
    }
    
    private void netToGetNearbyChargeList(final int first)
    {
        ParamsMap params = new ParamsMap();
        // "first" is a row offset taken from the loaded row count, not a page number.
        params.put("first", first);
        params.put("limit", REQ_LIMIT);
        params.put("uniqueStationId", stationId);
        ApiUtil.req(this, NetWorkManager.getRequest().getStationNearbyCharge(params), new ApiUtil.CallBack<List<ResStationNearbyChargeItemBean>>()
        {
            @Override
            public void success(List<ResStationNearbyChargeItemBean> t)
            {
                // finishRefresh is called on every successful reply, including load-more replies,
                // so the refresh indicator stops whichever action started the request.
                sl_charge.finishRefresh();
                if(t != null)
                {
                    // A page shorter than REQ_LIMIT is taken to be the last one. With a limit of
                    // 20, a reply of 13 rows turns off further loading, while exactly 20 leaves it
                    // on; the next request then returns fewer rows and turns it off.
                    if(REQ_LIMIT > t.size())
                    {
                        sl_charge.finishLoadMoreWithNoMoreData();
                    }
                    else
                    {
                        sl_charge.finishLoadMore();
                    }
                    // Offset 0 comes from a refresh or the first load, so the rows replace what is
                    // shown; later offsets append.
                    if(first == 0)
                    {
                        adapter.update(t);
                    }
                    else
                    {
                        adapter.add(t);
                    }
                }
                else
                {
                    // A null reply stops the load-more indicator but keeps paging enabled and
                    // leaves the rows unchanged.
                    sl_charge.finishLoadMore();
                }
                // Rechecks the empty and no-more views against whatever the adapter now holds.
                lv_charge.checkErrorDataView();
            }
            
            @Override
            public void unSuccess(ApiException e)
            {
                // On failure the existing rows stay; the spinners stop and the empty-state check is redone.
                sl_charge.finishRefresh();
                sl_charge.finishLoadMore();
                lv_charge.checkErrorDataView();
            }
        });
    }
    
    @OnClick( {R.id.ib_left})
    public void click(View view)
    {
        // The binding attaches this handler only to ib_left, which closes the screen; any other id
        // falls through to default and does nothing.
        switch(view.getId())
        {
            case R.id.ib_left:
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_nearby_charge_list);
        init();
    }
    
    public static void startAc(Activity ac, String stationId)
    {
        Intent intent = new Intent(ac, StationChargeListAc.class);
        intent.putExtra("stationId", stationId);
        ac.startActivity(intent);
    }
}
