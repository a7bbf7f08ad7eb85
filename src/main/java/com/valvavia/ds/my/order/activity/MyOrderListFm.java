/*
 * Shows the user's charge orders as a paged list with a pull-to-refresh layout, a header row and a
 * right-side filter drawer. init wires everything together: refresh resets the paging offset and
 * reloads both the list and the totals in the header, load-more moves the offset forward, and the
 * filter drawer's callback replaces the request and triggers a refresh. netGetOrderList sends the
 * paging and filter fields of reqOrderBean. updateView then replaces or appends rows depending on
 * whether the offset is zero, and finishRefreshOrLoadMore compares the page size to limit to
 * decide whether more data exists. The fragment subscribes to EventBus in init and unsubscribes
 * when its view or the fragment is destroyed.
 */
package com.valvavia.ds.my.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.group.bean.ReqOrderBean;
import com.valvavia.ds.group.bean.ResGroupOrderListTotBean;
import com.valvavia.ds.my.order.adapter.MyOrderlistAdapter;
import com.valvavia.ds.my.order.bean.ResMyOrderListItemBean;
import com.valvavia.ds.my.order.view_group.MyOrderFilterViewGroup;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderListFm extends Fragment {
    /**
     * Passed to both detail screens; onActivityResult refreshes the list when the returned result
     * code equals this value and result data is present.
     */
    private static final int REQ_CODE_TO_ORDER_DETAIL = 10001;

    /**
     * These four views are assigned by MyOrderListFm_ViewBinding during ButterKnife.bind and set
     * back to null by unbind.
     */
    @BindView(R.id.dl_list) MyDrawerLayout dl_list;
    @BindView(R.id.vg_filter) MyOrderFilterViewGroup vg_filter;
    @BindView(R.id.smart_rl_) SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_charge_order_list) MyListViewForEmptyAndNoMore rv_charge_order_list;

    /**
     * Inflated separately and added as list position 0; its three text views are filled by the
     * totals request.
     */
    private View header;
    private TextView tv_filter_desc;
    private TextView tv_charge_num_value;
    private TextView tv_charge_cost_value;

    /**
     * Shared request state: the offset first, the page size limit and the date and station
     * filters. The filter callback swaps in a whole new instance, and both requests read the
     * current one.
     */
    ReqOrderBean reqOrderBean = new ReqOrderBean();
    private MyOrderlistAdapter adapter;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    public Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_charge_fm, container, false);
        // Binding must happen before init, because init uses every bound view.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    void init() {
        //注册eventBus
        EventBus.getDefault().register(this);

        // Locked closed so the user cannot swipe the filter open; it opens only through openDrawer
        // when the header is tapped.
        dl_list.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 设置刷新，加载更多
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setNoMoreData(false);
        // Refresh sets the offset to 0 so updateView replaces the rows. It also reloads the header
        // totals, which load-more never does.
        smart_rl_.setOnRefreshListener(refreshLayout -> {
            reqOrderBean.first = 0;
            netGetOrderList(reqOrderBean);
            netToGetOrderListTot();
        });
        // With a limit of 20, successive load-mores request offsets 20, 40, 60 and so on.
        smart_rl_.setOnLoadMoreListener(refreshLayout -> {
            reqOrderBean.first += reqOrderBean.limit;
            netGetOrderList(reqOrderBean);
        });

        // 筛选栏的宽度为屏幕宽度的0.75
        ViewGroup.LayoutParams filterParams = vg_filter.getLayoutParams();
        // For example, a screen 1080 px wide gives a filter panel 810 px wide.
        filterParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        vg_filter.setLayoutParams(filterParams);

        rv_charge_order_list.setEmptyIconResId(R.mipmap.default_nodata);
        rv_charge_order_list.setEmptyDesc("暂时没有订单，赶紧来一单吧");
        rv_charge_order_list.setSupportEmptyView(true);
        // The limit lets the list decide when to show its no-more footer.
        rv_charge_order_list.setSupportNoMoreView(true, reqOrderBean.limit);

        adapter = new MyOrderlistAdapter(getActivity());
        rv_charge_order_list.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 is the header added below, so data rows start at position 1 and map to
            // adapter index position - 1.
            if (position == 0) {
                // 点击头部，弹出右侧筛选栏
                vg_filter.setData(reqOrderBean);
                // The lambda parameter shadows the field, so this.reqOrderBean stores the bean
                // returned by the filter. autoRefresh then runs the refresh listener, which resets
                // first to 0 and reloads with the new filters.
                vg_filter.setCallBack(reqOrderBean -> {
                    dl_list.closeDrawer(vg_filter);
                    this.reqOrderBean = reqOrderBean;
                    smart_rl_.autoRefresh();
                });
                dl_list.openDrawer(vg_filter);
                vg_filter.setData(reqOrderBean);
            } else if (position <= adapter.getCount()) {
                ResMyOrderListItemBean resMyOrderListItemBean = adapter.getItem(position - 1);
                if (resMyOrderListItemBean != null) {
                    // 1 代表两轮车
                    if (resMyOrderListItemBean.chargeWay == 1) {
                        OrderDetailForTwowheelAc.launchForResult(getActivity(), resMyOrderListItemBean.orderType, resMyOrderListItemBean.orderId, REQ_CODE_TO_ORDER_DETAIL);
                    } else {
                        OrderDetailForChargeActivity.launchForResult(getActivity(), resMyOrderListItemBean.orderType, resMyOrderListItemBean.orderId, REQ_CODE_TO_ORDER_DETAIL);
                    }
                }
            }
        });
        // The header is inflated without a parent and added before setAdapter, so it takes list
        // position 0.
        header = LinearLayout.inflate(getActivity(), R.layout.order_list_for_charge_header, null);
        tv_filter_desc     = header.findViewById(R.id.tv_filter_desc);
        tv_charge_num_value  = header.findViewById(R.id.tv_charge_num_value);
        tv_charge_cost_value = header.findViewById(R.id.tv_charge_cost_value);
        rv_charge_order_list.addHeaderView(header);

        rv_charge_order_list.setAdapter(adapter);
        // Runs the refresh listener once to load the first page and the totals.
        smart_rl_.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events tagged 6 or 7 trigger a reload; all other tags are ignored.
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean){
        if(eventBean.tag == 6 || eventBean.tag == 7){
            smart_rl_.autoRefresh();
        }
    }

    /**
     * The date range is sent only when both ends are non-empty, and station ids only when they are
     * non-empty.
     */
    private void netGetOrderList(ReqOrderBean reqOrderBean){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", reqOrderBean.first);
        paramsMap.put("limit", reqOrderBean.limit);
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            paramsMap.put("startDate", reqOrderBean.startDate);
            paramsMap.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds)) {
            paramsMap.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        }

        // On failure the load is finished with a count of 0, which marks the list as having no
        // more data.
        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListForCharge(paramsMap), new ApiUtil.CallBack<List<ResMyOrderListItemBean>>() {
            @Override
            public void success(List<ResMyOrderListItemBean> resultBean) {
                updateView(resultBean);
                finishRefreshOrLoadMore(resultBean.size());
                rv_charge_order_list.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException error) {
                finishRefreshOrLoadMore(0);
            }
        });
    }

    /**
     * Both refresh and load-more end here. With a limit of 20, a page of 20 rows leaves load-more
     * enabled, while 7 rows mark the end.
     */
    private void finishRefreshOrLoadMore(int lastDataNum){
        // 结束刷新，LastDataNum小于limit则显示“没有更多”
        smart_rl_.finishRefresh();
        if (lastDataNum < reqOrderBean.limit){
            smart_rl_.finishLoadMoreWithNoMoreData();
        }else{
            smart_rl_.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked against the request code constant; the request code
        // itself is not examined.
        if (resultCode == REQ_CODE_TO_ORDER_DETAIL && data != null){
            smart_rl_.autoRefresh();
        }
    }

    private void updateView(List<ResMyOrderListItemBean> resultBean){
        // first is 0 after a refresh or a filter change, so the rows are replaced; otherwise the
        // new page is appended.
        if(reqOrderBean.first == 0){
            adapter.update(resultBean);
        }else{
            adapter.add(resultBean);
        }
        rv_charge_order_list.checkErrorDataView();
    }

    /**
     * Uses the same date and station filters as the list but no paging fields, so the sums cover
     * the whole filtered range.
     */
    private void netToGetOrderListTot(){
        ParamsMap paramsMap = new ParamsMap();
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            paramsMap.put("startDate", reqOrderBean.startDate);
            paramsMap.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds)) {
            paramsMap.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        }

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListTot(paramsMap), new ApiUtil.CallBack<ResGroupOrderListTotBean>() {
            @Override
            public void success(ResGroupOrderListTotBean resultBean) {
                // 更新头部筛选描述
                String curMonthFirstDay = UtilMethod.getCurMonthFirstDay();
                String curMonthLastDay = UtilMethod.getCurMonthLastDay();
                String preMonthFirstDay = UtilMethod.getPreMonthFirstDay();
                String preMonthLastDay = UtilMethod.getPreMonthLastDay();
                String strTime = "";
                // The range shows as "本月" when it matches the current month bounds, "上月" when it
                // matches the previous month's, and as "start 至 end" otherwise.
                if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                    if (reqOrderBean.startDate.equals(curMonthFirstDay) && reqOrderBean.endDate.equals(curMonthLastDay)) {
                        strTime += "本月";
                    } else if (reqOrderBean.startDate.equals(preMonthFirstDay) && reqOrderBean.endDate.equals(preMonthLastDay)) {
                        strTime += "上月";
                    } else {
                        strTime = reqOrderBean.startDate + " 至 " +reqOrderBean.endDate;
                    }
                }

                // A slash separates the time and the station name only when both are present; for
                // example, the current month with station A gives "本月/A".
                if (!TextUtils.isEmpty(strTime) && !TextUtils.isEmpty(reqOrderBean.stationName)) {
                    strTime += "/";
                }
                strTime += reqOrderBean.stationName;
                tv_filter_desc.setText(strTime);

                // 更新头部 tv_charge_num_value
                tv_charge_num_value.setText((resultBean.sumChgPower == null ? "0" : resultBean.sumChgPower) + "kWh");
                // 更新头部 tv_charge_cost_value
                tv_charge_cost_value.setText((resultBean.sumPayAmount == null ? 0.0 : resultBean.sumPayAmount.doubleValue()) + "元");
            }

            // On failure the header keeps its previous text.
            @Override
            public void unSuccess(ApiException error) {

            }
        });
    }
}
