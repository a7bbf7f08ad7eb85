/*
 * Shows a paged list of promotion coupons with a side drawer for filtering them by station. The
 * coupon list and the station list each keep their own offset and a page size of 20. Refresh
 * resets the offset to 0, load more advances it by one page, and a failed request rolls it back.
 * On success, data at offset 0 replaces the adapter contents and any other offset appends.
 * Submitting stations from the drawer stores their ids in selectStationIds, which every later
 * coupon request adds as a filter.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabPromotion.Adapter.ConponsStationListAdapter;
import com.valvavia.ds.TabPromotion.Adapter.CouponsListAdapter;
import com.valvavia.ds.TabPromotion.Bean.CouponsItemBean;
import com.valvavia.ds.TabPromotion.Bean.ResCouponsStationBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.valvavia.ds.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListAc extends BaseAc{
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_promotion)
    protected MyListViewForEmptyAndNoMore lv_coupons;
    protected CouponsListAdapter couponsListAdapter;

    @BindView(R.id.tv_filler)
    protected TextView tv_filler;
    @BindView(R.id.iv_filler)
    protected ImageView iv_filler;
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer_layout;
    @BindView(R.id.cl_right)
    protected ConstraintLayout cl_right;
    @BindView(R.id.sl_station)
    SmartRefreshLayout sl_station;
    @BindView(R.id.lv_station)
    MyListViewForEmptyAndNoMore lv_station;
    protected ConponsStationListAdapter stationListAdapter;

    @BindView(R.id.tv_sunmit)
    protected TextView tv_sunmit;

    /**
     * Offset of the current coupon page; it always moves by couponListLimit, so load more and
     * rollback shift by exactly one page.
     */
    private int couponListFirst = 0;
    private int couponListLimit = 20;
    private int couponStationListFirst = 0;
    private int couponStationListLimit = 20;
    /**
     * Station ids from the last submit; empty means no filter. The same value goes to the station
     * adapter with each station page.
     */
    private String selectStationIds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_list_ac);
        init();
    }

    protected void init(){
        tv_center.setText("促销活动");
        // Locked closed here, so the drawer cannot be swiped open before the station list has
        // loaded.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page, so the success callback sees
                // offset 0 and replaces the list instead of appending.
                couponListFirst = 0;
                ParamsMap reqParams = new ParamsMap();
                reqParams.put("first", couponListFirst);
                reqParams.put("limit", couponListLimit);
                // The station filter is sent only when a selection exists, so an empty id string
                // is never passed as a parameter.
                if(!TextUtils.isEmpty(selectStationIds)){
                    reqParams.put("uniqueStationIds", selectStationIds);
                }

                netToGetConponsList(reqParams);
            }
        });

        sl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the offset before the request. For example, after two pages it goes
                // from 20 to 40, and a failure in the callback steps it back to 20.
                couponListFirst = couponListFirst + couponListLimit;
                ParamsMap reqParams = new ParamsMap();
                reqParams.put("first", couponListFirst);
                reqParams.put("limit", couponListLimit);
                if(!TextUtils.isEmpty(selectStationIds)){
                    reqParams.put("uniqueStationIds", selectStationIds);
                }

                netToGetConponsList(reqParams);
            }
        });


        lv_coupons.setEmptyIconResId(R.mipmap.default_noactivity);
        lv_coupons.setEmptyDesc("暂无相关活动");
        lv_coupons.setSupportEmptyView(true);
        lv_coupons.setSupportNoMoreView(true, couponListLimit);
        couponsListAdapter = new CouponsListAdapter(this);
        lv_coupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the detail screen for the coupon at the tapped position in the adapter's
                // current data.
                CouponDetailAc.startAc(CouponListAc.this, couponsListAdapter.getData().get(i));
            }
        });
        lv_coupons.setAdapter(couponsListAdapter);


        stationListAdapter = new ConponsStationListAdapter(this);
        sl_station.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Station paging mirrors the coupon list: it resets to 0 on refresh and advances
                // by couponStationListLimit on load more.
                couponStationListFirst = 0;
                netToGetCouponsStationList();
            }
        });
        sl_station.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                couponStationListFirst = couponStationListFirst + couponStationListLimit;
                netToGetCouponsStationList();
            }
        });
        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the station's selection in place; the choice affects the coupon list
                // only when tv_sunmit is tapped.
                ResCouponsStationBean itemBean = (ResCouponsStationBean)stationListAdapter.getItem(i);
                itemBean.isSelect = !itemBean.isSelect;
                stationListAdapter.notifyDataSetChanged();
            }
        });
        lv_station.setAdapter(stationListAdapter);
        // 获取数据
        sl_refresh.autoRefresh();
    }

    @OnClick({R.id.iv_filler, R.id.tv_filler, R.id.tv_sunmit})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_filler:
            case R.id.tv_filler:
                // The filter tap only reloads the station list; the load's success callback is
                // what locks the drawer open.
                sl_station.autoRefresh();
                break;
            case R.id.tv_sunmit:
                // getSelectIds returns the ids to filter by at index 0 and the text shown on the
                // filter label at index 1.
                String[] selectIds = stationListAdapter.getSelectIds();
                selectStationIds = selectIds[0];
                // Refreshing restarts the coupon list at offset 0 with the new filter applied.
                sl_refresh.autoRefresh();
                drawer_layout.closeDrawer(cl_right);
                tv_filler.setText(selectIds[1]);

                break;
        }
    }

    private void netToGetConponsList(ParamsMap reqParams){
        ApiUtil.req(this, true, NetWorkManager.getRequest().getConponsListData(reqParams), new ApiUtil.CallBack<List<CouponsItemBean>>() {
            @Override
            public void success(List<CouponsItemBean> data) {
                // Checked when the reply arrives: offset 0 means this answers a refresh, so the
                // data replaces the list, while any other offset appends a further page.
                if(couponListFirst == 0){
                    couponsListAdapter.update(data);
                }else{
                    couponsListAdapter.add(data);
                }

                // Both finish calls run, so whichever indicator is active stops, whether the
                // request came from refresh or from load more.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Undoes the advance from load more so the next attempt asks for the same page
                // again; at offset 0 there is nothing to undo.
                if(couponListFirst > 0){
                    couponListFirst = couponListFirst - couponListLimit;
                }
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }

    private void netToGetCouponsStationList(){
        ParamsMap reqParams = new ParamsMap();
        reqParams.put("first", couponStationListFirst);
        reqParams.put("limit", couponStationListLimit);

        ApiUtil.req(this, NetWorkManager.getRequest().getCouponsStationListData(reqParams), new ApiUtil.CallBack<ArrayList<ResCouponsStationBean>>() {
            @Override
            public void success(ArrayList<ResCouponsStationBean> data) {
                if(couponStationListFirst == 0){
                    stationListAdapter.update(data, selectStationIds);
                }else{
                    stationListAdapter.add(data, selectStationIds);
                }
                // Locked open on every successful station load, which holds the drawer visible
                // over the coupon list.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                sl_station.finishRefresh();
                sl_station.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                if(couponStationListFirst > 0){
                    couponStationListFirst = couponStationListFirst - couponStationListLimit;
                }
                sl_station.finishRefresh();
                sl_station.finishLoadMore();
                lv_station.checkErrorDataView();
            }
        });
    }

    /**
     * Fills the station adapter and opens the drawer if it is closed; a null or empty list only
     * shows a toast.
     */
    public void showStationFilterView(ArrayList<ResCouponsStationBean> data){
        if(data != null && data.size() > 0){
            stationListAdapter.update(data, selectStationIds);
            if(drawer_layout.isDrawerOpen(cl_right) == false){
                drawer_layout.openDrawer(cl_right);
            }
        } else {
            DialogUtilForOneButton.showToast(this, "暂无相关数据");
        }
    }

    /**
     * Starts the coupon list only when XqcApplication.isLogin returns true for the calling
     * activity; otherwise nothing is launched here.
     */
    public static void startAc(Activity acActivity){
        if(XqcApplication.isLogin(acActivity, true)){
            Intent intent = new Intent(acActivity, CouponListAc.class);
            acActivity.startActivity(intent);
        }
    }
}
