/*
 * Lists points-exchange items in pages of 20 under a header showing the points balance, and opens
 * the detail screen for a tapped item. The balance starts from the "totalPoint" extra given to
 * startAc. Refresh reloads from offset 0, and load-more requests from the number of items already
 * shown. When a detail screen returns a redeemed item, its points are subtracted locally and
 * needRefreshIntegralManager is set, which makes finish post an EventneedRefreshBean so
 * subscribers can reload.
 */
package com.valvavia.ds.my.integral.activity;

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
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.my.integral.adapter.IntegralExchangeAdapter;
import com.valvavia.ds.my.integral.bean.EventneedRefreshBean;
import com.valvavia.ds.my.integral.bean.ResIntegralExchangeItem;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.network.request.URLS;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IntegralExchangeListAc extends BaseAc {
    /**
     * Request code that pairs the detail screen's result with onResult.
     */
    public static final int TOEXCHANGECOUPON=100;
    @BindView(R.id.lv_integral_exchange)
    protected ListView lv_integral_exchange;
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;

    protected MyTextViewForBigNum iv_integral_all;//积分余额
    protected ImageView iv_exchange;

    private IntegralExchangeAdapter adapter;
    /**
     * Page size sent as limit; a page shorter than this ends paging.
     */
    private int limit = 20;
    /**
     * Balance shown in the header, lowered by each redemption reported back.
     */
    private int point = 0;
    /**
     * Set once a redemption succeeds and read in finish.
     */
    public boolean needRefreshIntegralManager=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_integralexchange);
        init();
    }


    public void init() {
        tv_center.setText("积分管理");
        ib_right.setImageResource(R.mipmap.myintegral_btn_descrip);
        ib_right.setVisibility(View.VISIBLE);


        Intent intent = getIntent();
        // The header is inflated by hand and added with addHeaderView, so its views are looked up
        // here rather than bound, and list position 0 is the header.
        View headView = LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview, null);
        iv_integral_all = headView.findViewById(R.id.iv_integral_all);
        iv_exchange = headView.findViewById(R.id.iv_ecchange_counpon);

        point = intent.getIntExtra("totalPoint", 0);
        iv_integral_all.setText(point + "");

        sl_refresh.setEnableLoadMore(true);
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset equals the number of items already loaded: with 40 shown, the next
                // request asks for first 40.
                int offset;
                if (adapter.getData() != null) {
                    offset = adapter.getData().size();
                } else {
                    offset = 0;
                }
                netToGetIntegralExchangeList(offset);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netToGetIntegralExchangeList(0);
            }
        }

        );

        adapter = new IntegralExchangeAdapter(this);
        // With the header added, ListView positions run one ahead of adapter indices.
        lv_integral_exchange.addHeaderView(headView);
        lv_integral_exchange.setAdapter(adapter);
        netToGetIntegralExchangeList(0);
    }


    @OnItemClick({R.id.lv_integral_exchange})
    public void itemClick(int index) {
        // 第0项是头部视图
        if (index < 1) {
            return;
        }
        // Subtracts one for the header, so list position 3 maps to adapter item 2.
        ResIntegralExchangeItem data = adapter.getItem(index - 1);
        if (data != null) {
            IntegralExchangeDetailAc.startAcForResult(this,TOEXCHANGECOUPON,data);
        }
    }

    @OnClick({R.id.ib_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                UtilWebView.launch(this, "积分说明", URLS.AGREEMENT_BASE_URL+"integral.html");
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case TOEXCHANGECOUPON:
                onResult(resultCode,data);
                break;
        }
    }

    public void onResult(int resultCode, Intent data){
        // The containsKey check means a result that carries no item does nothing.
        if(resultCode==Activity.RESULT_OK&&data!=null&&data.getExtras().containsKey("data")){
            ResIntegralExchangeItem item=(ResIntegralExchangeItem)data.getSerializableExtra("data");

            try {
                // A null points value makes intValue throw before the subtraction, so the catch
                // leaves the balance as it was.
                point -= item.points.intValue();
                iv_integral_all.setText(point+"");
            }catch (Exception e){
                e.printStackTrace();
            }

            needRefreshIntegralManager=true;

        }
    }

    public void netToGetIntegralExchangeList(final int offset) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", offset);
        paramsMap.put("limit", limit);
        ApiUtil.req(this, NetWorkManager.getRequest().getIntegralExchangeList(paramsMap), new ApiUtil.CallBack<ArrayList<ResIntegralExchangeItem>>() {
            @Override
            public void success(ArrayList<ResIntegralExchangeItem> data) {
                sl_refresh.finishRefresh();
                if (data != null) {
                    // With limit 20, a reply of 12 rows ends paging, while exactly 20 leaves
                    // load-more open. Offset 0 replaces the list, and any other offset appends.
                    if (limit > data.size()) {
                        sl_refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        sl_refresh.finishLoadMore();
                    }
                    if (offset == 0) {
                        adapter.update(data);
                    } else {
                        adapter.add(data);
                    }
                }
            }

            @Override
            public void unSuccess(ApiException e) {
                // Both indicators are stopped so that neither spinner keeps running after a failed
                // call.
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The event is posted only after a redemption, and only after super.finish, so a visit
        // that redeemed nothing triggers no reload.
        if(needRefreshIntegralManager){
            EventneedRefreshBean eventneedRefreshBean=new EventneedRefreshBean();
            eventneedRefreshBean.needRefresh=true;
            EventBus.getDefault().post(eventneedRefreshBean);
        }
    }

    public static void startAc(Activity activity, Integer total) {
        Intent toIntegralExchangeListAc = new Intent(activity, IntegralExchangeListAc.class);
        // init reads this back with getIntExtra, defaulting to 0.
        toIntegralExchangeListAc.putExtra("totalPoint", total);
        activity.startActivity(toIntegralExchangeListAc);
    }
}
