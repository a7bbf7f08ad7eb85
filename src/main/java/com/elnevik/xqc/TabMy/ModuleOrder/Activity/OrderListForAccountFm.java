/*
 * Shows a pull-to-refresh, load-more list of account orders. initView fills in the empty view,
 * configures SmartRefreshLayout and the RecyclerView adapter, hands this fragment to the refresh,
 * load-more and item-click listener objects, and then calls autoRefresh to start the first load.
 * The static helpers loadOrders, finishRefresh and showOrders take the fragment as an argument, so
 * those listeners and AccountOrdersCallback can drive requests and results. pageNum decides
 * whether results replace or extend the adapter's data.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.core.base.BaseFragment;
import app.client.core.net.api.ApiClient;
import app.client.core.net.api.param.RequestParams;
import app.client.core.tab.order.adapter.AccountOrderAdapter;
import app.client.core.tab.order.listener.AccountItemClickListener;
import app.client.core.tab.order.listener.AccountLoadMoreListener;
import app.client.core.tab.order.listener.AccountOrdersCallback;
import app.client.core.tab.order.listener.AccountRefreshListener;
import app.helper.common.util.request.RequestHelper;

import java.util.ArrayList;

public class OrderListForAccountFm extends BaseFragment {

    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_account_order_list)
    public RecyclerView rv_account_order_list;
    @BindView(R.id.include_empty)
    public View include_empty;

    /**
     * A pageNum of 0 marks a first page, which showOrders treats as a replacement; pageSize is the
     * threshold finishRefresh uses to decide whether more pages may exist.
     */
    public int pageNum = 0, pageSize = 20;         //分页,实际页号,页大小
    public AccountOrderAdapter adapter;

    public void initView() {
        // The empty-state view's icon and text are set once here, and include_empty must already
        // be bound.
        ImageView iv_empty = include_empty.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.default_nodata);

        TextView tv_desc = include_empty.findViewById(R.id.tv_desc);
        tv_desc.setText("暂时没有订单，赶紧来一单吧");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        // Both listeners are registered through a(...) and each receives this fragment, so they
        // can reach its fields and the static helpers.
        smart_rl_.a(new AccountRefreshListener(this));
        smart_rl_.a(new AccountLoadMoreListener(this));

        rv_account_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AccountOrderAdapter(getActivity());
        adapter.setOnItemClickListener(new AccountItemClickListener(this));
        rv_account_order_list.setAdapter(adapter);

        // Called last so that the adapter and listeners exist before the first load starts.
        smart_rl_.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied against
        // the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_account_fm, null);
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public static void loadOrders(OrderListForAccountFm fm, RequestParams requestParams) {
        // Results go to an AccountOrdersCallback holding this fragment rather than being handled
        // here.
        RequestHelper.request(fm.getActivity(), true, true, ApiClient.getInstance().queryAccountOrders(requestParams), new AccountOrdersCallback(fm));
    }

    /**
     * Ends the refresh and load-more states together; with pageSize 20, a currentCount of 12
     * disables further loading, while 20 leaves it enabled. fm.smart_rl_ must still be bound.
     */
    public static void finishRefresh(OrderListForAccountFm fm, int currentCount) {
        //刷新完成
        fm.smart_rl_.finishRefresh();
        //不足一页
        if (currentCount < fm.pageSize) {
            //无更多数据
            fm.smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            fm.smart_rl_.finishLoadMore();
        }
    }

    /**
     * A pageNum of 0 replaces the adapter's data and any other value appends, so pageNum must be
     * back at 0 for a refresh to replace the list.
     */
    public static void showOrders(OrderListForAccountFm fm, ArrayList accountOrders) {
        if (fm.pageNum == 0) {
            fm.adapter.setData(accountOrders);
        } else {
            fm.adapter.addData(accountOrders);
        }
    }

}
