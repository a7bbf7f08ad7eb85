/*
 * Shows the signed-in user's points total and a paged history of point changes, and links to the
 * coupon exchange screen. init inflates a header holding the total and the exchange button, wires
 * the pull-to-refresh layout, and loads the first page. Each page request goes through
 * netToGetIntegralHis, whose callback updates the total, the exchange button's visibility, the
 * paging state and the adapter. An EventBus event can set a flag that makes onResume reload from
 * the start.
 */
package com.valvavia.ds.my.integral.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.integral.adapter.IntegralHistoryAdapter;
import com.valvavia.ds.my.integral.bean.EventneedRefreshBean;
import com.valvavia.ds.my.integral.bean.ResIntergralManagerBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;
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

    protected MyTextViewForBigNum iv_integral_all;

    protected ImageView iv_exchange;
    protected TextView tv_his_tip;
    private IntegralHistoryAdapter adapter;
    /**
     * Page size sent as "limit" and also the threshold for detecting the last page.
     */
    private int limit = 20;
    /**
     * Last total received from the server, passed on when opening the exchange list.
     */
    private int point = 0;
    /**
     * Set only by the EventBus subscriber; while true, every onResume reloads the first page.
     */
    private boolean needRefresh = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_integralmanager);
        init();
    }

    public void init() {
        tv_center.setText("积分管理");
        EventBus.getDefault().register(this);
        // The header is inflated without a parent so it can be attached to the ListView as a
        // header row, scrolling above the history items.
        View view=LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview,null);
        iv_integral_all=(MyTextViewForBigNum) view.findViewById(R.id.iv_integral_all);
        iv_exchange=(ImageView) view.findViewById(R.id.iv_ecchange_counpon);
        tv_his_tip=(TextView) view.findViewById(R.id.tv_his_tip);
        iv_exchange.setVisibility(View.VISIBLE);
        tv_his_tip.setVisibility(View.VISIBLE);
        sl_refresh.setEnableLoadMore(true);sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page starts at the number of items already shown, e.g. 40 loaded items
                // request first=40.
                int size=adapter.getData()==null?0:adapter.getData().size();
                netToGetIntegralHis(size);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetIntegralHis(0);
            }
        });
        adapter=new IntegralHistoryAdapter(this);
        // The header is added before setAdapter, which older ListView versions require.
        lv_integral_his.addHeaderView(view);
        lv_integral_his.setAdapter(adapter);
        iv_integral_all.setOnClickListener(onClickListener);
        iv_exchange.setOnClickListener(onClickListener);
        // Initial load; the same offset-0 path as pull-to-refresh.
        netToGetIntegralHis(0);
    }
    /**
     * An offset of 0 replaces the adapter contents, and any other offset appends to them.
     */
    public void netToGetIntegralHis(int start){
        ParamsMap map=new ParamsMap();
        map.put("first",start);
        map.put("limit",limit);
        ApiUtil.req(this,NetWorkManager.getRequest().getIntegralHistory(map),new ApiUtil.CallBack<ResIntergralManagerBean>() {
            @Override
            public void success(ResIntergralManagerBean resIntergralManagerBean) {
                // Refresh is finished on every success, even when the body or list is null.
                sl_refresh.finishRefresh();
                if(resIntergralManagerBean!=null){
                    point=resIntergralManagerBean.totalPoint;
                    iv_integral_all.setText(resIntergralManagerBean.totalPoint+"");
                    if(resIntergralManagerBean.pointRuleFlag){
                        iv_exchange.setVisibility(View.VISIBLE);
                    }else{
                        iv_exchange.setVisibility(View.GONE);
                    }
                    if(resIntergralManagerBean.list!=null){
                        // A page shorter than limit marks the end, e.g. 7 items with limit 20
                        // disables further load-more, while exactly 20 keeps it enabled.
                        if(limit>resIntergralManagerBean.list.size()){
                            sl_refresh.finishLoadMoreWithNoMoreData();
                        }else{
                            sl_refresh.finishLoadMore();
                        }
                        if(start==0){
                            adapter.update(resIntergralManagerBean.list);
                        }else{
                            adapter.add(resIntergralManagerBean.list);
                        }
                    }
                }
            }

            @Override
            public void unSuccess(ApiException errMsg) {
                // Both indicators are stopped because the failed call may have come from either
                // gesture.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }
    public View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the exchange image reacts, even though the total view shares this listener.
            if(view==iv_exchange){
                IntegralExchangeListAc.startAc(IntegralManagerAc.this,point);
            }
        }
    };

    @Subscribe
    public void eventBus(EventneedRefreshBean eventneedRefreshBean){
        // Copies the event's flag as it is, so a false event also turns the reload off.
        needRefresh=eventneedRefreshBean.needRefresh;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh){
            netToGetIntegralHis(0);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what init registered, so the bus no longer delivers events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public static void startAc(Activity activity){
        // The activity is started only when the login check returns true.
        if (XqcApplication.isLogin(activity,true)){
            Intent intent=new Intent(activity,IntegralManagerAc.class);
            activity.startActivity(intent);
        }
    }
}
