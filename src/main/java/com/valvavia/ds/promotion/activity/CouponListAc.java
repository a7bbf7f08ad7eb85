/*
 * Shows a paged list of promotion coupons, with a right-side drawer for filtering them by station.
 * Both lists page by a first offset and a limit of 20. A refresh resets the offset to 0 and
 * replaces the adapter data, a load-more advances it by the limit and appends, and a failed
 * load-more steps the offset back. Stations chosen in the drawer are stored on submit, and every
 * later coupon request sends them as uniqueStationIds. Tapping a coupon opens CouponDetailAc for
 * that item.
 */
package com.valvavia.ds.promotion.activity;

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

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.promotion.adapter.ConponsStationListAdapter;
import com.valvavia.ds.promotion.adapter.CouponsListAdapter;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.promotion.bean.ResCouponsStationBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListAc extends BaseAc {


    @BindView(R.id.lv_promotion)
    protected MyListViewForEmptyAndNoMore lv_coupons;
    protected CouponsListAdapter couponsListAdapter;
    @BindView(R.id.sl_refresh)
    protected com.scwang.smartrefresh.layout.SmartRefreshLayout sl_refresh;

    /**
     * Offset of the next coupon page. The success callback compares it to 0 to choose between
     * replacing and appending, so it must be set before the request is sent.
     */
    private int couponListFirst = 0;
    private int couponListLimit = 20;
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer_layout;
    @BindView(R.id.cl_right)
    protected ConstraintLayout cl_right;
    @BindView(R.id.sl_station)
    SmartRefreshLayout sl_station;
    @BindView(R.id.lv_station)
    MyListViewForEmptyAndNoMore lv_station;
    protected ConponsStationListAdapter stationListAdapter;
    @BindView(R.id.iv_filler)
    protected ImageView iv_filler;
    @BindView(R.id.tv_filler)
    protected TextView tv_filler;
    @BindView(R.id.tv_sunmit)
    protected TextView tv_sunmit;
    /**
     * Offset for the station list, paged the same way as couponListFirst.
     */
    private int couponStationListFirst = 0;
    private int couponStationListLimit = 20;
    /**
     * Station ids taken from getSelectIds at the last submit; empty means no filter. It is also
     * handed to the station adapter on every station load.
     */
    private String selectStationIds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_list_ac);
        init();
    }

    protected void init() {
        tv_center.setText("促销活动");
        // The drawer stays locked closed until a station list load succeeds, which switches it to
        // locked open.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the success callback replace the list rather than append to
                // it.
                couponListFirst = 0;
                ParamsMap params = new ParamsMap();
                params.put("first", couponListFirst);
                params.put("limit", couponListLimit);
                if (!TextUtils.isEmpty(selectStationIds)) {
                    params.put("uniqueStationIds", selectStationIds);
                }
                netToGetConponsList(params);
            }
        });
        sl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, first becomes 20 with limit 20. If that request
                // fails, unSuccess subtracts 20 again, so a retry asks for the same offset.
                couponListFirst += couponListLimit;
                ParamsMap params = new ParamsMap();
                params.put("first", couponListFirst);
                params.put("limit", couponListLimit);
                if (!TextUtils.isEmpty(selectStationIds)) {
                    params.put("uniqueStationIds", selectStationIds);
                }

                netToGetConponsList(params);
            }
        });

        lv_coupons.setEmptyIconResId(R.mipmap.default_noactivity);
        lv_coupons.setEmptyDesc("暂无相关活动");
        lv_coupons.setSupportEmptyView(true);
        // The no-more view is configured with the same page size used in the requests, 20.
        lv_coupons.setSupportNoMoreView(true, couponListLimit);
        couponsListAdapter = new CouponsListAdapter(this);
        lv_coupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CouponsItemBean detail = (CouponsItemBean) couponsListAdapter.getData().get(position);
                CouponDetailAc.startAc(CouponListAc.this, detail);
            }
        });
        lv_coupons.setAdapter(couponsListAdapter);
        stationListAdapter = new ConponsStationListAdapter(this);
        //适配侧边栏
        sl_station.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                couponStationListFirst = 0;
                netToGetCouponsStationList();
            }
        });
        sl_station.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                couponStationListFirst += couponStationListLimit;
                netToGetCouponsStationList();
            }
        });
        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ResCouponsStationBean bean = (ResCouponsStationBean) stationListAdapter.getItem(position);
                // Only flips the bean's flag in memory; nothing is sent, and selectStationIds
                // stays unchanged until the submit button is pressed.
                bean.isSelect = !bean.isSelect;
                stationListAdapter.notifyDataSetChanged();
            }
        });
        lv_station.setAdapter(stationListAdapter);
        // Fires the refresh listener above, so the first coupon page loads with offset 0.
        sl_refresh.autoRefresh();
    }

    private void netToGetConponsList(ParamsMap params) {
        ApiUtil.req(this, true, NetWorkManager.getRequest().getConponsListData(params), new ApiUtil.CallBack<List<CouponsItemBean>>() {
            @Override
            public void success(List<CouponsItemBean> data) {
                // Replaces the data on the first page and appends otherwise. Both indicators are
                // finished because either a refresh or a load-more may have started this request.
                if (couponListFirst == 0) {
                    couponsListAdapter.update(data);
                } else {
                    couponsListAdapter.add(data);
                }
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException e) {
                // A failed load-more undoes its offset step, for example 40 back to 20. A failed
                // refresh leaves 0 untouched, so the offset never goes negative.
                if (couponListFirst > 0) {
                    couponListFirst -= couponListLimit;
                }
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.iv_filler, R.id.tv_filler, R.id.tv_sunmit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_filler:
            case R.id.tv_filler:
                // Both filter controls reload the station list from offset 0; the drawer appears
                // only after that load succeeds.
                sl_station.autoRefresh();
                break;
            case R.id.tv_sunmit:
                String[] ids = stationListAdapter.getSelectIds();
                // getSelectIds returns two strings: element 0 is the ids sent as uniqueStationIds,
                // and element 1 is the text shown in tv_filler. The ids are stored before
                // autoRefresh so that the refresh reads the new filter.
                selectStationIds = ids[0];
                sl_refresh.autoRefresh();
                drawer_layout.closeDrawer(cl_right);
                tv_filler.setText(ids[1]);
                break;
        }
    }

    /**
     * 充电站筛选列表
     */
    private void netToGetCouponsStationList() {
        // Unlike the coupon request, the station filter is not sent here; the station list pages
        // by offset alone.
        ParamsMap params = new ParamsMap();
        params.put("first", couponStationListFirst);
        params.put("limit", couponStationListLimit);
        ApiUtil.req(this, NetWorkManager.getRequest().getCouponsStationListData(params), new ApiUtil.CallBack<ArrayList<ResCouponsStationBean>>() {
            @Override
            public void success(ArrayList<ResCouponsStationBean> data) {
                // The first page replaces the rows and later pages append. selectStationIds is
                // handed over in either case, so the adapter sees the current filter.
                if (couponStationListFirst == 0) {
                    stationListAdapter.update(data, selectStationIds);
                } else {
                    stationListAdapter.add(data, selectStationIds);
                }
                // DrawerLayout opens a drawer when it is locked open, so a successful station load
                // is what reveals the filter drawer.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                sl_station.finishRefresh();
                sl_station.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException e) {
                // Stops both indicators; checkErrorDataView handles the list's error state.
                if (couponStationListFirst > 0) {
                    couponStationListFirst -= couponStationListLimit;
                }
                sl_station.finishRefresh();
                sl_station.finishLoadMore();
                lv_station.checkErrorDataView();
            }
        });
    }

    /**
     * 弹出充电站筛选列表
     */
    public void showStationFilterView(ArrayList<ResCouponsStationBean> data) {
        // Null or empty data shows a toast instead of opening the drawer. Otherwise the rows are
        // replaced, and the drawer is opened only if it is not already open.
        if (data != null && data.size() > 0) {
            stationListAdapter.update(data, selectStationIds);
            if (!drawer_layout.isDrawerOpen(cl_right)) {
                drawer_layout.openDrawer(cl_right);
            }
        } else {
            DialogUtilForOneButton.showToast(this, "暂无相关数据");
        }
    }

    public static void startAc(Activity ac) {
        // Starts the list only when XqcApplication.isLogin returns true for the calling activity.
        if (XqcApplication.isLogin(ac, true)) {
            ac.startActivity(new Intent(ac, CouponListAc.class));
        }
    }
}
