/*
 * Shows the user's point total and a paged point history, both taken from one history request
 * whose response carries totalPoint, pointRuleFlag and a page list. init registers with EventBus,
 * builds the header, wires refresh and load-more to netToGetIntegralHis, and loads the first page.
 * The exchange image in the header opens IntegralExchangeListAc with the latest total. An
 * EventneedRefreshBean from that screen sets needRefresh, and onResume then reloads from offset 0.
 * The activity unregisters from EventBus in onDestroy.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleIntegral.Adapter.IntegralHistoryAdapter;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.EventneedRefreshBean;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.ResIntergralManagerBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyTextViewForBigNum;
import com.valvavia.ds.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralManagerAc extends BaseAc {

    @BindView(R.id.lv_integral_his)
    protected ListView lv_integral_his;
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;

    private IntegralHistoryAdapter adapter;

    /*顶部布局控件*/
    protected MyTextViewForBigNum iv_integral_all;
    protected ImageView iv_exchange;
    protected TextView tv_his_tip;

    private int limit = 20;
    /**
     * Updated from each successful response and passed to the exchange screen when it is opened.
     */
    private int point; //用户积分
    /**
     * Written only by the EventBus subscriber and read in onResume; nothing here sets it back to
     * false.
     */
    private boolean needRefresh=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_integralmanager);
        init();
    }

    public void init() {
        tv_center.setText("积分管理");

        // Paired with unregister in onDestroy; EventBus requires the @Subscribe method below to be
        // present for this call to succeed.
        EventBus.getDefault().register(this);

        View headerView = LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview, null);
        iv_integral_all = (MyTextViewForBigNum) headerView.findViewById(R.id.iv_integral_all);
        iv_exchange = (ImageView) headerView.findViewById(R.id.iv_ecchange_counpon);
        tv_his_tip = (TextView) headerView.findViewById(R.id.tv_his_tip);
        // Shown at first, then hidden or kept by pointRuleFlag once a response arrives.
        iv_exchange.setVisibility(View.VISIBLE);
        tv_his_tip.setVisibility(View.VISIBLE);

        sl_refresh.setEnableLoadMore(true);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the count already loaded; with 40 history rows shown, the next
                // request asks with first = 40.
                int first = adapter.getData() != null ? adapter.getData().size() : 0;
                netToGetIntegralHis(first);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetIntegralHis(0);
            }
        });
        adapter = new IntegralHistoryAdapter(this);
        lv_integral_his.addHeaderView(headerView);
        lv_integral_his.setAdapter(adapter);
        //设置控件监听
        iv_integral_all.setOnClickListener(onClickListener);
        iv_exchange.setOnClickListener(onClickListener);
        netToGetIntegralHis(0);
    }

    public View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v==iv_exchange){ //进行积分兑换
                IntegralExchangeListAc.startAc(IntegralManagerAc.this,point);
            }
        }
    };

    /**
     * A first of 0 replaces the history, and any other value appends to it; each call also
     * refreshes the total and the exchange button.
     */
    public void netToGetIntegralHis(final int first) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        ApiUtil.req(this, NetWorkManager.getRequest().getIntegralHistory(paramsMap), new ApiUtil.CallBack<ResIntergralManagerBean>() {
            @Override
            public void success(ResIntergralManagerBean data) {
                sl_refresh.finishRefresh();
                if (data != null) {
                    // The total comes from every page, including load-more pages, so it always
                    // shows the latest server value.
                    point = data.totalPoint;
                    //显示总积分
                    iv_integral_all.setText(data.totalPoint + "");
                    // pointRuleFlag decides whether the exchange entry is offered at all.
                    if(data.pointRuleFlag){
                        iv_exchange.setVisibility(View.VISIBLE);
                    }else {
                        iv_exchange.setVisibility(View.GONE);
                    }

                    if (data.list != null) {
                        // With limit 20, a page of 7 rows ends loading, and a page of 20 keeps
                        // load-more available.
                        if (limit > data.list.size()) { //没有更多数据
                            sl_refresh.finishLoadMoreWithNoMoreData();
                        } else { //不是最后一页
                            sl_refresh.finishLoadMore();
                        }

                        if (first == 0) {
                            adapter.update(data.list);
                        } else {
                            adapter.add(data.list);
                        }
                    }
                }

            }

            @Override
            public void unSuccess(ApiException e) {
                sl_refresh.finishRefresh();
                // Passing false ends the load-more as failed, and the rows already loaded stay in
                // place.
                sl_refresh.finishLoadMore(false);
            }
        });
    }

    /**
     * 接收来自兑换界面的通知，记录是否需要刷新
     */
    @Subscribe
    public void eventBus(EventneedRefreshBean eventneedRefreshBean) {
        // Copies the flag instead of always setting it, so an event carrying false clears a
        // pending reload.
        needRefresh=eventneedRefreshBean.needRefresh;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The exchange screen posts its event while it closes, so this check sees the flag when
        // the user comes back and reloads the total and the history.
        if(needRefresh){
            netToGetIntegralHis(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册eventbus
        EventBus.getDefault().unregister(this);
    }

    public static void startAc(Activity activity) {
        // Opens the screen only when isLogin returns true.
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, IntegralManagerAc.class);
            activity.startActivity(intent);
        }
    }
}
