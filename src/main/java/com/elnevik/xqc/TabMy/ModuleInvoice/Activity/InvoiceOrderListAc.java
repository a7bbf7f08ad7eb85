/*
 * Lists the user's orders page by page and tracks which ones are selected for invoicing.
 * SmartRefreshLayout refresh and load-more requests go through RequestHelper with
 * InvoiceOrderPageCallback, and finishLoading ends each round. The selection count and amount
 * change through EventBus messages (tag 2 adds, tag 3 removes, tag 5 resets and closes) and
 * through the select-all checkbox. Every change ends in updateSelectionSummary, which also
 * recolours the bottom bar. The next button opens InvoiceOfElecAskAc only when the amount is above
 * minAmount and not above maxAmount.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.ui.helper.ActivityNavigator;
import app.main.core.base.event.EventMessage;
import app.main.core.tab.invoice.activity.InvoiceOrderAdapter;
import app.main.core.tab.invoice.activity.InvoiceOrderPageCallback;
import app.main.core.tab.invoice.activity.InvoiceOrderSelectAllCallback;
import app.main.core.tab.invoice.bean.InvoiceOrderBean;
import app.main.core.util.http.ApiClient;
import app.main.core.util.http.params.RequestParams;
import app.main.core.util.toast.ToastUtil;
import app.support.base.tools.request.RequestHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceOrderListAc extends BaseAc {

    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_)
    public RecyclerView rv_;
    @BindView(R.id.cb_all)
    public CheckBox cb_all;
    @BindView(R.id.tv_select_order_desc)
    public TextView tv_select_order_desc;
    @BindView(R.id.include_empty)
    public View include_empty;
    @BindView(R.id.v_bottom_bg)
    public View v_bottom_bg;

    /**
     * Opens the screen only when XqcApplication.checkLogin returns true.
     */
    public static void start(Activity from) {
        if (XqcApplication.checkLogin(from, true)){
            ActivityNavigator.start(from, InvoiceOrderListAc.class);
        }
    }

    public InvoiceOrderAdapter adapter;
    /**
     * Running totals for the selection, kept in step with the summary text by
     * updateSelectionSummary.
     */
    public Integer selectedCount = 0;
    public Double selectedAmount = 0.0;
    /**
     * Offset of the first order requested; it moves in steps of pageSize, giving 0, 20, 40 and so
     * on.
     */
    public int pageOffset = 0;
    public int pageSize = 20;
    /**
     * Bounds on the selected amount: it must be above minAmount to proceed and must not exceed
     * maxAmount.
     */
    public double minAmount = 0;
    public double maxAmount = 99999.99;

    /**
     * Static accessors that let code holding the activity reach its adapter and update the
     * summary.
     */
    public static InvoiceOrderAdapter getAdapter(InvoiceOrderListAc ac) {
        return ac.adapter;
    }

    public static void refreshSelection(InvoiceOrderListAc ac, Integer count, Double amount) {
        ac.updateSelectionSummary(count, amount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_order_list_ac);
        initView();
    }

    public void initView() {
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("选择开票订单");
        ((ImageView)include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_searchfail);
        ((TextView)include_empty.findViewById(R.id.tv_desc)).setText("暂时没有订单，赶紧来一单吧");
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        smart_rl_.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // A refresh starts again from offset 0, while load-more below moves forward one page
            // before requesting.
            pageOffset = 0;
            RequestParams httpParams = new RequestParams();
            httpParams.put("first", pageOffset);
            httpParams.put("limit", pageSize);
            RequestHelper.request(this, true, true, ApiClient.api().getInvoiceOrders(httpParams), new InvoiceOrderPageCallback(this));
        });
        smart_rl_.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            pageOffset += pageSize;
            RequestParams httpParams = new RequestParams();
            httpParams.put("first", pageOffset);
            httpParams.put("limit", pageSize);
            RequestHelper.request(this, true, true, ApiClient.api().getInvoiceOrders(httpParams), new InvoiceOrderPageCallback(this));
        });

        rv_.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new InvoiceOrderAdapter(this);
        rv_.setAdapter(adapter);
        // Checking requests every order through InvoiceOrderSelectAllCallback; unchecking clears
        // the adapter's selection and resets the summary to zero without a request.
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                RequestParams httpParams = new RequestParams();
                RequestHelper.request(InvoiceOrderListAc.this, true, true, ApiClient.api().getAllInvoiceOrders(httpParams), new InvoiceOrderSelectAllCallback(this));
            }else {
                adapter.setAllSelected(false);
                updateSelectionSummary(0, 0.0);
            }
        });
        // Paints the initial zero summary, which gives the bottom bar the inactive colour.
        updateSelectionSummary(selectedCount, selectedAmount);
        // Called after the listeners are set, so the automatic refresh loads the first page
        // through them.
        smart_rl_.autoRefresh();
    }

    @OnClick({R.id.tv_next})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_next:
                // A selection at or below minAmount does nothing and shows no message. Between the
                // two bounds, selectState is 1 when the adapter reports everything selected and 0
                // otherwise.
                if (selectedAmount > minAmount){
                    if (selectedAmount > maxAmount){
                        ToastUtil.show(this, "单次开票金额不能超过" + maxAmount + "元。");
                    }else {
                        InvoiceOfElecAskAc.start(this, adapter.isAllSelected() ? 1 : 0, adapter.getSelectedIds(), selectedAmount);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(EventMessage msg){
        switch (msg.tag){
            case 2:
                // Tag 2 counts one more order and folds the bill's actualFee into the amount with
                // RequestHelper.add; tag 3 reverses this with RequestHelper.subtract.
                InvoiceOrderBean bill = (InvoiceOrderBean) msg.sendBean;
                selectedCount ++;
                selectedAmount = RequestHelper.add(selectedAmount, bill.actualFee);
                updateSelectionSummary(selectedCount, selectedAmount);
                break;
            case 3:
                InvoiceOrderBean removedBill = (InvoiceOrderBean) msg.sendBean;
                selectedCount --;
                selectedAmount = RequestHelper.subtract(selectedAmount, removedBill.actualFee);
                updateSelectionSummary(selectedCount, selectedAmount);
                break;
            case 5:
                // Unchecking cb_all also fires its listener, which clears the adapter selection
                // before the activity finishes.
                cb_all.setChecked(false);
                updateSelectionSummary(0, 0.0);
                finish();
                break;
        }
    }

    public final void updateSelectionSummary(Integer count, Double amount){
        selectedCount = count;
        selectedAmount = amount;
        // The bar takes the theme colour only when the amount is above minAmount, so 0.0 shows the
        // line colour.
        if (amount > minAmount){
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_theme));
        }else {
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_px_line_bg));
        }
        // The amount is appended as a Double, so 12.5 prints as 12.5 and a whole 30 prints as
        // 30.0.
        tv_select_order_desc.setText("已选择" + count + "个订单合计" + amount + "元");
    }

    // Ends the refresh and stops load-more once a page comes back shorter than the page size.
    public static void finishLoading(InvoiceOrderListAc ac, int total){
        ac.smart_rl_.finishRefresh();
        // For example, a page of 12 orders with pageSize 20 marks the list as having no more data,
        // while a full page of 20 leaves load-more on.
        if (total < ac.pageSize){
            ac.smart_rl_.finishLoadMoreWithNoMoreData();
        }else {
            ac.smart_rl_.finishLoadMore();
        }
    }
}
