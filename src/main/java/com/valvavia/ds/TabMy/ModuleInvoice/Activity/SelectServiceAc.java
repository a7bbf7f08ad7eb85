/*
 * Shows a pull-to-refresh list of invoicing organizations and opens the next step for the one the
 * user taps. The "from" extra set by launch chooses the mode for both loading and clicking. With 0
 * it reads getInvoiceOrgsList and opens InvoiceOrderListAc; with 1 it reads
 * getInvoiceHistoryOrgsList and opens InvoiceHistoryListAc. Any other value loads nothing and
 * ignores taps. Pages of 20 are requested at an offset equal to the rows already shown, and
 * refreshFinish turns load-more on or off depending on whether the list holds any rows.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Adapter.ServiceListAdapter;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceOrgsBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * <p>desc：选择服务商页面
 */
public class SelectServiceAc extends BaseAc {

    @BindView(R.id.sl_service)
    protected com.scwang.smartrefresh.layout.SmartRefreshLayout sl_service;
    @BindView(R.id.lv_service)
    protected MyListViewForEmptyAndNoMore lv_service;
    public ServiceListAdapter adapter;
    InvoiceOrgsBean orgsBean;
    /**
     * Mode chosen by the caller; init reads it once, and the refresh, load-more and item-click
     * handlers check it.
     */
    public int from = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_service_ac);
        init();
    }

    protected void init() {
        Intent intent = getIntent();
        // Without the key the page has no mode, so it closes before the list is set up.
        if (!intent.getExtras().containsKey("from")) {
            finish();
            return;
        }
        from = intent.getIntExtra("from", 0);
        tv_center.setText("选择开票运营商");
        // Starts with an empty list so that the load-more handler has an adapter to measure.
        adapter = new ServiceListAdapter(this, new ArrayList<>());
        lv_service.setAdapter(adapter);
        ib_left.setVisibility(View.VISIBLE);
        ib_left.setOnClickListener(view -> {
            finish();
        });
        sl_service.setEnableRefresh(true);
        // Load-more stays off until a first refresh fills the list; refreshFinish is what turns it
        // on.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (from == 0) {
                    // The offset is the number of rows already loaded, e.g. 20 after the first
                    // page, so the next request starts after them.
                    getServiceListDataForOrder(adapter.getData() != null ? adapter.getData().size() : 0);
                } else if (from == 1) {
                    getServiceListData(adapter.getData() != null ? adapter.getData().size() : 0);
                }
            }
        });
        sl_service.autoRefresh();
    }

    @OnItemClick({R.id.lv_service})
    public void itemclick(int position) {
        if (adapter != null) {
            // The chosen bean is handed to the next page as its organization.
            InvoiceOrgsBean invoiceOrgsBean = adapter.getItem(position);
            try {
                if (from == 0) {
                    InvoiceOrderListAc.launch(this, invoiceOrgsBean);
                } else if (from == 1) {
                    InvoiceHistoryListAc.launch(this, invoiceOrgsBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void getServiceListData(int page) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", page);
        paramsMap.put("limit", 20);
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHistoryOrgsList(paramsMap),
                new ApiUtil.CallBack<ArrayList<InvoiceOrgsBean>>() {
                    @Override
                    public void success(ArrayList<InvoiceOrgsBean> response) {
                        // page is the offset: 0 replaces the adapter's rows, and any other value
                        // appends to them.
                        if (page == 0) {
                            showStationList(response);
                        } else {
                            showStationListMore(response);
                        }
                        // Load-more stays enabled whenever the list holds rows; only an empty list
                        // shows the no-more-data state.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            refreshFinish(false);
                        } else {
                            refreshFinish(true);
                        }
                    }
                    @Override
                    public void unSuccess(ApiException ex) {
                        ex.printStackTrace();
                        // Passing false ends both indicators as failed.
                        sl_service.finishRefresh(false);
                        sl_service.finishLoadMore(false);
                    }
                });
    }

    /**
     * Follows the same flow as getServiceListData, but calls the endpoint for organizations with
     * orders to invoice.
     */
    public void getServiceListDataForOrder(int page) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", page);
        paramsMap.put("limit", 20);
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceOrgsList(paramsMap),
                new ApiUtil.CallBack<ArrayList<InvoiceOrgsBean>>() {
                    @Override
                    public void success(ArrayList<InvoiceOrgsBean> response) {
                        if (page == 0) {
                            showStationList(response);
                        } else {
                            showStationListMore(response);
                        }
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            refreshFinish(false);
                        } else {
                            refreshFinish(true);
                        }
                    }
                    @Override
                    public void unSuccess(ApiException ex) {
                        ex.printStackTrace();
                        sl_service.finishRefresh(false);
                        sl_service.finishLoadMore(false);
                    }
                });
    }

    public void refreshFinish(boolean more) {
        sl_service.finishRefresh();
        // With more, auto load-more fetches the next page when the user scrolls to the end;
        // without it, load-more is switched off so no further pages are requested.
        if (more) {
            sl_service.setEnableLoadMore(true);
            sl_service.setEnableAutoLoadMore(true);
            sl_service.finishLoadMore();
        } else {
            sl_service.setEnableLoadMore(false);
            sl_service.setEnableAutoLoadMore(false);
            sl_service.finishLoadMoreWithNoMoreData();
        }
    }

    public void showStationList(ArrayList<InvoiceOrgsBean> orsList) {
        adapter.update(orsList);
    }

    public void showStationListMore(ArrayList<InvoiceOrgsBean> orsList) {
        adapter.add(orsList);
    }

    public static void launch(Activity activity, int from) {
            // init requires the int stored under "from" and closes the page without it.
            Intent intent = new Intent(activity, SelectServiceAc.class);
            intent.putExtra("from", from);
            activity.startActivity(intent);
    }

}
