/*
 * Shows a paged list of items that can be bought with points, under a header that shows the point
 * total the starting screen passed in as the "totalPoint" extra. init builds the header, wires
 * pull-to-refresh and load-more to netToGetIntegralExchangeList, and loads the first page. Tapping
 * a row opens IntegralExchangeDetailAc for a result. An OK result with a "data" item subtracts
 * that item's points from the shown total and sets needRefreshIntegralManager. When the screen
 * finishes with that flag set, it posts an EventneedRefreshBean on the default EventBus so that a
 * subscriber can reload.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Activity;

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

import com.valvavia.ds.Base.Activity.UtilWebView;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleIntegral.Adapter.IntegralExchangeAdapter;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.EventneedRefreshBean;
import com.valvavia.ds.TabMy.ModuleIntegral.Bean.ResIntegralExchangeItem;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Network.Request.URLS;
import com.valvavia.ds.Util.ViewGroup.MyTextViewForBigNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

// 用户端营销 >用户积分信息页
public class IntegralExchangeListAc extends BaseAc {

    /**
     * Assigned by IntegralExchangeListAc_ViewBinding, which also routes item clicks on this list
     * to itemClick.
     */
    @BindView(R.id.lv_integral_exchange)
    protected ListView lv_integral_exchange;
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;

    private IntegralExchangeAdapter adapter;

    /*顶部布局控件*/
    protected MyTextViewForBigNum iv_integral_all;
    protected ImageView iv_exchange;

    /**
     * Page size sent with every request; a page shorter than this marks the end of the list.
     */
    private int limit = 20;
    /**
     * Starts from the "totalPoint" extra and is then only lowered locally in onResult, never
     * reloaded from the server here.
     */
    private int point = 0;  //积分总量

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

        View headerView = LayoutInflater.from(this).inflate(R.layout.my_integralmanager_headview, null);
        iv_integral_all = (MyTextViewForBigNum) headerView.findViewById(R.id.iv_integral_all);
        iv_exchange = (ImageView) headerView.findViewById(R.id.iv_ecchange_counpon);
        // Falls back to 0 when the starter put no "totalPoint" extra.
        point = intent.getIntExtra("totalPoint", 0);
        iv_integral_all.setText(point + "");    //显示积分总量

        // Load-more is on; onLoadMore pages by item count.
        sl_refresh.setEnableLoadMore(true);    //允许加载更多
        sl_refresh.setEnableAutoLoadMore(true);
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of items already loaded, so after two full pages of 20
                // the next request asks with first = 40.
                int first = adapter.getData() != null ? adapter.getData().size() : 0;
                netToGetIntegralExchangeList(first);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling to refresh reloads from offset 0, which replaces the list instead of
                // appending to it.
                netToGetIntegralExchangeList(0);
            }
        });
        adapter = new IntegralExchangeAdapter(this);
        // The header is added before setAdapter, which older ListView versions require, and it
        // takes list position 0.
        lv_integral_exchange.addHeaderView(headerView);
        lv_integral_exchange.setAdapter(adapter);
        netToGetIntegralExchangeList(0);
    }

    @OnItemClick(R.id.lv_integral_exchange)
    public void itemClick(int pos) {
        // Position 0 is the header, so data rows start at 1 and pos - 1 is the adapter index; a
        // click on the header is ignored.
        if (pos >= 1) {
            ResIntegralExchangeItem data = adapter.getItem(pos - 1);
            if (data != null) {
                IntegralExchangeDetailAc.startAcForResult(this, TOEXCHANGECOUPON, data);
            }
        }
    }

    @OnClick({R.id.ib_right})
    public void click(View view) {
        if (view.getId() == R.id.ib_right) {
            //积分说明
            UtilWebView.launch(this, "积分说明", URLS.AGREEMENT_BASE_URL + "integral.html");
        }
    }


    /**
     * The request code shared by itemClick and onActivityResult, so that only results from the
     * detail screen reach onResult.
     */
    public static final int TOEXCHANGECOUPON = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TOEXCHANGECOUPON) {
            onResult(resultCode, data);
        }
    }

    public boolean needRefreshIntegralManager = false;  //是否需要更新前一页面

    //处理activity 传回的结果
    public void onResult(int resultCode, Intent data) {
        // Needs an OK result that carries a "data" extra; a cancelled or empty return leaves the
        // total and the flag unchanged.
        if (resultCode == RESULT_OK && data != null && data.getExtras().containsKey("data")) {
            ResIntegralExchangeItem item = (ResIntegralExchangeItem) data.getSerializableExtra("data");

            // For example, a total of 500 and an item worth 120 points shows 380. If item is null,
            // the exception is only logged and the total stays as it was.
            try {  //更新当前积分总量
                point = point - item.points;
                iv_integral_all.setText(point + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set even when the subtraction failed, so the previous screen still reloads after
            // this one closes.
            needRefreshIntegralManager = true;
        }
    }

    /**
     * Stores the total under "totalPoint", the key that init reads.
     */
    public static void startAc(Activity activity, Integer point) {
        Intent intent = new Intent(activity, IntegralExchangeListAc.class);
        intent.putExtra("totalPoint", point);
        activity.startActivity(intent);
    }

    /**
     * A first of 0 replaces the adapter data, and any other value appends to it, so callers pass 0
     * to refresh or the loaded count to load the next page.
     */
    public void netToGetIntegralExchangeList(final int first) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        ApiUtil.req(this, NetWorkManager.getRequest().getIntegralExchangeList(paramsMap), new ApiUtil.CallBack<ArrayList<ResIntegralExchangeItem>>() {
            @Override
            public void success(ArrayList<ResIntegralExchangeItem> data) {
                // Both a refresh and a load-more arrive here, so the refresh spinner is stopped
                // every time.
                sl_refresh.finishRefresh();
                if (data != null) {
                    // With limit 20, a page of 13 items marks no more data, while a page of
                    // exactly 20 allows one more load, which may come back empty.
                    if (limit > data.size()) { //没有更多数据
                        sl_refresh.finishLoadMoreWithNoMoreData();
                    } else { //不是最后一页
                        sl_refresh.finishLoadMore();
                    }

                    if (first == 0) {
                        adapter.update(data);
                    } else {
                        adapter.add(data);
                    }
                }

            }

            // Both indicators are stopped on failure because either kind of request may have
            // started it; the list is left as it was.
            @Override
            public void unSuccess(ApiException e) {
                sl_refresh.finishRefresh();
                sl_refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        //是否需要更新前一页面
        if (needRefreshIntegralManager) {
            EventneedRefreshBean eventneedRefreshBean = new EventneedRefreshBean();
            eventneedRefreshBean.needRefresh = true;
            EventBus.getDefault().post(eventneedRefreshBean);
        }
    }
}
