/*
 * Lists an organization's uninvoiced orders in pages and lets the user choose which ones to
 * invoice. It keeps a running count and total that drive the bottom bar and the next-step check.
 * init reads the "org" extra and wires pull-to-refresh, load-more and the select-all box, and
 * netGetOrderList fills the adapter. Row taps arrive as EventBus events that adjust orderNumCount
 * and orderCostCount through updateSelectAllView. Select-all instead fetches every order id and
 * the server totals through netSelectAll. click checks the total against invoiceMinValue and
 * invoiceMaxValue and passes the chosen ids to InvoiceOfElecAskAc.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Adapter.InvoiceOrderListAdapter;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceOrgsBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResAllOrderInfoBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceMonthOrderItemBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceOrderInfoBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>desc：未开票订单列表
 */

public class InvoiceOrderListAc extends BaseAc {

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>控件

    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.rv_)
    RecyclerView rv_;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_select_order_desc)
    TextView tv_select_order_desc;
    @BindView(R.id.v_bottom_bg)
    View v_bottom_bg;

    @BindView(R.id.include_empty)
    View include_empty;

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>控件

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>变量

    private InvoiceOrderListAdapter adapter;
    /**
     * Latest order-list response; click reads its applyInvoiceType, and it is only set after a
     * page loads successfully.
     */
    ResInvoiceOrderInfoBean orderInfoBean;
    /**
     * Organization passed in through the "org" extra; its orgId and orderType go into every list
     * request and every select-all request.
     */
    InvoiceOrgsBean orgsBean;
    /**
     * orderNumCount and orderCostCount are the running selection count and total. They change only
     * in the EventBus handler and updateSelectAllView, and the handler passes its new values to
     * updateSelectAllView, so they match the bottom text.
     */
    private Integer orderNumCount = 0;//订单数量
    private Double orderCostCount = 0D;//费用总和
    private String invoiceFrom = "0";
    /**
     * Offset of the page being requested: it is reset to 0 on refresh, advanced by limit on
     * load-more and rolled back when a request fails.
     */
    int first = 0;
    int limit = 20;
    double invoiceMinValue = 0D;//最低小额发票额度
    double invoiceMaxValue = 99999.99;//最大发票金额
    /**
     * Filled by netSelectAll and emptied when select-all is unchecked; click removes the adapter's
     * unticked ids from it.
     */
    private List<Integer> allOrderIds;//全选时，从接口读来的全部OrderIds

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>变量

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>生命周期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_order_list_ac);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>生命周期

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>基本控件与事件

    void init() {
        // Registered before the null check below, so the unregister in onDestroy has a matching
        // register even when the activity finishes at once.
        EventBus.getDefault().register(this);
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("选择开票订单");
        orgsBean = (InvoiceOrgsBean) getIntent().getSerializableExtra("org");
        // No request can be built without an organization, so the page closes before any listener
        // is wired.
        if (orgsBean == null){
            finish();
            return;
        }
        ((ImageView) include_empty.findViewById(R.id.iv_empty))
                .setImageResource(R.mipmap.default_searchfail);
        ((TextView) include_empty.findViewById(R.id.tv_desc))
                .setText("暂时没有订单，赶紧来一单吧");
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);
        // A refresh always restarts at offset 0, which makes netGetOrderList's success handler
        // replace the rows rather than append them.
        smart_rl_.setOnRefreshListener(refreshlayout -> {
            first = 0;
            ParamsMap map = new ParamsMap();
            map.put("first", first);
            map.put("limit", limit);
            map.put("orgId", orgsBean.orgId);
            map.put("orderType", orgsBean.orderType);
            netGetOrderList(map);
        });
        smart_rl_.setOnLoadMoreListener(refreshlayout -> {
            // The offset advances before the request, e.g. from 0 to 20 for the second page;
            // unSuccess undoes this step.
            first += limit;
            ParamsMap map = new ParamsMap();
            map.put("first", first);
            map.put("limit", limit);
            map.put("orgId", orgsBean.orgId);
            map.put("orderType", orgsBean.orderType);
            netGetOrderList(map);
        });
        rv_.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceOrderListAdapter(this);
        rv_.setAdapter(adapter);

        // Checking fetches all ids and totals from the server, and unchecking clears the adapter's
        // all-checked state and zeroes the totals. When netSelectAll fails it unchecks the box,
        // which runs the else branch too.
        cb_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ParamsMap map = new ParamsMap();
                map.put("orderType", orgsBean.orderType);
                map.put("orgId", orgsBean.orgId);
                netSelectAll(map);
            } else {
                adapter.setIsAllChecked(false);
                allOrderIds = new ArrayList<>();
                updateSelectAllView(0, 0D);
            }
        });
        // Shows the starting summary of zero orders and a zero total before any data arrives.
        updateSelectAllView(orderNumCount, orderCostCount);
        // Fires the refresh listener above, so the first page loads through the same path as a
        // manual pull.
        smart_rl_.autoRefresh();
    }

    @OnClick({R.id.tv_next})
    void click(View view) {
        if (view.getId() == R.id.tv_next) {
            // The total must be strictly above invoiceMinValue, so with the default of 0 an empty
            // selection does nothing. A total above invoiceMaxValue only shows a toast.
            if(orderCostCount>invoiceMinValue){
                if(orderCostCount>invoiceMaxValue){
                    DialogUtilForOneButton.showToast(this, "单次开票金额不能超过"+invoiceMaxValue+"元。");
                }else{
                    if(cb_all.isChecked()){
                            // 全选时，从全部订单中去掉已取消勾选的订单
                            List<Integer> selectOrderList = new ArrayList<>();
                            String selectAllorderIds = "";
                            // In select-all mode the adapter's id string is treated as the
                            // unticked ids. For example, allOrderIds [11,12,13] with "12" yields
                            // "11,13" once the trailing comma is cut below.
                            String[] cancelIds = adapter.getOrderIds().split(",");
                            for(Integer orderId :allOrderIds){
                                boolean isAdd = true;
                                for(String str :cancelIds){
                                    if(String.valueOf(orderId).equals(str)){
                                        isAdd = false;
                                    }
                                }
                                if(isAdd) selectOrderList.add(orderId);
                            }
                            for(Integer order: selectOrderList){
                                selectAllorderIds += order+",";
                            }
                            if (selectAllorderIds.endsWith(",")) selectAllorderIds = selectAllorderIds.substring(0, selectAllorderIds.length() - 1);
                            InvoiceOfElecAskAc.launch(InvoiceOrderListAc.this, selectAllorderIds, orderCostCount, "0",
                                    orderInfoBean.applyInvoiceType,orgsBean);
                    } else {
                            // Outside select-all the adapter's id string is passed on unchanged,
                            // together with the current total.
                            InvoiceOfElecAskAc.launch(this, adapter.getOrderIds(), orderCostCount, invoiceFrom,
                                    orderInfoBean.applyInvoiceType,orgsBean);
                    }
                }
            }
        }
    }

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>基本控件与事件

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>网络请求

    private void netGetOrderList(ParamsMap map) {
            ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceOrderList(map),
                    new ApiUtil.CallBack<ResInvoiceOrderInfoBean>(){
                        @Override
                        public void success(ResInvoiceOrderInfoBean response) {
                            // Ends the spinner, and uses the response's count to decide whether
                            // more pages exist.
                            finishRefreshOrLoadMore(response.count);
                            // first holds the offset of the latest request, so 0 means a refresh
                            // and the rows are replaced.
                            if(first == 0 ){
                                adapter.update(response);
                            }else{
                                adapter.add(response);
                            }
                            orderInfoBean = response;
                            // If the adapter holds no rows after this page, the empty view takes
                            // the list's place.
                            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                                include_empty.setVisibility(View.VISIBLE);
                                rv_.setVisibility(View.GONE);
                            } else {
                                include_empty.setVisibility(View.GONE);
                                rv_.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void unSuccess(ApiException ex) {
                            // Steps the offset back so the next load-more retries the same page: a
                            // failed request at 40 leaves first at 20, and the retry asks for 40
                            // again.
                            if (first > 0) first -= limit;
                            smart_rl_.finishRefresh();
                            smart_rl_.finishLoadMore();
                            DialogUtilForOneButton.showToast(InvoiceOrderListAc.this, ex.getMsg());
                        }
                    });
    }

    private void netSelectAll(ParamsMap map) {
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceAllOrderInfo(map),
                new ApiUtil.CallBack<ResAllOrderInfoBean>() {
                    @Override
                    public void success(ResAllOrderInfoBean response) {
                        // Uses the server's count and amount rather than a sum of the loaded rows,
                        // so orders not yet paged in are included.
                        updateSelectAllView(response.count, response.amount);
                        allOrderIds = response.orderIds;
                        adapter.setIsAllChecked(true);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        DialogUtilForOneButton.showToast(InvoiceOrderListAc.this, ex.getMsg());
                        // Unchecking fires the box's listener, which resets the adapter and the
                        // totals to zero.
                        cb_all.setChecked(false);
                    }
                });
    }

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>网络请求

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>eventbus事件

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Tags 2 and 3 come from row taps in ItemViewDelegateForOrder and carry the tapped item.
        // Hutool's NumberUtil add and sub work in decimal, which keeps binary rounding out of the
        // money total.
        if (eventBean.tag == 2) {
            ResInvoiceMonthOrderItemBean sendBean = (ResInvoiceMonthOrderItemBean) eventBean.sendBean;
            ++orderNumCount;
            orderCostCount = NumberUtil.add(orderCostCount, sendBean.actualFee);
            updateSelectAllView(orderNumCount, orderCostCount);
        } else if (eventBean.tag == 3) {
            ResInvoiceMonthOrderItemBean sendBean = (ResInvoiceMonthOrderItemBean) eventBean.sendBean;
            --orderNumCount;
            orderCostCount = NumberUtil.sub(orderCostCount, sendBean.actualFee);
            updateSelectAllView(orderNumCount, orderCostCount);
        } else if (eventBean.tag == 5) {
            cb_all.setChecked(false);
            updateSelectAllView(0, 0D);
            finish();
        }
    }

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>eventbus事件

    // region  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>数据处理

    private void updateSelectAllView(Integer orderCount, Double costCount) {
        // Callers pass in new totals rather than editing the fields, so storing them here keeps
        // the fields in step with the displayed text.
        orderNumCount = orderCount;
        orderCostCount = costCount;
        // The bar takes the theme color once the total reaches invoiceMinValue, and the line color
        // below it.
        if (costCount >= invoiceMinValue) {
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_theme));
        } else {
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_px_line_bg));
        }
        tv_select_order_desc.setText("已选择" + orderCount + "个订单合计" + costCount + "元");
    }

    private void finishRefreshOrLoadMore(int lastDataNum) {
        smart_rl_.finishRefresh();
        // Fewer rows than limit means this is the last page; a count of 13 with a limit of 20
        // turns off further load-more.
        if ( lastDataNum < limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }

    // endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>数据处理

    public static void launch(Activity activity, InvoiceOrgsBean bean) {
        // Starts the page only when isLogin reports a logged-in user; the bean becomes the "org"
        // extra that init reads.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, InvoiceOrderListAc.class);
            intent.putExtra("org", bean);
            activity.startActivity(intent);
        }
    }

}
