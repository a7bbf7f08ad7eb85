/*
 * Shows the user's account records (recharge history) as a paged RecyclerView inside a
 * pull-to-refresh layout, with a placeholder view when the list is empty. Refresh resets the
 * offset first to 0 and load-more advances it by limit; both build a fresh ParamsMap and call
 * netGetOrderList. A successful reply replaces or appends rows, ends the refresh or load-more
 * animation and switches between the placeholder and the list. Tapping a row opens
 * OrderDetailForAccountAc with the row's record id and operate type.
 */
package com.valvavia.ds.my.order.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvavia.ds.R;
import com.valvavia.ds.my.order.adapter.MyRechargeListAdapter;
import com.valvavia.ds.my.order.bean.ResOrderListForAccountItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class MyRechargeListFm extends Fragment {
    @BindView(R.id.smart_rl_) SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_account_order_list) RecyclerView rv_account_order_list;
    @BindView(R.id.include_empty) View include_empty;

    MyRechargeListAdapter adapter;

    /**
     * Paging state: with limit 20, requests use offsets 0, 20, 40 and so on, and a refresh resets
     * the offset to 0.
     */
    int first = 0;
    int limit = 20;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_account_fm, null);

        ButterKnife.bind(this, view);
        init();
        return view;
    }

    void init(){
        ((ImageView) include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_nodata);
        ((TextView) include_empty.findViewById(R.id.tv_desc)).setText("暂时没有订单，赶紧来一单吧");

        // 设置刷新，加载更多
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The offset is reset before the request so updateView replaces rather than
                // appends.
                first = 0;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("first", first);
                paramsMap.put("limit", limit);
                netGetOrderList(paramsMap);
            }
        });
        smart_rl_.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the offset by one page before the request; for example, 0 becomes 20.
                first += limit;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("first", first);
                paramsMap.put("limit", limit);
                netGetOrderList(paramsMap);
            }
        });

        rv_account_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRechargeListAdapter(getActivity());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // There is no header here, so the click position indexes the adapter data
                // directly.
                ResOrderListForAccountItemBean resOrderListForAccountItemBean = (ResOrderListForAccountItemBean) adapter.getDatas().get(position);
                OrderDetailForAccountAc.launch(getActivity(), resOrderListForAccountItemBean.recordId, resOrderListForAccountItemBean.operateType);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rv_account_order_list.setAdapter(adapter);
        smart_rl_.autoRefresh();
    }

    private void netGetOrderList(ParamsMap paramsMap) {
        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListForAccount(paramsMap), new ApiUtil.CallBack<ArrayList<ResOrderListForAccountItemBean>>() {

            @Override
            public void success(ArrayList<ResOrderListForAccountItemBean> resultBean) {
                updateView(resultBean);
                finishRefreshOrLoadMore(resultBean.size());
                // The placeholder is toggled only after a successful reply; a failed request
                // leaves the current visibility unchanged.
                if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                    include_empty.setVisibility(View.VISIBLE);
                    rv_account_order_list.setVisibility(View.GONE);
                } else {
                    include_empty.setVisibility(View.GONE);
                    rv_account_order_list.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException error) {
                finishRefreshOrLoadMore(0);
            }
        });
    }

    private void finishRefreshOrLoadMore(int lastDataNum) {
        // 结束刷新，LastDataNum小于limit则显示“没有更多”
        smart_rl_.finishRefresh();
        // A page with fewer rows than limit, or a failed request reported as 0, disables further
        // load-more.
        if (lastDataNum < limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }

    private void updateView(ArrayList<ResOrderListForAccountItemBean> list){
        // first is still 0 after a refresh, so the list is replaced; any later page is appended.
        if(first == 0){
            adapter.update(list);
        }else{
            adapter.add(list);
        }
    }
}
