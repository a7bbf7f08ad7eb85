/*
 * Lists charge orders in pages inside a drawer layout whose drawer holds a filter panel. One
 * OrderQuery carries both the paging offset (first, limit) and the filters; a refresh resets first
 * to 0, a load-more advances it by limit, and both call loadOrders, which turns the query into
 * request parameters. ChargeOrdersCallback receives the response along with this fragment, and the
 * static finishRefresh and showOrders update the refresh state, the list and its header. Tapping
 * the header opens the filter panel, whose callback swaps in a new query and refreshes; an
 * EventBus message with tag 6 also triggers a refresh.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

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

import com.valvavia.ds.R;
import com.elnevik.xqc.TabMy.ModuleOrder.ViewGroup.OrderListForChargeFilterViewGroup;
import com.elnevik.xqc.Util.ViewGroup.MyDrawerLayout;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.core.base.BaseFragment;
import app.client.core.base.event.EventMessage;
import app.client.core.net.api.ApiClient;
import app.client.core.net.api.param.RequestParams;
import app.client.core.tab.order.adapter.ChargeOrderAdapter;
import app.client.core.tab.order.bean.ChargeOrder;
import app.client.core.tab.order.bean.ChargeOrderPage;
import app.client.core.tab.order.bean.OrderQuery;
import app.client.core.tab.order.listener.ChargeOrdersCallback;
import app.helper.common.util.request.RequestHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListForChargeFm extends BaseFragment {

    @BindView(R.id.dl_list)
    public MyDrawerLayout dl_list;
    @BindView(R.id.vg_filter)
    public OrderListForChargeFilterViewGroup vg_filter;

    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_charge_order_list)
    public MyListViewForEmptyAndNoMore rv_charge_order_list;
    public View headerView;
    public TextView tvFilterDesc, tvChargeNum, tvChargeCost;
    public ChargeOrderAdapter adapter;

    public Unbinder unbinder;

    /**
     * Shared by the refresh and load-more listeners, loadOrders, the filter panel and the static
     * helpers; the filter callback replaces the whole object.
     */
    public OrderQuery query = new OrderQuery();

    public void initView() {
        //订阅消息
        EventBus.getDefault().register(this);

        dl_list.setDrawerLockMode(1);
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Resetting the offset makes showOrders treat the reply as a first page, rewriting the
            // header and replacing the list.
            query.first = 0;
            loadOrders(query);
        });
        smart_rl_.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // Paging is by offset: with a limit of 20 the offsets run 0, 20, 40.
            query.first += query.limit;
            loadOrders(query);
        });

        //设置筛选页面宽度 75%
        int width = (int) (0.75 * RequestHelper.getScreenWidth());
        // The cast truncates, so a screen 1080 pixels wide gives a panel 810 pixels wide.
        ViewGroup.LayoutParams params = vg_filter.getLayoutParams();
        params.width = width;
        vg_filter.setLayoutParams(params);

        rv_charge_order_list.setEmptyIconResId(R.mipmap.default_nodata);
        rv_charge_order_list.setEmptyDesc("暂时没有订单，赶紧来一单吧");
        rv_charge_order_list.setSupportEmptyView(true);

        adapter = new ChargeOrderAdapter(getActivity());
        rv_charge_order_list.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 is the header added below, so tapping it opens the filter panel instead
            // of an order.
            if (position == 0) {
                //打开筛选条件页面
                vg_filter.setData(query);
                // On apply, the drawer closes, query becomes newQuery, and autoRefresh reloads
                // from offset 0 with the new filters.
                vg_filter.setCallBack(newQuery -> {
                    dl_list.closeDrawer(vg_filter);
                    //重新设置查询条件
                    query = newQuery;
                    smart_rl_.autoRefresh();
                });
                dl_list.openDrawer(vg_filter);
                vg_filter.setData(query);
            } else {
                // Adapter items start after the header, hence position - 1.
                ChargeOrder order = (ChargeOrder) adapter.getItem(position - 1);
                if (order != null) {                            //跳转到账单详情
                    // A chargeWay of 1 opens the two-wheel detail with the whole order; every
                    // other value opens the charge detail using orderType and billPayId.
                    if (order.chargeWay == 1) {
                        OrderDetailForTwowheelAc.start(getActivity(), order);
                    } else {
                        OrderDetailForChargeAc.start(getActivity(), order.orderType, order.billPayId);
                    }
                }
            }
        });

        //建立headerView
        headerView = LinearLayout.inflate(getActivity(), R.layout.order_list_for_charge_header, null);
        tvFilterDesc = headerView.findViewById(R.id.tv_filter_desc);
        tvChargeNum = headerView.findViewById(R.id.tv_charge_num_value);
        tvChargeCost = headerView.findViewById(R.id.tv_charge_cost_value);
        // The header is added before setAdapter, and it is what shifts item positions by one in
        // the click handler.
        rv_charge_order_list.addHeaderView(headerView);
        rv_charge_order_list.setAdapter(adapter);

        // Starts the first load once the adapter is set.
        smart_rl_.autoRefresh();
    }

    @Subscribe
    public void eventBusReceive(EventMessage event) {
        // Only tag 6 is handled; all other tags are ignored.
        switch (event.tag) {
            case 6:
                smart_rl_.autoRefresh();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_charge_fm, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so finishRefresh and showOrders must not run
        // until a new view is created.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //查询订单
    public final void loadOrders(OrderQuery query) {
        // first and limit are always sent, and each filter is added only when it is set. For
        // example, a null month with both dates present sends first, limit, startDate and endDate;
        // a month and a date range can both be sent.
        RequestParams requestParams = new RequestParams();
        requestParams.put("first", query.first);
        requestParams.put("limit", query.limit);
        //不指定维度，按日期段查询
        if (query.month != null) {
            requestParams.put("month", query.month);
        }
        if (!TextUtils.isEmpty(query.startDate) && !TextUtils.isEmpty(query.endDate)) {
            requestParams.put("startDate", query.startDate);
            requestParams.put("endDate", query.endDate);
        }
        //指定电桩站点
        if (!TextUtils.isEmpty(query.ids)) {
            requestParams.put("ids", query.ids);
        }
        // The response goes to a ChargeOrdersCallback holding this fragment.
        RequestHelper.request(getActivity(), true, true, ApiClient.getInstance().queryChargeOrders(requestParams), new ChargeOrdersCallback(this));
    }

    /**
     * Follows the account list's pattern but uses query.limit as the threshold: a reply shorter
     * than limit disables further load-more.
     */
    public static void finishRefresh(OrderListForChargeFm fm, int currentCount) {
        //刷新完成
        fm.smart_rl_.finishRefresh();
        //不足一页
        if (currentCount < fm.query.limit) {
            //无更多数据
            fm.smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            fm.smart_rl_.finishLoadMore();
        }
    }

    public static void showOrders(OrderListForChargeFm fm, ChargeOrderPage orderPage) {
        // A first page (first == 0) also rewrites the header summary and clears the list before
        // adding, while later pages only append.
        if (fm.query.first == 0) {
            String dimension = "";
            if (fm.query.month != null) {
                if (fm.query.month == 0) {
                    dimension = dimension + "";
                } else if (fm.query.month == -1) {
                    dimension = dimension + "";
                }
            }

            String date = dimension;
            // The range is shown only when both dates are present; a startDate S and an endDate E
            // give S-E.
            if (!TextUtils.isEmpty(fm.query.startDate) && !TextUtils.isEmpty(fm.query.endDate)) {
                date = dimension + fm.query.startDate + "-" + fm.query.endDate;
            }

            // String concatenation renders a null stationName as the text null.
            String filterDesc = date + "/" + fm.query.stationName;
            fm.tvFilterDesc.setText(filterDesc);

            // A null sumChgPower shows as empty text and a null sumPayAmount as 0.
            fm.tvChargeNum.setText((orderPage.sumChgPower != null ? orderPage.sumChgPower : "") + "");
            fm.tvChargeCost.setText("" + (orderPage.sumPayAmount != null ? orderPage.sumPayAmount : 0) + "");

            // Clearing and then adding replaces the previous results without touching the header.
            fm.adapter.list.clear();
            fm.adapter.addData(orderPage.orders);
        } else {
            fm.adapter.addData(orderPage.orders);
        }
        // Runs for first and later pages alike.
        fm.rv_charge_order_list.loadComplete();
    }

}
