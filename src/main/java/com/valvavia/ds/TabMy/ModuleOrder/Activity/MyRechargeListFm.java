/*
 * Shows a paged list of account orders inside a pull-to-refresh layout and opens the order detail
 * screen when a row is tapped. init wires the refresh and load-more listeners; both build a
 * first/limit ParamsMap and call netGetOrderList. On success, the response either replaces or
 * extends the adapter data, the refresh state is closed, and the list or empty placeholder is
 * shown. The shared field first holds the paging state: refresh resets it to 0, and load-more
 * advances it by limit before sending the request. The autoRefresh call at the end of init loads
 * the first page.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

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

import com.valvavia.ds.Base.BaseNotitleFm;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.Adapter.MyRechargeListAdapter;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.ResOrderListForAccountItemBean;
import com.valvavia.ds.Util.Adapter.RecyclerView.MultiItemTypeAdapter;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyRechargeListFm extends BaseNotitleFm {

    @BindView(R.id.smart_rl_) SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_account_order_list) RecyclerView rv_account_order_list;
    @BindView(R.id.include_empty) View include_empty;
    MyRechargeListAdapter adapter;

    /**
     * Offset of the page being requested. updateView reads it when the response arrives to choose
     * between replacing and appending.
     */
    int first = 0;
    /**
     * Page size sent to the server. It is also the threshold in finishRefreshOrLoadMore: a page
     * shorter than 20 items ends load-more.
     */
    int limit = 20;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after inflation fills the @BindView fields, and init dereferences them, so
        // bind must come before init.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_for_account_fm, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }




    void init(){

        // 空数据时界面
        ImageView iv_empty = include_empty.findViewById(R.id.iv_empty);
        // The empty placeholder is set up once here; the success callback of netGetOrderList
        // decides later whether it is visible.
        iv_empty.setImageResource(R.mipmap.default_nodata);
        TextView tv_desc = include_empty.findViewById(R.id.tv_desc);
        tv_desc.setText("暂时没有订单，赶紧来一单吧");
        // smart refresh layout
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        // Refresh always restarts from offset 0, so its response goes through adapter.update and
        // replaces the list.
        smart_rl_.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                first=0;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("first",first);
                paramsMap.put("limit",limit);
                netGetOrderList(paramsMap);
            }
        });
        smart_rl_.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked example: after a refresh first is 0; the first load-more asks for
                // first=20, limit=20, and the next asks for first=40.
                first+=limit;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("first",first);
                paramsMap.put("limit",limit);
                netGetOrderList(paramsMap);
            }
        });

        // adapter
        rv_account_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRechargeListAdapter(getActivity());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list that updateView fills, so the tapped row maps to
                // its bean; recordId and operateType are what the detail screen needs.
                ResOrderListForAccountItemBean bean = adapter.getDatas().get(position);
                OrderDetailForAccountAc.launch(getActivity(), bean.recordId, bean.operateType);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rv_account_order_list.setAdapter(adapter);


        // Fires onRefresh, which loads the first page. The listeners must already be set when this
        // runs.
        smart_rl_.autoRefresh();


    }








    /*
        Start 》》》 To data and view interaction, send network request
     */

    /**
     * 获取订单列表
     */
    private void netGetOrderList(ParamsMap paramsMap) {

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getOrderListForAccount(paramsMap), new ApiUtil.CallBack<ArrayList<ResOrderListForAccountItemBean>>() {

            @Override
            public void success(ArrayList<ResOrderListForAccountItemBean> response) {
                updateView(response);
                // Passes only this page's size, so a short page, not the total count, ends
                // load-more.
                finishRefreshOrLoadMore(response.size());
                // The check uses the adapter's whole data, not this page: a load-more that returns
                // nothing keeps the earlier rows visible.
                if (adapter.getDatas() == null || adapter.getDatas().size()==0) {
                    include_empty.setVisibility(View.VISIBLE);
                    rv_account_order_list.setVisibility(View.GONE);

                } else {
                    include_empty.setVisibility(View.GONE);
                    rv_account_order_list.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

                // Failure passes 0, which is below limit, so the layout also stops offering
                // load-more.
                finishRefreshOrLoadMore(0);
            }
        });
    }







    /*
        Start 》》》 To data and view interaction, processing network data
     */

    /**
     * 结束刷新或加载
     * @param currentDateNum:    当前数据条数，不代表所有数据
     */
    private void finishRefreshOrLoadMore(int currentDateNum) {
        // Called for both refresh and load-more responses, because the same callback serves both
        // paths.
        smart_rl_.finishRefresh();
        // Example: 20 items gives finishLoadMore and more pages stay available; 7 items gives the
        // no-more-data state.
        if (currentDateNum < limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }

    }

    private void updateView(ArrayList<ResOrderListForAccountItemBean> data) {
        // first==0 means the response answers a refresh and replaces the data; any other offset
        // appends it.
        if (first==0)
            adapter.update(data);
        else
            adapter.add(data);
    }





}
