/*
 * Shows the user's charging orders as a paged list. A header above the list summarizes the active
 * filter, total energy and total cost, and a side drawer edits the filter. reqOrderBean holds the
 * paging offset and the filters, and both the list request and the totals request read it. A
 * refresh reloads the first page and the totals, while load-more only appends the next page.
 * Tapping the header opens the filter drawer, whose callback swaps in a new reqOrderBean and
 * refreshes. Tapping an order opens one of two detail screens. EventBus tags 6 and 7, and a
 * matching activity result, also trigger a refresh.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.Base.BaseNotitleFm;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ReqOrderBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupOrderListTotBean;
import com.valvavia.ds.TabMy.ModuleOrder.Adapter.MyOrderlistAdapter;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.ResMyOrderListItemBean;
import com.valvavia.ds.TabMy.ModuleOrder.ViewGroup.MyOrderFilterViewGroup;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderListFm extends BaseNotitleFm {

    @BindView(R.id.rv_charge_order_list)
    MyListViewForEmptyAndNoMore rv_charge_order_list;
    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.dl_list)
    MyDrawerLayout dl_list;
    @BindView(R.id.vg_filter)
    MyOrderFilterViewGroup vg_filter;
 
    private MyOrderlistAdapter adapter;
    /**
     * Shared request state: the filter callback replaces the whole object, and paging and the
     * no-more check read its limit.
     */
    ReqOrderBean reqOrderBean = new ReqOrderBean();
    private View header;
    private TextView tv_filter_desc, tv_charge_num_value, tv_charge_cost_value;

    /**
     * Released in onDestroyView, together with the EventBus registration.
     */
    public Unbinder unbinder;

    private static final int REQ_CODE_TO_ORDER_DETAIL = 10001;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, as the fragment
        // framework attaches the returned view itself.
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_charge_fm, container, false);
        unbinder = ButterKnife.bind(this, convertView);
        init();
        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    void init() {
        // EventBus throws if this object is already registered, so onDestroyView unregisters it
        // before init can run again.
        EventBus.getDefault().register(this);

        // 1: drawer locked closed, opened only from code
        dl_list.setDrawerLockMode(1);
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        // Clears any "no more data" state so that load-more works again on a rebuilt view.
        smart_rl_.setNoMoreData(false);
        smart_rl_.setOnRefreshListener(refresh ->  {
            // Resetting first to 0 makes updateView replace the list; the totals header is
            // refreshed only on this path.
            reqOrderBean.first = 0;
            netGetOrderList(reqOrderBean);
            netToGetOrderListTot();
        });
        smart_rl_.setOnLoadMoreListener(refresh -> {
            // Moves the offset forward by one page, for example 0 → 20 → 40 with a limit of 20.
            reqOrderBean.first += reqOrderBean.limit;
            netGetOrderList(reqOrderBean);
        });
        ViewGroup.LayoutParams layoutParams = vg_filter.getLayoutParams();
        // The filter drawer takes three quarters of the screen width, for example 810 px on a 1080
        // px screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth()*0.75);
        vg_filter.setLayoutParams(layoutParams);
        rv_charge_order_list.setEmptyIconResId(R.mipmap.default_nodata);
        rv_charge_order_list.setEmptyDesc("暂时没有订单，赶紧来一单吧");
        rv_charge_order_list.setSupportEmptyView(true);
        rv_charge_order_list.setSupportNoMoreView(true,reqOrderBean.limit);

        adapter = new MyOrderlistAdapter(getActivity());
        rv_charge_order_list.setOnItemClickListener((adapterView, view, position, l) -> {
            // Position 0 is the summary header; tapping it opens the filter drawer instead of an
            // order.
            if (position == 0) {
                vg_filter.setData(reqOrderBean);
                vg_filter.setCallBack(bean -> {
                    dl_list.closeDrawer(vg_filter);
                    // Replacing the object means later paging uses the new filters; autoRefresh
                    // runs the refresh listener, which resets first to 0.
                    reqOrderBean = bean;
                    smart_rl_.autoRefresh();
                });
                dl_list.openDrawer(vg_filter);
                vg_filter.setData(reqOrderBean);
                return;
            } else if (position > adapter.getCount()){
                return;
            }
            // The header occupies position 0, so list position n maps to adapter item n-1.
            ResMyOrderListItemBean itemBean = adapter.getItem(position-1);
            if (itemBean != null) {
                // chargeWay 1 opens the two-wheel detail screen; every other value opens the
                // charging detail screen.
                if (itemBean.chargeWay == 1) {
                    OrderDetailForTwowheelAc.launchForResult(getActivity(), itemBean.orderType, itemBean.orderId, REQ_CODE_TO_ORDER_DETAIL);
                } else {
                    OrderDetailForChargeActivity.launchForResult(getActivity(), itemBean.orderType, itemBean.orderId,REQ_CODE_TO_ORDER_DETAIL);
                }
            }
        });
        header = LinearLayout.inflate(getActivity(), R.layout.order_list_for_charge_header, null );
        tv_filter_desc = header.findViewById(R.id.tv_filter_desc);
        tv_charge_num_value = header.findViewById(R.id.tv_charge_num_value);
        tv_charge_cost_value = header.findViewById(R.id.tv_charge_cost_value);
        rv_charge_order_list.addHeaderView(header);
        rv_charge_order_list.setAdapter(adapter);
        // Triggers the refresh listener, which loads the first page and the totals.
        smart_rl_.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus only logs, and does not throw, when the object is already unregistered by
        // onDestroyView.
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tags 6 and 7 reload the list; all other events are ignored.
        if (eventBean.tag == 6 || eventBean.tag == 7) {
            smart_rl_.autoRefresh();
        }
    }



    private void netGetOrderList(ReqOrderBean reqOrderBean) {
        ParamsMap params = new ParamsMap();
        params.put("first", reqOrderBean.first);
        params.put("limit", reqOrderBean.limit);
        // The date range is sent only when both ends are present, so a half-filled range is
        // treated as no date filter.
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            params.put("startDate", reqOrderBean.startDate);
            params.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds)) {
            params.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        }
        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListForCharge(params), new ApiUtil.CallBack<List<ResMyOrderListItemBean>>() {
            @Override
            public void success(List<ResMyOrderListItemBean> resGroupOrderListBeans) {
                updateView(resGroupOrderListBeans);
                finishRefreshOrLoadMore(resGroupOrderListBeans.size());
                rv_charge_order_list.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // A failure counts as an empty page: it stops the spinner and disables further
                // load-more.
                finishRefreshOrLoadMore(0);
            }
        });
    }

    private void finishRefreshOrLoadMore(int lastDataNum) {
        smart_rl_.finishRefresh();
        // A page shorter than limit means the list is complete.
        if (lastDataNum < reqOrderBean.limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returned result code equals REQ_CODE_TO_ORDER_DETAIL and an Intent
        // came back.
        if (resultCode == REQ_CODE_TO_ORDER_DETAIL && data != null) {
           smart_rl_.autoRefresh();
        }

    }

    private void updateView(List<ResMyOrderListItemBean> resGroupOrderListBeans) {
        //刷新列表， 一定调用adapter.update,此方法会清空list数据
        if (reqOrderBean.first == 0) {
            adapter.update(resGroupOrderListBeans);
            //加载更多，一定调用adapter.add，此方法不会清空list数据
        } else {
            adapter.add(resGroupOrderListBeans);
        }
        rv_charge_order_list.checkErrorDataView();
    }

    /**
     * Sends the same filters as the list request but no paging, because the totals cover the whole
     * filtered range.
     */
    private void netToGetOrderListTot() {
        ParamsMap params = new ParamsMap();
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            params.put("startDate", reqOrderBean.startDate);
            params.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds)) {
            params.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        }

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListTot(params), new ApiUtil.CallBack<ResGroupOrderListTotBean>() {
            @Override
            public void success(ResGroupOrderListTotBean data) {
                String month = "";
                String thisStartDate = UtilMethod.getCurMonthFirstDay();
                String thisEndDate = UtilMethod.getCurMonthLastDay();
                String lastStartDate = UtilMethod.getPreMonthFirstDay();
                String lastEndDate = UtilMethod.getPreMonthLastDay();
                // The label is "本月" when the range matches the current month's first and last
                // days, "上月" when it matches the previous month's, and otherwise the explicit
                // "start 至 end" text; it stays empty unless both dates are set.
                if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                    if (reqOrderBean.startDate.equals(thisStartDate) && reqOrderBean.endDate.equals(thisEndDate)) {
                        month = month + "本月";
                    } else if (reqOrderBean.startDate.equals(lastStartDate) && reqOrderBean.endDate.equals(lastEndDate)) {
                        month = month + "上月";
                    } else {
                        month = month + reqOrderBean.startDate + " 至 " + reqOrderBean.endDate;
                    }
                }
                String desc = "";
                // A "/" separator is added only when both the month label and the station name are
                // non-empty, giving for example "本月/station".
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(reqOrderBean.stationName)) {
                    desc = month + "/" + reqOrderBean.stationName;
                } else {
                    desc = month + reqOrderBean.stationName;
                }
                tv_filter_desc.setText(desc);
                // A null energy total shows "0kWh", and a null amount shows "0.0元"; an amount of
                // 12.5 shows "12.5元".
                tv_charge_num_value.setText((data.sumChgPower == null ? "0" : data.sumChgPower) + "kWh");
                tv_charge_cost_value.setText((data.sumPayAmount == null ? 0.0 : data.sumPayAmount.doubleValue()) + "元");
            }

            // On failure the header keeps its previous text.
            @Override
            public void unSuccess(ApiException ex) {

            }
        });

    }




}
