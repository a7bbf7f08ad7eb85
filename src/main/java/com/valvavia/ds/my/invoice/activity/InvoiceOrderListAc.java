/*
 * Shows a paged list of one invoice header's orders, lets the user pick orders one by one or all
 * at once, and passes the chosen ids and total to InvoiceOfElecAskAc. init reads the "org" extra
 * and wires refresh and load-more to netGetOrderList, which pages with first and limit. Row taps
 * arrive as EventBus events (tag 2 checked, tag 3 unchecked) that adjust the running count and
 * total. Select-all instead asks the server for every order id and the totals. The EventBus
 * registration made in init is released in onDestroy.
 */
package com.valvavia.ds.my.invoice.activity;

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

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.invoice.adapter.InvoiceOrderListAdapter;
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
import com.valvavia.ds.my.invoice.bean.ResAllOrderInfoBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceMonthOrderItemBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceOrderInfoBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开票订单列表的类
 */

public class InvoiceOrderListAc extends BaseAc {
    /**
     * 外界需要传递过来的参数
     */
    InvoiceOrgsBean orgsBean;

    /**
     * 内部需用的参数
     */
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

    /**
     * Holds the most recent page response, whose applyInvoiceType is passed on by click; it stays
     * null until the first successful load.
     */
    ResInvoiceOrderInfoBean orderInfoBean;//存储的订单信息
    private InvoiceOrderListAdapter adapter;
    /**
     * Filled from the server when select-all succeeds and reset to an empty list when select-all
     * is unchecked; click reads it only while the box is checked.
     */
    private List<Integer> allOrderIds;//全选的时候订单ids

    /**
     * 这个页面中的3个字段
     */
    private Integer orderNumCount = 0;//选中订单的数量
    /**
     * Kept in sync with the shown text by updateSelectAllView; click compares it against
     * invoiceMinValue and invoiceMaxValue.
     */
    private Double orderCostCount = 0.0;//选中订单的费用合计
    /**
     * No code in this class changes it, so "0" is always the value passed on.
     */
    private String invoiceFrom = "0";//开票来源

    /**
     * 页面请求接口内使用的参数
     */
    int first = 0;// 起始下标 从0开始
    /**
     * Serves as the page size and also as the threshold in finishRefreshOrLoadMore: a page count
     * below it ends load-more.
     */
    int limit = 20;//每次加载的条数
    //开票的最小金额数
    double invoiceMinValue = 0.00;
    //开票最大的金额数据
    double invoiceMaxValue = 99999.99;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.invoice_order_list_ac);

        init();
    }

    void init() {
        // Registered before the parameter check; if the screen then finishes, onDestroy still
        // unregisters it.
        EventBus.getDefault().register(this);

        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("选择开票订单");

        /**
         * 校验传递的参数是否合格
         */
        orgsBean = (InvoiceOrgsBean) getIntent().getSerializableExtra("org");
        // Without the header there is no orgId or orderType to request with, so the screen closes
        // immediately.
        if (orgsBean == null) {
            finish();
            return;
        }

        /**
         * 界面效果初始化
         */
        ((ImageView) include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_searchfail);
        ((TextView) include_empty.findViewById(R.id.tv_desc)).setText("暂时没有订单，赶紧来一单吧");

        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(true);
        smart_rl_.setEnableAutoLoadMore(true);

        smart_rl_.setOnRefreshListener(v -> {
            // Resetting to 0 also tells the success callback to replace the adapter data instead
            // of appending to it.
            first = 0;
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("first", first);
            paramsMap.put("limit", limit);// 每页请求的数据大小
            paramsMap.put("orgId", orgsBean.orgId);//发票抬头标识
            paramsMap.put("orderType", orgsBean.orderType);//订单类型
            netGetOrderList(paramsMap);
        });
        smart_rl_.setOnLoadMoreListener(v -> {
            // The offset advances one page each time, e.g. 0 → 20 → 40; unSuccess rolls it back on
            // failure.
            first = first + limit;
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("first", first);
            paramsMap.put("limit", limit);// 每页请求的数据大小
            paramsMap.put("orgId", orgsBean.orgId);//发票抬头标识
            paramsMap.put("orderType", orgsBean.orderType);//订单类型
            netGetOrderList(paramsMap);
        });

        rv_.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceOrderListAdapter(this);
        rv_.setAdapter(adapter);

        /**
         * 点击选择全选所有订单
         */
        cb_all.setOnCheckedChangeListener((compoundButton, b) -> {
            // Checking the box only starts a request; rows show as all checked once the server
            // answers, and a failure unchecks the box again.
            if (b) {
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("orderType", orgsBean.orderType);//订单类型
                paramsMap.put("orgId", orgsBean.orgId);
                netSelectAll(paramsMap);
            } else {
                // Unchecking clears the select-all state and resets the count and total to 0 and
                // 0.0.
                adapter.setIsAllChecked(false);

                allOrderIds = new ArrayList<>();
                updateSelectAllView(0, 0.0);
            }
        });
        // Shows the initial 0 orders and 0.0 total before any data arrives.
        updateSelectAllView(orderNumCount, orderCostCount);
        // Triggers the refresh listener, which loads the first page.
        smart_rl_.autoRefresh();//自动刷新

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_next})
    void click(View v) {
        //条件校验
        if (v.getId() == R.id.tv_next) {
            //金额上限
            if (orderCostCount <= invoiceMinValue) {
                // A total of 0.00 or less does nothing when tapped, with no message shown.
                return;
            } else if (orderCostCount > invoiceMaxValue) {
                // Totals above 99999.99 are refused with a toast.
                DialogUtilForOneButton.showToast(this, "单次开票金额不能超过" + invoiceMaxValue + "元。");
                return;
            }
        }

        if (v.getId() == R.id.tv_next) {
            // In select-all mode, the ids from adapter.getOrderIds() act as exclusions: every id
            // in allOrderIds whose text matches one of them is dropped. Example: allOrderIds [1,
            // 2, 3] with getOrderIds "2" sends "1,3".
            if (cb_all.isChecked()) {//全选的情况处理

                List<Integer> needInvoiceOreder = new ArrayList<>();
                String currentUnChecked = adapter.getOrderIds();
                String[] un = currentUnChecked.split(",");
                for (Integer i : allOrderIds) {
                    boolean contain = false;
                    for (String u : un) {
                        if (String.valueOf(i).equals(u)) {
                            contain = true;
                        }
                    }
                    if (!contain) {
                        needInvoiceOreder.add(i);
                    }
                }

                // Joins the kept ids with commas and strips the trailing comma; an empty list
                // leaves "".
                String temp = "";
                for (Integer i : needInvoiceOreder) {
                    temp = temp + i + ",";
                }
                if (temp.endsWith(",")) {
                    temp = temp.substring(0, temp.length() - 1);
                }
                InvoiceOfElecAskAc.launch(this, temp, orderCostCount, invoiceFrom, orderInfoBean.applyInvoiceType, orgsBean);
            } else {
                InvoiceOfElecAskAc.launch(this, adapter.getOrderIds(), orderCostCount, invoiceFrom, orderInfoBean.applyInvoiceType, orgsBean);
            }
        }
    }

    private void netGetOrderList(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceOrderList(paramsMap), new ApiUtil.CallBack<ResInvoiceOrderInfoBean>() {
            @Override
            public void success(ResInvoiceOrderInfoBean response) {
                // Compares response.count with limit to decide whether load-more stays enabled.
                finishRefreshOrLoadMore(response.count);

                // An offset of 0 means a refresh, so the list is replaced; otherwise the page is
                // appended.
                if (first == 0) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }

                // Only the latest page response is kept.
                orderInfoBean = response;//缓存
                // The empty view replaces the list whenever the adapter holds no items after this
                // page.
                if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                    include_empty.setVisibility(View.VISIBLE);
                    rv_.setVisibility(View.GONE);
                } else {
                    include_empty.setVisibility(View.GONE);
                    rv_.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                // Rolls back the load-more advance so a retry asks for the same page, e.g. 40 →
                // 20; a failed refresh stays at 0.
                if (first > 0) {
                    first = first - limit;
                }
                // Both finish calls are made, so whichever indicator is running stops.
                smart_rl_.finishRefresh(false);
                smart_rl_.finishLoadMore(false);
                DialogUtilForOneButton.showToast(InvoiceOrderListAc.this, e.getMsg());
            }
        });
    }

    private void netSelectAll(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceAllOrderInfo(paramsMap), new ApiUtil.CallBack<ResAllOrderInfoBean>() {
            @Override
            public void success(ResAllOrderInfoBean response) {
                // The server's count and amount overwrite the locally accumulated totals.
                updateSelectAllView(response.count, response.amount);

                allOrderIds = response.orderIds;

                adapter.setIsAllChecked(true);
            }

            @Override
            public void unSuccess(ApiException e) {
                // Unchecking fires the checked listener again with false, which resets the
                // selection to 0 orders and 0.0.
                cb_all.setChecked(false);
            }
        });
    }

    /**
     * 事件接收
     */
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        if (eventBean.tag == 2) {//某个订单被选中
            ResInvoiceMonthOrderItemBean itemBean = (ResInvoiceMonthOrderItemBean) eventBean.sendBean;
            orderNumCount = orderNumCount + 1;
            // NumberUtil.add sums through decimal arithmetic, so 0.1 + 0.2 gives 0.3 rather than
            // 0.30000000000000004.
            orderCostCount = NumberUtil.add(orderCostCount, itemBean.actualFee);

            updateSelectAllView(orderNumCount, orderCostCount);

        } else if (eventBean.tag == 3) {//某个订单被取消选中
            ResInvoiceMonthOrderItemBean itemBean = (ResInvoiceMonthOrderItemBean) eventBean.sendBean;
            orderNumCount = orderNumCount - 1;
            // Subtracts the same way, so checking and then unchecking one order returns the total
            // to its earlier value.
            orderCostCount = NumberUtil.sub(orderCostCount, itemBean.actualFee);

            updateSelectAllView(orderNumCount, orderCostCount);
        } else if (eventBean.tag == 5) {
            // Clears any select-all state and the totals before the screen closes.
            cb_all.setChecked(false);//取消全选处理
            updateSelectAllView(0, 0.00);

            finish();//结束当前界面
        }
    }

    /**
     * 主页面更新界面选中状态展示
     *
     * @param orderCount 选中的订单数量
     * @param costCount  选中订单花费的费用
     */
    private void updateSelectAllView(Integer orderCount, Double costCount) {
        // Storing the values here keeps the fields equal to what the text shows, whichever path
        // called in.
        orderNumCount = orderCount;
        orderCostCount = costCount;

        // Because the minimum is 0.00, any non-negative total, including 0.0, gets the theme
        // colour.
        if (costCount >= invoiceMinValue) {
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_theme));
        } else {
            v_bottom_bg.setBackgroundColor(getResources().getColor(R.color.c_px_line_bg));
        }
        // The Double is printed as-is, so 12.5 shows as "12.5", not "12.50".
        tv_select_order_desc.setText("已选择" + orderCount + "个订单合计" + costCount + "元");
    }

    /**
     * 加载更多、下拉刷新之后对应的处理
     */
    private void finishRefreshOrLoadMore(int lastDataNum) {
        smart_rl_.finishRefresh();
        // With limit 20, a count of 13 ends load-more with no more data, while a count of 20
        // allows another page.
        if (lastDataNum < limit) {
            smart_rl_.finishLoadMoreWithNoMoreData();
        } else {
            smart_rl_.finishLoadMore();
        }
    }


    /**
     * 跳转页面
     */
    public static void launch(Activity activity, InvoiceOrgsBean org) {
        // The activity starts only when XqcApplication.isLogin returns true; otherwise nothing
        // happens.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, InvoiceOrderListAc.class);
            intent.putExtra("org", org);
            activity.startActivity(intent);
        }
    }
}
