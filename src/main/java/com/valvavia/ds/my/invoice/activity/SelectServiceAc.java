/*
 * Shows a pull-to-refresh, paged list of invoicing operators and opens the next screen for the one
 * tapped. launch passes an int "from" extra, init reads it and wires the refresh layout, and
 * autoRefresh starts the first load. With from 0, pages come from getInvoiceOrgsList and a tap
 * opens InvoiceOrderListAc. With from 1, pages come from getInvoiceHistoryOrgsList and a tap opens
 * InvoiceHistoryListAc. Both loaders share the adapter and refreshFinish, which turns load-more on
 * or off from what the adapter holds.
 */
package com.valvavia.ds.my.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.invoice.adapter.ServiceListAdapter;
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SelectServiceAc extends BaseAc {

    @BindView(R.id.sl_service)
    protected SmartRefreshLayout sl_service;
    @BindView(R.id.lv_service)
    protected MyListViewForEmptyAndNoMore lv_service;

    public ServiceListAdapter adapter;

    //0从开票进入 1 从开票记录进入
    public int from;

    InvoiceOrgsBean orgsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_service_ac);
        init();
    }

    protected void init() {
        Intent intent = getIntent();
        // Without a "from" extra there is nothing to load, so the screen closes before any view
        // setup. A value other than 0 or 1 passes this check but then loads nothing and opens
        // nothing.
        if (!intent.getExtras().containsKey("from")) {
            finish();
            return;
        }
        from = intent.getIntExtra("from", 0);


        tv_center.setText("选择开票运营商");
        // The adapter starts empty: a refresh replaces its rows and load-more appends to them.
        adapter = new ServiceListAdapter(this, new ArrayList<InvoiceOrgsBean>());
        lv_service.setAdapter(adapter);


        ib_left.setVisibility(View.VISIBLE);

        ib_left.setOnClickListener(v -> finish());

        sl_service.setEnableRefresh(true);
        // Load-more stays off until a first page arrives and refreshFinish enables it.
        sl_service.setEnableLoadMore(false);
        sl_service.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (from == 0) {
                    getServiceListDataForOrder(0);
                } else if (from == 1) {
                    getServiceListData(0);
                }

            }
        });
        sl_service.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (from == 0) {
                    // The offset is the number of rows already shown, so with 20 rows loaded the
                    // next request sends first=20 and limit=20.
                    getServiceListDataForOrder(adapter.getData() != null ? adapter.getData().size() : 0);
                } else if (from == 1) {
                    getServiceListData(adapter.getData() != null ? adapter.getData().size() : 0);
                }
            }
        });
        // This fires onRefresh, which runs the first load with first=0.
        sl_service.autoRefresh();
    }

    @OnItemClick(R.id.lv_service)
    public void itemclick(int i) {
        if (adapter != null) {
            InvoiceOrgsBean item = adapter.getItem(i);
            // A failure to open the next screen is only printed, and the user stays on this list.
            try {
                if (from == 0) {
                    InvoiceOrderListAc.launch(this, item);
                } else if (from == 1) {
                    InvoiceHistoryListAc.launch(this, item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Loads one page of operators for invoice history. first==0 replaces the list and any other
     * offset appends to it. An error ends both refresh and load-more as failed and leaves the list
     * unchanged.
     */
    public void getServiceListData(int first) {
        ParamsMap params = new ParamsMap();
        params.put("first", first);
        params.put("limit", 20);

        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHistoryOrgsList(params), new ApiUtil.CallBack<ArrayList<InvoiceOrgsBean>>() {
            @Override
            public void success(ArrayList<InvoiceOrgsBean> res) {
                if (first == 0) {
                    showStationList(res);
                } else {
                    showStationListMore(res);
                }
                // Load-more depends only on whether the list now holds any rows, not on the size
                // of the returned page. An empty first page turns it off, and once any rows exist
                // it stays on.
                if (adapter.getData() != null && adapter.getData().size() != 0) {

                    refreshFinish(true);
                } else {
                    refreshFinish(false);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                e.printStackTrace();
                sl_service.finishRefresh(false);
                sl_service.finishLoadMore(false);
            }
        });
    }

    /**
     * Pages the same way as getServiceListData, but against the operator list used when starting a
     * new invoice.
     */
    public void getServiceListDataForOrder(int first) {
        ParamsMap params = new ParamsMap();
        params.put("first", first);
        params.put("limit", 20);

        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceOrgsList(params), new ApiUtil.CallBack<ArrayList<InvoiceOrgsBean>>() {
            @Override
            public void success(ArrayList<InvoiceOrgsBean> res) {
                if (first == 0) {
                    showStationList(res);
                } else {
                    showStationListMore(res);
                }
                if (adapter.getData() != null && adapter.getData().size() != 0) {

                    refreshFinish(true);
                } else {
                    refreshFinish(false);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                e.printStackTrace();
                sl_service.finishRefresh(false);
                sl_service.finishLoadMore(false);
            }
        });
    }


    /**
     * The refresh animation always ends. When isCanLoadMore is true, load-more and auto load-more
     * are enabled and the current load ends normally. Otherwise both are disabled and the layout
     * is marked as having no more data.
     */
    public void refreshFinish(boolean isCanLoadMore) {
        sl_service.finishRefresh();
        if (isCanLoadMore) {
            sl_service.setEnableLoadMore(true);
            sl_service.setEnableAutoLoadMore(true);
            sl_service.finishLoadMore();
        } else {
            sl_service.setEnableLoadMore(false);
            sl_service.setEnableAutoLoadMore(false);
            sl_service.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
    }

    public void showStationList(ArrayList<InvoiceOrgsBean> stationListBeans) {
        adapter.update(stationListBeans);
    }

    public void showStationListMore(ArrayList<InvoiceOrgsBean> stationListBeans) {
        adapter.add(stationListBeans);
    }


    /**
     * Opens this screen; from must be 0 or 1 for anything to load.
     */
    public static void launch(Activity activity, int from) {
        Intent intent = new Intent(activity, SelectServiceAc.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);

    }


}
