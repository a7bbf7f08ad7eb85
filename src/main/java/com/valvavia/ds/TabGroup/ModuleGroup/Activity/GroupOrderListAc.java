/*
 * Lists the group's charging orders with paging, a header showing filter text and totals, and a
 * right-hand filter drawer. A single ReqOrderBean holds the paging offset and filters. A refresh
 * resets the offset and reloads both the list and the totals, while load-more advances the offset
 * and fetches only the list. Tapping the header opens the drawer, and the drawer's callback
 * replaces the query and triggers a refresh. The activity registers with EventBus in init and
 * unregisters in onDestroy, and events with tag 6 or 7 also refresh the list.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.Adapter.GroupOrderlistAdapter;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ReqOrderBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupOrderItemBean;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupOrderListTotBean;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForChargeActivity;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.UtilMethod;
import com.valvavia.ds.databinding.GroupOrderListAcBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupOrderListAc extends BaseAc {
    private GroupOrderListAcBinding binding;
    private GroupOrderlistAdapter adapter;
    /**
     * Header views, filled in by netToGetGroupOrderListTot.
     */
    private TextView tv_filter_desc, tv_charge_num_value, tv_charge_cost_value;
    private View header;
    /**
     * Shared query state: paging fields and filters. The drawer callback replaces the whole
     * object.
     */
    ReqOrderBean reqOrderBean = new ReqOrderBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GroupOrderListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The value 20 is used only for the no-more view. The page size actually sent is
        // reqOrderBean.limit.
        binding.rvChargeOrderList.setSupportNoMoreView(true, 20);
        binding.rvChargeOrderList.setSupportEmptyView(true);
        init();
    }

    void init() {
        // Registration lets the @Subscribe method receive events. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        tv_center.setText("集团订单");
        // Locked closed means a swipe cannot open the drawer, so it opens only through openDrawer
        // on a header tap.
        binding.dlList.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//右侧筛选菜单向右滑动功能禁掉

        binding.smartRl.setEnableRefresh(true);
        binding.smartRl.setEnableLoadMore(true);//设置加载更多功能
        binding.smartRl.setEnableAutoLoadMore(true);//设置自动加载更多功能
        // A refresh reloads both the list and the totals. Load-more below fetches only the list,
        // because the totals do not depend on paging.
        binding.smartRl.setOnRefreshListener(refreshLayout -> {
            reqOrderBean.first = 0;
            netGetOrderList(reqOrderBean);
            netToGetGroupOrderListTot();
        });
        binding.smartRl.setOnLoadMoreListener(refreshLayout -> {
            // The offset advances by the page size, for example from 0 to limit, before the next
            // page is requested.
            reqOrderBean.first += reqOrderBean.limit;
            netGetOrderList(reqOrderBean);
        });

        //设置右侧菜单按75%展示
        ViewGroup.LayoutParams layoutParams = binding.vgFilter.getLayoutParams();
        // The drawer takes 75% of the screen width. For example, a 1080 px wide screen gives 810
        // px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        binding.vgFilter.setLayoutParams(layoutParams);


        binding.rvChargeOrderList.setEmptyIconResId(R.mipmap.default_nodata);
        binding.rvChargeOrderList.setEmptyDesc("暂时没有订单，赶紧来一单吧");
        binding.rvChargeOrderList.setSupportEmptyView(true);
        adapter = new GroupOrderlistAdapter(this);
        binding.rvChargeOrderList.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position 0 is the header added below, so tapping it opens the filter.
            if (i == 0) {//打开抽屉
                // The callback is installed before each opening. It closes the drawer, adopts the
                // drawer's bean as the query, and calls autoRefresh, whose onRefresh resets first
                // to 0.
                binding.vgFilter.setCallBack(reqOrderBean -> {//抽屉内的回调
                    binding.dlList.closeDrawer(binding.vgFilter);
                    this.reqOrderBean = reqOrderBean;//这里是抽屉内的查询条件赋值
                    binding.smartRl.autoRefresh();
                });
                binding.dlList.openDrawer(binding.vgFilter);
                // Passes the current query so the drawer shows the active filters.
                binding.vgFilter.setData(reqOrderBean);
            } else if (i <= adapter.getCount()) {//点每个item跳转到那个详情
                ResGroupOrderItemBean item = adapter.getItem(i - 1);
                OrderDetailForChargeActivity.launch(GroupOrderListAc.this, item.orderType, item.orderId);
            }
        });

        // The header is inflated and its text views are cached before it is added and before the
        // adapter is attached.
        header = LinearLayout.inflate(this, R.layout.order_list_for_charge_header, null);
        tv_filter_desc = header.findViewById(R.id.tv_filter_desc);
        tv_charge_num_value = header.findViewById(R.id.tv_charge_num_value);
        tv_charge_cost_value = header.findViewById(R.id.tv_charge_cost_value);
        binding.rvChargeOrderList.addHeaderView(header);
        binding.rvChargeOrderList.setAdapter(adapter);

        // Starts the first load as soon as the activity opens.
        binding.smartRl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到订单相关事件时重新刷新列表
    @Subscribe
    public void eventBusReceive(EventBusBean eventBean) {
        // Only tags 6 and 7 trigger a refresh. Other tags are ignored.
        if (eventBean.tag == 6 ||
                eventBean.tag == 7) {
            binding.smartRl.autoRefresh();
        }
    }

    //获取集团订单列表
    private void netGetOrderList(ReqOrderBean reqGetOrderListParamBean) {
        ParamsMap map = new ParamsMap();
        // Paging fields are sent on every request. Filters are added only when they are set.
        map.put("first", reqGetOrderListParamBean.first);
        map.put("limit", reqGetOrderListParamBean.limit);
        // Dates are sent only as a pair. If either one is empty, neither is sent.
        if (!TextUtils.isEmpty(reqGetOrderListParamBean.startDate) &&
                !TextUtils.isEmpty(reqGetOrderListParamBean.endDate)) {
            map.put("startDate", reqGetOrderListParamBean.startDate);
            map.put("endDate", reqGetOrderListParamBean.endDate);
        }
        if (!TextUtils.isEmpty(reqGetOrderListParamBean.uniqueStationIds))
            map.put("uniqueStationIds", reqGetOrderListParamBean.uniqueStationIds);
        ApiUtil.req(GroupOrderListAc.this, NetWorkManager.getRequest().getGroupOrderList(map), new ApiUtil.CallBack<List<ResGroupOrderItemBean>>() {
            @Override
            public void success(List<ResGroupOrderItemBean> list) {
                // Reads the field rather than the parameter. Both refer to the same object in
                // every call shown here, so first == 0 means a refresh and the list is replaced.
                if (reqOrderBean.first == 0) {
                    adapter.update(list);
                } else {
                    adapter.add(list);
                }
                // Re-checks the empty view after the adapter changes, then stops whichever
                // indicator is running.
                binding.rvChargeOrderList.checkErrorDataView();
                binding.smartRl.finishRefresh();
                binding.smartRl.finishLoadMore();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Steps the offset back so the next load-more asks for the page that failed. A
                // refresh at 0 stays at 0.
                if (reqGetOrderListParamBean.first > 0) {
                    reqGetOrderListParamBean.first -= reqGetOrderListParamBean.limit;
                }
                binding.smartRl.finishRefresh();
                binding.smartRl.finishLoadMore();
            }
        });
    }


    //集团订单总计
    private void netToGetGroupOrderListTot() {
        ParamsMap map = new ParamsMap();
        // Uses the same date and station filters as the list request, but without paging.
        if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
            map.put("startDate", reqOrderBean.startDate);
            map.put("endDate", reqOrderBean.endDate);
        }
        if (!TextUtils.isEmpty(reqOrderBean.uniqueStationIds))
            map.put("uniqueStationIds", reqOrderBean.uniqueStationIds);
        ApiUtil.req(GroupOrderListAc.this, NetWorkManager.getRequest().getGroupOrderListTot(map), new ApiUtil.CallBack<ResGroupOrderListTotBean>() {
            @Override
            public void success(ResGroupOrderListTotBean response) {
                //赋值
                StringBuilder filterDesc = new StringBuilder();
                // The month bounds are compared as strings with the query dates to choose a short
                // label.
                String day_at_cur_month = UtilMethod.getCurMonthFirstDay();
                String day_at_cur_month_end = UtilMethod.getCurMonthLastDay();
                String day_at_last_month = UtilMethod.getPreMonthFirstDay();
                String day_at_last_month_end = UtilMethod.getPreMonthLastDay();
                if (!TextUtils.isEmpty(reqOrderBean.startDate) && !TextUtils.isEmpty(reqOrderBean.endDate)) {
                    // A range equal to the current month's bounds shows "本月" and one equal to the
                    // previous month's shows "上月". Any other range shows "start 至 end".
                    if (reqOrderBean.startDate.equals(day_at_cur_month) &&
                            reqOrderBean.endDate.equals(day_at_cur_month_end)) {
                        filterDesc.append("本月");
                    } else if (reqOrderBean.startDate.equals(day_at_last_month) &&
                            reqOrderBean.endDate.equals(day_at_last_month_end)) {
                        filterDesc.append("上月");
                    } else {
                        filterDesc.append(reqOrderBean.startDate + " 至 " + reqOrderBean.endDate);
                    }
                }
                // The station name gets a "/" separator only when a date label precedes it.
                // Otherwise the name is appended alone.
                if (!TextUtils.isEmpty(filterDesc) && !TextUtils.isEmpty(reqOrderBean.stationName))
                    filterDesc.append("/" + reqOrderBean.stationName);
                else
                    filterDesc.append(reqOrderBean.stationName);

                tv_filter_desc.setText(filterDesc.toString());
                // Null totals are shown as 0, with the units kWh and 元 appended.
                tv_charge_num_value.setText((response.sumChgPower == null ? "0" : response.sumChgPower) + "kWh");
                tv_charge_cost_value.setText((response.sumPayAmount == null ? 0.0 : response.sumPayAmount.doubleValue()) + "元");
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    /**
     * Launcher used by the order button in GroupFm's header.
     */
    public static void startAc(Activity ac) {
        ac.startActivity(new Intent(ac, GroupOrderListAc.class));
    }


}
