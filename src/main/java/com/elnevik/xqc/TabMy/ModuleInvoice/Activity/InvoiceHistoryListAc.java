/*
 * Shows a paged list of past invoices with pull-to-refresh and load-more. Both listeners send
 * first and limit to getInvoiceList, with InvoiceListCallback handling the result. Refresh resets
 * the offset to 0, and load-more moves it forward by pageSize. finishLoad ends both animations and
 * decides whether more pages remain. The screen closes on EventBus messages with tag 8, and
 * tapping an item opens its detail.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.common.http.util.RequestHelper;
import app.shared.core.event.model.EventMessage;
import app.shared.core.module.invoice.bean.InvoiceHistoryItem;
import app.shared.core.module.invoice.ui.InvoiceHistoryAdapter;
import app.shared.core.module.invoice.ui.InvoiceListCallback;
import app.shared.core.util.net.ApiClient;
import app.shared.core.util.net.param.RequestParams;

import e.c.a.a.a_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceHistoryListAc extends BaseAc {

    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.lv_)
    public ListView lv_;
    @BindView(R.id.include_empty)
    public View include_empty;

    public InvoiceHistoryAdapter adapter;
    /**
     * A record offset, not a page number: 0, 20, 40 and so on when pageSize is 20.
     */
    public int pageIndex = 0;
    public int pageSize = 20;

    /**
     * Gives outside code static access to the adapter.
     */
    public static InvoiceHistoryAdapter adapterOf(InvoiceHistoryListAc instance) {
        return instance.adapter;
    }

    public void initViews() {
        // Registered here and unregistered in onDestroy. These two calls must stay paired.
        EventBus.getDefault().register(this);
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("开票历史");

        ImageView iv_empty = include_empty.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.default_searchfail);
        TextView tv_desc = include_empty.findViewById(R.id.tv_desc);
        tv_desc.setText("暂时没开票记录");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 0;
            RequestParams params = new RequestParams();
            params.put("first", pageIndex);
            params.put("limit", pageSize);
            RequestHelper.request(this, true, true, ApiClient.instance().getInvoiceList(params), new InvoiceListCallback(this));
        });

        smart_rl_.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshlayout -> {
            // After a refresh, the first load-more sends first=20 and limit=20, and the next sends
            // first=40.
            pageIndex = pageIndex + pageSize;
            RequestParams params = new RequestParams();
            params.put("first", pageIndex);
            params.put("limit", pageSize);
            RequestHelper.request(this, true, true, ApiClient.instance().getInvoiceList(params), new InvoiceListCallback(this));
        });

        adapter = new InvoiceHistoryAdapter(this, new ArrayList<>());
        lv_.setAdapter(adapter);
        // Starts the refresh, which runs the refresh listener, so the first page loads without the
        // user pulling.
        smart_rl_.autoRefresh();
    }

    @Subscribe
    public void eventBusReceive(EventMessage message) {
        // Only tag 8 closes the list, and every other tag is ignored.
        if (message.tag == 8) {
            finish();
        }
    }

    @OnItemClick({R.id.lv_})
    public void itemClick(int position) {
        // The position indexes adapter.items directly, and null entries are skipped.
        InvoiceHistoryItem item = adapter.items.get(position);
        if (item != null) {
            InvoiceHistoryDetailtAc.start(this, item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_history_list_ac);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every call ends the refresh. A page smaller than pageSize, such as 12 of 20, marks that no
     * more data remains and stops auto load-more. A full page of 20 keeps load-more on, so an
     * exact final page of 20 leads to one more request.
     */
    public static void finishLoad(InvoiceHistoryListAc instance, int size) {
        instance.smart_rl_.finishRefresh();
        if (size < instance.pageSize) {
            instance.smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            instance.smart_rl_.finishLoadMore();
        }
    }

    public static void start(Activity activity) {
        if (XqcApplication.checkLogin(activity, true)) {
            a_2.a(activity, InvoiceHistoryListAc.class);
        }
    }
}
