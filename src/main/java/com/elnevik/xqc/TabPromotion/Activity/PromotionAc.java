/*
 * Shows a list of promotion activities with pull-to-refresh and load-more, plus a right-hand
 * drawer for filtering the list by station. onCreate sets the layout, and initView wires the
 * presenter, the listeners and both adapters, then starts a refresh. Tapping the filter icon or
 * text requests the full station list; showStations marks the stations already in the filter and
 * opens the drawer. Submitting stores the selected ids in stationIds, refreshes the list and
 * closes the drawer. showPromotions replaces or appends rows depending on page, then ends the
 * refresh and load-more states.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.screen.launcher.ActivityNavigator;
import app.lib.request.http.helper.RequestHelper;
import app.main.core.promotion.listener.PromotionItemClickListener;
import app.main.core.promotion.listener.PromotionLoadMoreListener;
import app.main.core.promotion.listener.PromotionRefreshListener;
import app.main.core.promotion.listener.StationItemClickListener;
import app.main.core.promotion.adapter.PromotionAdapter;
import app.main.core.promotion.adapter.StationAdapter;
import app.main.core.promotion.bean.ActivityInfo;
import app.main.core.promotion.bean.NewsItem;
import app.main.core.promotion.bean.StationInfo;
import app.main.core.promotion.model.PromotionModel;
import app.main.core.promotion.model.StationCallback;
import app.main.core.promotion.presenter.PromotionPresenter;
import app.main.core.promotion.view.PromotionView;
import app.main.core.util.net.ApiClient;
import app.main.core.util.net.param.RequestParams;
import app.main.core.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PromotionAc extends BaseAc implements PromotionView {

    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;
    @BindView(R.id.cl_right)
    public ConstraintLayout cl_right;
    @BindView(R.id.tv_filler)
    public TextView tv_filler;
    @BindView(R.id.lv_station)
    public ListView lv_station;
    @BindView(R.id.lv_promotion)
    public MyListViewForEmptyAndNoMore lv_promotion;

    public PromotionAdapter promotionAdapter;
    public StationAdapter stationAdapter;
    public PromotionPresenter presenter;

    /**
     * Zero-based page index: at 0 showPromotions replaces the list, and at any other value it
     * appends.
     */
    public int page = 0;
    /**
     * Also marks the last page: a response shorter than this ends load-more with no more data.
     */
    public int pageSize = 20;
    /**
     * Comma-separated station ids taken from the drawer's selection on submit; it starts empty and
     * is read by showStations to preselect stations.
     */
    public String stationIds = "";

    /**
     * Static accessors that expose the paging and filter state to code that holds only the
     * activity.
     */
    public static int getPage(PromotionAc ac) {
        return ac.page;
    }

    public static int getPageSize(PromotionAc ac) {
        return ac.pageSize;
    }

    public static String getStationIds(PromotionAc ac) {
        return ac.stationIds;
    }

    /**
     * Returns the value it stored, so a caller can set the page and use it in one expression.
     */
    public static int setPage(PromotionAc ac, int page) {
        ac.page = page;
        return page;
    }

    /**
     * Navigates only when checkLogin returns true for this activity; otherwise it does nothing.
     */
    public static void start(Activity activity) {
        if (XqcApplication.checkLogin(activity, true)) {
            ActivityNavigator.go(activity, PromotionAc.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_ac_list);
        // initView touches the layout's views, so it must run after setContentView.
        initView();
    }

    public void initView() {
        tv_center.setText("促销活动");
        // The activity is passed both as the context and as the PromotionView, so results come
        // back through showPromotions and showStations.
        presenter = new PromotionPresenter(this, this);

        // Locked closed so the user cannot swipe the drawer open; it is opened only in code, by
        // openDrawer in showStations.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        sl_refresh.a(new PromotionRefreshListener(this));
        sl_refresh.a(new PromotionLoadMoreListener(this));

        lv_promotion.setEmptyIconResId(R.mipmap.default_noactivity);
        lv_promotion.setEmptyDesc("暂无相关活动");
        lv_promotion.setSupportEmptyView(true);
        lv_promotion.setLoadState(true, pageSize);
        promotionAdapter = new PromotionAdapter(this);
        lv_promotion.setOnItemClickListener(new PromotionItemClickListener(this));
        lv_promotion.setAdapter(promotionAdapter);

        stationAdapter = new StationAdapter(this);
        lv_station.setOnItemClickListener(new StationItemClickListener(this));
        lv_station.setAdapter(stationAdapter);

        // Starts the first load through the registered refresh listener; no data is requested
        // before this call.
        sl_refresh.autoRefresh();

    }

    @OnClick({R.id.iv_filler, R.id.tv_filler, R.id.tv_sunmit})
    public void click(View view) {
        // The icon and the text both open the filter, and tv_sunmit applies it.
        switch (view.getId()) {
            case R.id.iv_filler:
            case R.id.tv_filler:
                RequestParams params = new RequestParams();
                // Asks for entries starting at 0 with a limit of 2000, so the whole station list
                // arrives in one request.
                params.put("first", 0);
                params.put("limit", 2000);
                PromotionModel model = (PromotionModel) presenter.model;
                RequestHelper.request(model.activity, true, true, ApiClient.getApi().getStationList(params),
                        new StationCallback(model));
                break;
            case R.id.tv_sunmit:
                // The selection comes back as a pair: index 0 holds the ids to store and index 1
                // holds the label shown in tv_filler.
                String[] result = stationAdapter.getSelected();
                stationIds = result[0];
                // The refresh reloads the list with the new stationIds.
                sl_refresh.autoRefresh();
                drawer_layout.closeDrawer(cl_right);
                tv_filler.setText(result[1]);
                break;
        }
    }

    @Override
    public void showStations(ArrayList<StationInfo> data) {
        // A null or empty list shows a toast and leaves both the drawer and the station adapter
        // unchanged.
        if (data == null || data.size() <= 0) {
            ToastUtil.show(this, "暂时相关数据");
        } else {
            String selectedIds = stationIds;
            // With stationIds "12,34" this gives ["12", "34"]; with the initial empty string it
            // gives [""].
            List<String> selectedIdList = Arrays.asList(selectedIds.split(","));
            // Cleared before the add, so opening the filter again does not duplicate stations.
            stationAdapter.dataList.clear();
            // Mark the stations already contained in the current filter as selected
            for (StationInfo station : data) {
                // Each id in stationIds is compared whole. With stationIds "12,34", a station with
                // id 3 does not match. Flags are only ever set true here, never
                // cleared.
                if (selectedIdList.contains("" + station.stationId)) {
                    station.isSelect = true;
                }
            }
            stationAdapter.dataList.addAll(data);
            stationAdapter.notifyDataSetChanged();
            // Opened only once the adapter holds the new data.
            drawer_layout.openDrawer(cl_right);
        }
    }

    @Override
    public void showPromotions(ArrayList<ActivityInfo> data) {

        // Page 0 is a refresh and replaces the rows; any later page appends after the existing
        // ones.
        if (page == 0) {
            promotionAdapter.dataList.clear();
            promotionAdapter.dataList.addAll(data);
            promotionAdapter.notifyDataSetChanged();
        } else {
            promotionAdapter.dataList.addAll(data);
            promotionAdapter.notifyDataSetChanged();
        }
        // Called for both refresh and load-more, because either one can produce this callback.
        sl_refresh.finishRefresh();
        // With pageSize 20, a response of 13 rows ends paging with no more data; exactly 20 rows
        // allows another load, even if that next page turns out empty.
        if (data.size() < pageSize) {
            sl_refresh.finishLoadMoreWithNoMoreData();

        } else {
            sl_refresh.finishLoadMore();
        }
        lv_promotion.postDelayedRefresh();
    }

    @Override
    public void showNews(ArrayList<NewsItem> data) {

    }
}
