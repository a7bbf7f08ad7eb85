/*
 * Shows the user's point total and a paged history of point changes, and reloads that history
 * after a coupon exchange elsewhere. start opens the screen only when the login check passes.
 * initView registers with EventBus, builds the header with the total, a coupon image and a history
 * tip, then wires refresh and the adapter. It then loads the first page through loadPage and
 * IntegralManagerPageCallback. An IntegralRefreshEvent sets needRefresh, onResume then reloads
 * page 0, and onDestroy unregisters from EventBus.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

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
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyTextViewForBigNum;
import com.elnevik.xqc.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.support.http.request.helper.RequestHelper;
import app.feature.core.page.integral.listener.IntegralManagerClickListener;
import app.feature.core.page.integral.listener.IntegralManagerPageCallback;
import app.feature.core.page.integral.listener.IntegralManagerRefreshListener;
import app.feature.core.page.integral.adapter.IntegralHistoryAdapter;
import app.feature.core.page.integral.model.IntegralRefreshEvent;
import app.feature.core.network.api.ApiClient;
import app.feature.core.network.api.common.RequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 积分管理
 */
public class IntegralManagerAc extends BaseAc {
    @BindView(R.id.lv_integral_his)
    public ListView lv_integral_his;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;

    public MyTextViewForBigNum totalPointView;//总积分
    public ImageView couponView;
    public TextView hisTipView;
    public int pageSize = 20;

    public int totalPoint = 0;

    /**
     * Static accessors let code that holds the activity instance read the total, adapter and page
     * size; setTotalPoint stores a new total and returns it.
     */
    public static int getTotalPoint(IntegralManagerAc ac) {
        return ac.totalPoint;
    }

    public static IntegralHistoryAdapter getAdapter(IntegralManagerAc ac) {
        return ac.adapter;
    }

    public static int getPageSize(IntegralManagerAc ac) {
        return ac.pageSize;
    }

    public static int setTotalPoint(IntegralManagerAc ac, int totalPoint) {
        ac.totalPoint = totalPoint;
        return totalPoint;
    }

    public static void start(Activity activity) {
        // When checkLogin returns false, the screen is not started.
        if (!XqcApplication.checkLogin(activity, true)) {
            return;
        }
        activity.startActivity(new Intent(activity, IntegralManagerAc.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_integralmanager);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed screen stops receiving refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    public boolean needRefresh = false;


    @Override
    public void onResume() {
        super.onResume();

        // eventBus sets needRefresh when the exchange list posts its event, so returning from that
        // screen reloads the first page.
        if (needRefresh) {
            loadPage(0);
        }
    }

    //积分历史列表
    public IntegralHistoryAdapter adapter;

    public void initView() {
        tv_center.setText("");

        EventBus.getDefault().register(this);
        View head = LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview, null);
        totalPointView = (MyTextViewForBigNum) head.findViewById(R.id.iv_integral_all);
        couponView = (ImageView) head.findViewById(R.id.iv_ecchange_counpon);
        hisTipView = (TextView) head.findViewById(R.id.tv_his_tip);

        // This screen shows the coupon image and history tip in the shared header layout, which
        // the exchange list also inflates.
        couponView.setVisibility(View.VISIBLE);
        hisTipView.setVisibility(View.VISIBLE);

        sl_refresh.setEnableLoadMore(true);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.a(new IntegralManagerRefreshListener(this));

        adapter = new IntegralHistoryAdapter(this);
        lv_integral_his.addHeaderView(head);
        lv_integral_his.setAdapter(adapter);

        // clickListener is a field initialised when the activity is constructed, so it already
        // exists here even though it is declared further down.
        totalPointView.setOnClickListener(clickListener);
        couponView.setOnClickListener(clickListener);


        loadPage(0);
    }

    public View.OnClickListener clickListener = new IntegralManagerClickListener(this);

    @Subscribe
    public void eventBus(IntegralRefreshEvent event) {
        needRefresh = event.needRefresh;
    }

    //分页加载
    public void loadPage(final int page) {
        // Same request shape as the exchange list: page is sent as first and pageSize as limit,
        // and the page is also passed to the callback.
        RequestParams params = new RequestParams();
        params.put("first", page);
        params.put("limit", pageSize);

        RequestHelper.send(this, true, true, ApiClient.getService().getIntegralHistory(params),
                new IntegralManagerPageCallback(this, page));
    }
}
