/*
 * Lists coupon offers the user can buy with points, below a header that shows the point total
 * passed in by the caller. initView sets up the header, pull-to-refresh with load-more and the
 * adapter, then loads the first page. loadPage sends first and limit to getExchangeList, and
 * ExchangeListPageCallback handles the reply. Tapping an offer opens the detail screen with
 * request code 100. A successful result lowers the shown total and sets needRefresh, and finish
 * then posts an IntegralRefreshEvent that IntegralManagerAc listens for.
 */
package com.elnevik.xqc.TabMy.ModuleIntegral.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.Activity.AgreementAc;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyTextViewForBigNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.support.http.request.helper.RequestHelper;
import app.feature.core.page.integral.listener.ExchangeListPageCallback;
import app.feature.core.page.integral.listener.ExchangeListRefreshListener;
import app.feature.core.page.integral.adapter.IntegralExchangeListAdapter;
import app.feature.core.page.integral.model.IntegralExchangeItem;
import app.feature.core.page.integral.model.IntegralRefreshEvent;
import app.feature.core.network.api.ApiClient;
import app.feature.core.network.api.common.AppConfig;
import app.feature.core.network.api.common.RequestParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分兑换
 */
public class IntegralExchangeListAc extends BaseAc {

    @BindView(R.id.lv_integral_exchange)
    public ListView lv_integral_exchange;
    @BindView(R.id.sl_refresh)
    public SmartRefreshLayout sl_refresh;

    /**
     * Number of items asked for per request; it is sent as limit in loadPage.
     */
    public int pageSize = 20;

    /**
     * Static accessors let code that holds the activity instance read the adapter and the page
     * size.
     */
    public static IntegralExchangeListAdapter getAdapter(IntegralExchangeListAc ac) {
        return ac.adapter;
    }

    public static int getPageSize(IntegralExchangeListAc ac) {
        return ac.pageSize;
    }

    public static void start(Activity activity, Integer totalPoint) {
        Intent intent = new Intent(activity, IntegralExchangeListAc.class);
        intent.putExtra("totalPoint", totalPoint);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_integralexchange);
        initView();

    }

    /**
     * Set only by a successful exchange result and read in finish.
     */
    public boolean needRefresh = false;

    /**
     * The event is posted after super.finish, and only when needRefresh is true, so leaving
     * without an exchange triggers no reload elsewhere.
     */
    @Override
    public void finish() {
        super.finish();
        if (needRefresh) {
            IntegralRefreshEvent event = new IntegralRefreshEvent();
            event.needRefresh = true;
            EventBus.getDefault().post(event);
        }
    }

    public MyTextViewForBigNum totalPointView;//总积分
    public int totalPoint = 0;
    public IntegralExchangeListAdapter adapter;

    public void initView() {
        tv_center.setText("");
        ib_right.setImageResource(R.mipmap.myintegral_btn_descrip);
        ib_right.setVisibility(View.VISIBLE);
        Intent intent = getIntent();

        View head = LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview, null);
        totalPointView = (MyTextViewForBigNum) head.findViewById(R.id.iv_integral_all);
        ImageView couponView = (ImageView) head.findViewById(R.id.iv_ecchange_counpon);

        // Defaults to 0 when the caller passed no totalPoint extra.
        totalPoint = intent.getIntExtra("totalPoint", 0);
        totalPointView.setText("" + totalPoint);


        sl_refresh.setEnableLoadMore(true);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.a(new ExchangeListRefreshListener(this));

        adapter = new IntegralExchangeListAdapter(this);
        // Adding the header shifts every list position by one, which itemClick corrects for.
        lv_integral_exchange.addHeaderView(head);
        lv_integral_exchange.setAdapter(adapter);


        loadPage(0);
    }


    @OnClick({R.id.ib_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ib_right:
                AgreementAc.start(this, "", AppConfig.webBaseUrl + "integral.html");
                break;
        }
    }

    /**
     * page is sent as first and pageSize as limit, and the same page is handed to
     * ExchangeListPageCallback along with the reply.
     */
    public void loadPage(final int page) {
        RequestParams params = new RequestParams();
        params.put("first", page);
        params.put("limit", pageSize);

        RequestHelper.send(this, true, true, ApiClient.getService().getExchangeList(params),
                new ExchangeListPageCallback(this, page));
    }


    @OnItemClick(R.id.lv_integral_exchange)
    public void itemClick(int position) {

        // position 0 is the list header
        if (position < 1)
            return;
        // For example, position 3 maps to adapter item 2.
        IntegralExchangeItem item = (IntegralExchangeItem) adapter.getItem(position - 1);
        if (item != null) {
            // Request code 100 must match the case in onActivityResult.
            IntegralExchangeDetailAc.start(this, 100, item);
        }
    }

    public void handleExchangeResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null
                && data.getExtras().containsKey("data")) {
            IntegralExchangeItem model = (IntegralExchangeItem) data
                    .getSerializableExtra("data");
            try {
                // For example, a total of 500 and an offer of 100 points leaves 400. Any exception
                // here is printed, and needRefresh is still set.
                totalPoint -= model.points.intValue();
                totalPointView.setText("" + totalPoint);
            } catch (Exception e) {
                e.printStackTrace();
            }
            needRefresh = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                handleExchangeResult(resultCode, data);
                break;
            default:
                break;
        }
    }
}
