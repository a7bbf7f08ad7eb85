/*
 * Shows the user's messages in a pull-to-refresh list that loads pages of 20 from the server,
 * where each row can be swiped to reveal a delete button. A refresh always asks for offset 0 and
 * replaces the list. A load-more asks from the current item count and appends. A page shorter than
 * the limit stops further loading. Tapping a row opens the charge order detail screen, and type 2
 * messages first fetch the live charging order to decide which order values to open. The activity
 * implements the adapter's callback interface, so the adapter sends row taps and delete taps
 * straight back here.
 */
package com.valvavia.ds.TabMy.ModuleMessageCenter.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleMessageCenter.Adapter.MessageAdapter;
import com.valvavia.ds.TabMy.ModuleMessageCenter.Bean.ResMsgListItemBean;
import com.valvavia.ds.TabMy.ModuleOrder.Activity.OrderDetailForChargeActivity;
import com.valvavia.ds.TabStation.ModuleCharge.Bean.ResGetChargingOrderBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MessageCenterAc extends BaseAc implements MessageAdapter.IonSlidingViewClickListener{

    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.rv_message)
    protected RecyclerView rv_message;
    @BindView(R.id.include_empty)
    View include_empty;
    private MessageAdapter adapter;
    /**
     * Page size sent with every request; a reply shorter than this means the server has no more
     * data, e.g. 13 items returned ends paging.
     */
    private int limit = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_messagecenter);
        init();
    }

    /**
     * Uses the layout views, so it must run after setContentView; it wires the list and both
     * refresh callbacks before autoRefresh starts the first load.
     */
    public void init() {
        tv_center.setText("消息中心");
        ((ImageView)include_empty.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.default_nomessage);
        ((TextView)include_empty.findViewById(R.id.tv_desc)).setText("暂无消息");
        sl_refresh.setEnableRefresh(true);
        sl_refresh.setEnableAutoLoadMore(true);
        adapter = new MessageAdapter(this);
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(adapter);
        //设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this ,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.c_line_d));
        rv_message.addItemDecoration(itemDecoration);
        // A refresh always restarts from offset 0, which makes the success handler replace the
        // list instead of appending.
        sl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetMessage(0);
            }
        });
        sl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current count is the next offset, e.g. 40 rows loaded asks for items from 40
                // onward, 20 at a time.
                if (adapter.getData() != null){
                    int num = adapter.getData().size();
                    netToGetMessage(num);
                }else {
                    netToGetMessage(0);
                }
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads without any user
        // gesture.
        sl_refresh.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores a position past the current data, e.g. a tap that lands after rows were removed.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > position){
            ResMsgListItemBean item = adapter.getData().get(position);
            if (item != null){
                // A message with no type opens its order directly, the same as any type not
                // handled below.
                if (item.type == null){
                    goToOrder(item.orderType, item.orderId);
                }else if (item.type == 2){
                    // Charging-start messages check the live charging order before choosing which
                    // order values to open.
                    netToGetStatus(item);
                }else if (item.type == 5){

                }else {
                    goToOrder(item.orderType, item.orderId);
                }
            }
        }
    }

    public void goToOrder(Integer orderType , Integer orderId){
        // Any exception from launching is printed and swallowed, so the user stays on this screen.
        try {
            OrderDetailForChargeActivity.launch(this, orderType, orderId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // Deletion is server-first, and the row is removed locally only after the server reports
        // success.
        netToDeleteMessage(position);
    }

    //获取消息列表
    public void netToGetMessage(int first){
        // first is an item offset, not a page number; 0 marks a refresh.
        ParamsMap params = new ParamsMap();
        params.put("first", first);
        params.put("limit", limit);
        ApiUtil.req(this, NetWorkManager.getRequest().getMsgList(params), new ApiUtil.CallBack<ArrayList<ResMsgListItemBean>>() {
            @Override
            public void success(ArrayList<ResMsgListItemBean> resMsgListItemBeans) {
                // finishRefresh runs on every success, whether the call came from a refresh or a
                // load-more.
                sl_refresh.finishRefresh();
                if (resMsgListItemBeans != null){
                    // With limit 20, a reply of 20 items keeps load-more enabled, and 19 items
                    // marks all data loaded.
                    if (limit > resMsgListItemBeans.size()){
                        sl_refresh.finishLoadMoreWithNoMoreData(); //通知加载全部数据
                    }else {
                        sl_refresh.finishLoadMore();
                    }
                    if (first == 0){
                        adapter.update(resMsgListItemBeans);
                    }else {
                        adapter.add(resMsgListItemBeans);
                    }
                }
                // The empty state is recomputed after each success, including a null reply, which
                // leaves the data unchanged.
                if (adapter.getData() == null || adapter.getData().size() == 0){
                    include_empty.setVisibility(View.VISIBLE);
                    rv_message.setVisibility(View.GONE);
                }else {
                    include_empty.setVisibility(View.GONE);
                    rv_message.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                // Both are finished on failure so whichever spinner is active stops; the list
                // keeps its current data.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }

    //删除消息
    public void netToDeleteMessage(int position){
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > position){
            // The bean is read before the async call, and success removes by the same position
            // index.
            ResMsgListItemBean bean = adapter.getData().get(position);
            ParamsMap params = new ParamsMap();
            ApiUtil.req(this, NetWorkManager.getRequest().deleteMsg( bean.id ,  params) , new ApiUtil.CallBack<Object>() {
                @Override
                public void success(Object o) {
                    adapter.removeData(position);
                }
                @Override
                public void unSuccess(ApiException e) {
                    ToastUtils.showShort("删除失败,请稍后再试");
                }
            });
        }
    }

    //获取充电状态
    public void netToGetStatus( ResMsgListItemBean item){
        ApiUtil.req(this, false, NetWorkManager.getRequest().chargingOrder(),new ApiUtil.CallBack<ResGetChargingOrderBean>() {
            @Override
            public void success(ResGetChargingOrderBean response) {
                if (response != null && item != null){
                    // Ids are compared by their string form, so a boxed or null id cannot throw
                    // here; e.g. 123 and 123 match.
                    if ((response.orderId + "").equals(item.orderId + "")){
                        // Status 0 or 1 opens the order using the response's own type and id; any
                        // other status, or a different order, falls back to the message's values.
                        if (response.orderStatus == 0 || response.orderStatus == 1){
                            OrderDetailForChargeActivity.launch(MessageCenterAc.this, response.orderType, response.orderId);
                        }else {
                            goToOrder(item.orderType, item.orderId);
                        }
                    }else {
                        goToOrder(item.orderType, item.orderId);
                    }
                }else if (item != null){
                    goToOrder(item.orderType, item.orderId);
                }
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    public static void startAc(Activity activity){
        // The screen opens only when isLogin returns true.
        if (XqcApplication.isLogin(activity , true)){
            activity.startActivity(new Intent(activity, MessageCenterAc.class));
        }
    }

}
