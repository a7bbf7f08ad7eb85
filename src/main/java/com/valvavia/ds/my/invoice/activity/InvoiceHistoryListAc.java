/*
 * Shows a paged list of past invoices for the organization passed in the "org" intent extra,
 * inside a pull-to-refresh layout. The refresh and load-more listeners both build offset, limit
 * and org parameters and call netGetOrderList. Its callback replaces or appends adapter data
 * depending on whether the shared offset first is zero, switches between the list and the empty
 * view, and ends the spinner through finishRefreshOrLoadMore. Tapping a row opens its detail
 * screen, and an EventBus event with tag 8 closes this screen.
 */
package com.valvavia.ds.my.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.invoice.adapter.InvoiceHistoryListAdapter;
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceListItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开票历史列表界面
 */
public class InvoiceHistoryListAc extends BaseAc {
    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.lv_)
    ListView lv_;
    @BindView(R.id.include_empty)
    View include_empty;
    private InvoiceHistoryListAdapter adapter;
    /**
     * Offset of the requested page, shared by both listeners and the response callbacks: 0 for a
     * refresh, then growing by limit on each load-more, e.g. 0, 20, 40.
     */
    int first = 0;
    /**
     * Page size, and also the threshold that decides whether more data is assumed to exist.
     */
    int limit = 20;
    double invoiceMinValue = 200d;//发票起始金额
    InvoiceOrgsBean orgsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_history_list_ac);
        init();
    }

    protected void init() {
        //注册EventBus
        EventBus.getDefault().register(this);

        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("开票历史");

        // Reads the extra that launch puts. The listeners below dereference it, so the screen
        // closes before they are set up when it is absent. EventBus registration happens before
        // this early return, so the unregister in onDestroy still has a matching registration.
        orgsBean = (InvoiceOrgsBean) getIntent().getSerializableExtra("org");
        if (orgsBean == null) {//没传企业信息，关闭界面
            finish();
            return;
        }

        ((ImageView) include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_searchfail);
        ((TextView) include_empty.findViewById(R.id.tv_desc)).setText("暂时没开票记录");

        //刷新控件
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);//自动加载更多
        //下拉刷新
        smart_rl_.setOnRefreshListener(refreshLayout -> {
            // Resetting to 0 makes the success callback replace the list rather than append to it.
            first = 0;
            ParamsMap map = new ParamsMap();
            map.put("first", first);
            map.put("limit", limit);
            map.put("orgId", orgsBean.orgId);//发票接收人员企业id
            map.put("orgType", orgsBean.orgType);//发票接收人员企业类型
            netGetOrderList(map);
        });
        //上拉加载更多
        smart_rl_.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request. unSuccess rolls this back, so a retry asks for the same
            // page again.
            first += limit;
            ParamsMap map = new ParamsMap();
            map.put("first", first);
            map.put("limit", limit);
            map.put("orgId", orgsBean.orgId);//发票接收人员企业id
            map.put("orgType", orgsBean.orgType);//发票接收人员企业类型
            netGetOrderList(map);
        });

        adapter = new InvoiceHistoryListAdapter(this, new ArrayList<>());
        lv_.setAdapter(adapter);

        // Fires the refresh listener for the first page. It runs after the adapter is set because
        // the success callback writes to the adapter.
        smart_rl_.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @OnItemClick({R.id.lv_})
    void itemClick(int position) {
        // The bean is checked for null, so the detail screen opens only for a real item.
        ResInvoiceListItemBean bean = adapter.getItem(position);
        if (bean != null) InvoiceHistoryDetailtAc.launch(this, bean);
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        if (eventBean.tag == 8) {
            //完成返回上页
            finish();
        }
    }

    //开票历史列表
    private void netGetOrderList(ParamsMap map) {
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHistoryList(map), new ApiUtil.CallBack<ArrayList<ResInvoiceListItemBean>>() {
            @Override
            public void success(ArrayList<ResInvoiceListItemBean> responseBeans) {
                // A null response counts as zero items, which stops further loading.
                if (responseBeans == null) finishRefreshOrLoadMore(0);
                else finishRefreshOrLoadMore(responseBeans.size());
                if (first == 0) {//下拉刷新拿到数据页
                    adapter.update(responseBeans);
                } else {//上拉加载更多拿到更多数据页
                    adapter.add(responseBeans);
                }

                // Visibility depends on all the data the adapter holds, not just this page, so the
                // list and the empty view are never shown together.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    include_empty.setVisibility(View.VISIBLE);
                    lv_.setVisibility(View.GONE);
                } else {
                    include_empty.setVisibility(View.GONE);
                    lv_.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                // Undoes the load-more advance: a failed request at 40 returns first to 20, while
                // a failed refresh leaves it at 0. Both spinners are ended because either kind of
                // request may have failed.
                if (first > 0) first -= limit;
                DialogUtilForOneButton.showToast(InvoiceHistoryListAc.this, e.getMsg());
                smart_rl_.finishRefresh();
                smart_rl_.finishLoadMore();
            }
        });
    }

    private void finishRefreshOrLoadMore(int lastDataNum) {
        //结束刷新
        smart_rl_.finishRefresh();
        //结束加载,lastDataNum是服务器当次返回的数据量,当小于请求数据时应当显示无更多内容
        if (lastDataNum < limit) {
            // With limit 20, a page of 12 items disables further loading, while a page of 20 keeps
            // it on.
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }

    /**
     * 启动开票历史界面
     */
    public static void launch(Activity activity, InvoiceOrgsBean orgsBean) {
        // Starts the screen only when isLogin(activity, true) returns true. The extra key must
        // match the one init reads.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, InvoiceHistoryListAc.class);
            intent.putExtra("org", orgsBean);
            activity.startActivity(intent);
        }
    }
}
