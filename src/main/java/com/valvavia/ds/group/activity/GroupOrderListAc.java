/*
 * Lists the group's orders in a paged pull-to-refresh list, with a header showing the filter label
 * and the charge and cost totals. Paging offset, limit and filter criteria live in one
 * ReqOrderBean. A refresh resets the offset and reloads both the first page and the totals, while
 * load-more fetches only the next page. Tapping the header opens a side drawer whose callback
 * replaces the criteria and triggers a refresh. The screen registers with EventBus in init and
 * unregisters in onDestroy, refreshing when events tagged 6 or 7 arrive.
 */
package com.valvavia.ds.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.GroupOrderListAcBinding;
import com.valvavia.ds.group.adapter.GroupOrderlistAdapter;
import com.valvavia.ds.group.bean.ReqOrderBean;
import com.valvavia.ds.group.bean.ResGroupOrderItemBean;
import com.valvavia.ds.group.bean.ResGroupOrderListTotBean;
import com.valvavia.ds.my.order.activity.OrderDetailForChargeActivity;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.UtilMethod;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupOrderListAc extends BaseAc {

    private GroupOrderListAcBinding binding;

    private TextView tv_filter_desc;

    private TextView tv_charge_num_value;

    private TextView tv_charge_cost_value;

    private View header;

    private GroupOrderlistAdapter adapter;

    /**
     * Shared request state: both network methods read it and the filter drawer callback replaces
     * it.
     */
    ReqOrderBean reqOrderBean = new ReqOrderBean();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupOrderListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvChargeOrderList.setSupportNoMoreView(true,20);
        binding.rvChargeOrderList.setSupportEmptyView(true);
        init();
    }

    void init(){
        // Registration makes the @Subscribe method below receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        tv_center.setText("集团订单");

        // Locks the drawer closed so a swipe cannot open it; it opens only through the header tap.
        binding.dlList.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.smartRl.setEnableRefresh(true);
        binding.smartRl.setEnableLoadMore(true);
        binding.smartRl.setEnableAutoLoadMore(true);
        binding.smartRl.setOnRefreshListener((refreshLayout -> {
            // A refresh also reloads the totals because they depend on the filters; load-more
            // leaves them unchanged.
            reqOrderBean.first = 0;
            netGetOrderList(reqOrderBean);
            netToGetGroupOrderListTot();
        }));
        binding.smartRl.setOnLoadMoreListener((refreshLayout -> {
            // Advances by one page, e.g. offset 0 becomes 20 when limit is 20.
            reqOrderBean.first = reqOrderBean.first + reqOrderBean.limit;
            netGetOrderList(reqOrderBean);
        }));
        ViewGroup.LayoutParams layoutParams = binding.vgFilter.getLayoutParams();
        // The filter panel takes three quarters of the screen width, e.g. 810 px on a 1080 px
        // screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        binding.vgFilter.setLayoutParams(layoutParams);

        binding.rvChargeOrderList.setEmptyIconResId(R.mipmap.default_nodata);
        binding.rvChargeOrderList.setEmptyDesc("暂时没有订单，赶紧来一单吧");
        binding.rvChargeOrderList.setSupportEmptyView(true);
        adapter = new GroupOrderlistAdapter(this);
        binding.rvChargeOrderList.setOnItemClickListener(((parent, view, position, id) -> {
            // Position 0 is the header added below, so tapping it opens the filter drawer.
            if (position == 0) {
                // The drawer's result replaces reqOrderBean, and autoRefresh then runs onRefresh,
                // which resets its offset to 0 before requesting.
                binding.vgFilter.setCallBack(reqOrderBean -> {
                    binding.dlList.closeDrawer(binding.vgFilter);
                    this.reqOrderBean = reqOrderBean;
                    binding.smartRl.autoRefresh();
                });
                binding.dlList.openDrawer(binding.vgFilter);
                // Fills the drawer with the criteria currently in use.
                binding.vgFilter.setData(reqOrderBean);
            } else if (position <= adapter.getCount()) {
                ResGroupOrderItemBean item = adapter.getItem(position - 1);
                OrderDetailForChargeActivity.launch(this ,item.orderType,item.orderId);
            }

        }));
        // Header views are kept in fields so netToGetGroupOrderListTot can update them.
        header = LinearLayout.inflate(this, R.layout.order_list_for_charge_header, null);
        tv_filter_desc = header.findViewById(R.id.tv_filter_desc);
        tv_charge_num_value = header.findViewById(R.id.tv_charge_num_value);
        tv_charge_cost_value = header.findViewById(R.id.tv_charge_cost_value);
        binding.rvChargeOrderList.addHeaderView(header);
        binding.rvChargeOrderList.setAdapter(adapter);
        // Loads the first page and totals on entry through the refresh listener.
        binding.smartRl.autoRefresh();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        switch (eventBean.tag) {
            // Events tagged 6 or 7 cause a full reload from the first page.
            case 6:
            case 7:
                binding.smartRl.autoRefresh();
                break;
        }
    }


    private void netGetOrderList(ReqOrderBean reqGetOrderListParamBean) {
        ParamsMap map = new ParamsMap();
        map.put("first", reqGetOrderListParamBean.first);
        map.put("limit", reqGetOrderListParamBean.limit);
        // Dates are sent only as a pair; if either one is empty, neither is sent.
        if (!TextUtils.isEmpty(reqGetOrderListParamBean.startDate) && !TextUtils.isEmpty(reqGetOrderListParamBean.endDate)) {
            map.put("startDate", reqGetOrderListParamBean.startDate);
            map.put("endDate", reqGetOrderListParamBean.endDate);
        }
        if (!TextUtils.isEmpty(reqGetOrderListParamBean.uniqueStationIds)) {
            map.put("uniqueStationIds", reqGetOrderListParamBean.uniqueStationIds);
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getGroupOrderList(map), new ApiUtil.CallBack<List<ResGroupOrderItemBean>>() {
            @Override
            public void success(List<ResGroupOrderItemBean> response) {
                // An offset of 0 replaces the list and any other offset appends; the calls in this
                // class pass the same bean as reqOrderBean.
                if (reqOrderBean.first == 0) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                binding.rvChargeOrderList.checkErrorDataView();
                binding.smartRl.finishRefresh();
                binding.smartRl.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Returns the offset to the page that failed so the next load-more retries it.
                if (reqGetOrderListParamBean.first > 0) {
                    reqGetOrderListParamBean.first -= reqGetOrderListParamBean.limit;
                }
                binding.smartRl.finishRefresh();
                binding.smartRl.finishLoadMore();
            }
        });
    }

    /**
     * 根据筛选条件动态改变文案
     * 刷新头部数据
     */

    private void netToGetGroupOrderListTot() {
        ParamsMap map = new ParamsMap();
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            map.put("startDate", reqOrderBean.startDate);
            map.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds)) {
            map.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        }
        ApiUtil.req(this, NetWorkManager.getRequest().getGroupOrderListTot(map), new ApiUtil.CallBack<ResGroupOrderListTotBean>() {
            @Override
            public void success(ResGroupOrderListTotBean response) {
                // The label is "本月" or "上月" when the filter exactly matches the current or
                // previous month bounds; any other pair is shown as "start 至 end".
                String startDateDf = UtilMethod.getCurMonthFirstDay();
                String endDateDf = UtilMethod.getCurMonthLastDay();
                String startDatePv = UtilMethod.getPreMonthFirstDay();
                String endDatePv = UtilMethod.getPreMonthLastDay();
                String filterDesc = "";
                if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                    if (reqOrderBean.startDate.equals(startDateDf) && reqOrderBean.endDate.equals(endDateDf)) {
                        filterDesc += "本月";
                    } else if (reqOrderBean.startDate.equals(startDatePv) && reqOrderBean.endDate.equals(endDatePv)) {
                        filterDesc += "上月";
                    } else {
                        filterDesc = reqOrderBean.startDate + " 至 " + reqOrderBean.endDate;
                    }
                }
                // The station name is joined to a date label with "/"; otherwise the two strings
                // are concatenated with no separator.
                if (!TextUtils.isEmpty(filterDesc) && !TextUtils.isEmpty(reqOrderBean.stationName)) {
                    filterDesc = filterDesc + "/" + reqOrderBean.stationName;
                } else {
                    filterDesc = filterDesc + reqOrderBean.stationName;
                }

                tv_filter_desc.setText(filterDesc);
                // Missing totals are shown as zero, e.g. a null sumPayAmount displays "0.0元".
                tv_charge_num_value.setText((response.sumChgPower == null ? "0" : response.sumChgPower) + "kWh");
                tv_charge_cost_value.setText((response.sumPayAmount == null ? 0d : response.sumPayAmount.doubleValue()) + "元");
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * Opens the screen with a plain intent; filters start from a fresh ReqOrderBean.
     */
    public static void startAc(Activity ac){
        ac.startActivity(new Intent(ac, GroupOrderListAc.class));
    }
}
