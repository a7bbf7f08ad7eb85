/*
 * Shows a paged invoice-history list for the organization passed in the intent under "org". Pages
 * load from the server through pull-to-refresh and load-more on a SmartRefreshLayout. init reads
 * the org, wires both listeners and starts an automatic refresh. Both listeners build the same
 * four parameters and call netGetOrderList, whose callbacks use the shared field first to choose
 * between replacing and appending rows. Tapping a row opens a detail screen for that item, and an
 * EventBus event with tag 8 closes this screen.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleInvoice.Adapter.InvoiceHistoryListAdapter;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.InvoiceOrgsBean;
import com.valvavia.ds.TabMy.ModuleInvoice.Bean.ResInvoiceListItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;
import com.valvavia.ds.XqcApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceHistoryListAc extends BaseAc {
    @BindView(R.id.smart_rl_)
    SmartRefreshLayout smart_rl_;
    @BindView(R.id.lv_)
    ListView lv_;
    @BindView(R.id.include_empty)
    View include_empty;
    private InvoiceHistoryListAdapter adapter;

    /**
     * Offset of the page being requested: refresh sets it to 0, load more adds limit before the
     * request, and a failed request takes limit back off.
     */
    int first=0;
    /**
     * Page size sent with each request, and also the threshold for ending load more: a page with
     * fewer rows than this means there is no more data.
     */
    int limit=20;
    double invoiceMinValue=200.0;

    InvoiceOrgsBean orgsBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_history_list_ac);
        init();
    }

    protected void init() {
        // Registering before the org check still stays balanced, because finish() leads to
        // onDestroy, which unregisters.
        EventBus.getDefault().register(this);
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("开票历史");

        // Both listeners read orgsBean.orgId and orgType, so without an org the screen closes and
        // returns before any listener or adapter is set up.
        orgsBean=(InvoiceOrgsBean) getIntent().getSerializableExtra("org");
        if(orgsBean==null){
            finish();
            return;
        }
        ImageView iv_empty=include_empty.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.default_searchfail);
        TextView tv_desc=include_empty.findViewById(R.id.tv_desc);
        tv_desc.setText("暂时没开票记录");
        smart_rl_.setEnableRefresh(true);//是否启用下拉刷新功能
        smart_rl_.setEnableLoadMore(true);//是否启用上拉加载功能
        smart_rl_.setEnableAutoLoadMore(true);//是否在列表滚动到底部时自动加载更多
        smart_rl_.setOnRefreshListener(refreshlayout -> {
            // Resetting to 0 makes the success callback replace the adapter's rows instead of
            // appending to them.
            first=0;
            ParamsMap paramsMap=new ParamsMap();
            paramsMap.put("first",first);
            paramsMap.put("limit",limit);
            paramsMap.put("orgId",orgsBean.orgId);
            paramsMap.put("orgType",orgsBean.orgType);
            netGetOrderList(paramsMap);
        });
        smart_rl_.setOnLoadMoreListener(refreshlayout -> {
            // The offset advances before the request. With limit 20, pages start at 0, 20, 40 and
            // so on. A failed load steps first back by one page.
            first+=limit;
            ParamsMap paramsMap=new ParamsMap();
            paramsMap.put("first",first);
            paramsMap.put("limit",limit);
            paramsMap.put("orgId",orgsBean.orgId);
            paramsMap.put("orgType",orgsBean.orgType);
            netGetOrderList(paramsMap);
        });

        adapter =new InvoiceHistoryListAdapter(this,new ArrayList<>());
        lv_.setAdapter(adapter);
        // autoRefresh fires the refresh listener, so the first page loads the same way as a manual
        // pull; the adapter must already be attached because the success callback writes into it.
        smart_rl_.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list position indexes the adapter directly; a null item opens nothing.
     */
    @OnItemClick(R.id.lv_)
    void itemClick(int position){
        ResInvoiceListItemBean itembean=adapter.getItem(position);
        if(itembean!=null){
            InvoiceHistoryDetailtAc.launch(this,itembean);
        }
    }

    @Subscribe
    public void eventBusReceive(EventBusBean eventbean) {
        // Only tag 8 is handled; any other tag is ignored.
        if (eventbean.tag == 8) {
            finish();
        }
    }
    /**
     * Both callbacks read the shared field first rather than the sent parameters: success uses it
     * to pick update or add, and failure uses it to roll back the offset.
     */
    private void netGetOrderList(ParamsMap paramsMap){
        ApiUtil.req(this, NetWorkManager.getRequest().getInvoiceHistoryList(paramsMap), new ApiUtil.CallBack<ArrayList<ResInvoiceListItemBean>>() {
            @Override
            public void success(ArrayList<ResInvoiceListItemBean> response) {
                // A null response counts as zero rows, so it ends load more just like an empty
                // page.
                if(response==null){
                    finishRefreshOrLoadMore(0);
                }else{
                    finishRefreshOrLoadMore(response.size());
                }
                if(first==0){
                    adapter.update(response);
                }else {
                    adapter.add(response);
                }
                // The empty view replaces the list whenever the adapter holds no rows after this
                // update, for example when a refresh returns an empty list.
                if(adapter.getData()==null||adapter.getData().size()==0){
                    include_empty.setVisibility(View.VISIBLE);
                    lv_.setVisibility(View.GONE);
                }else{
                    include_empty.setVisibility(View.GONE);
                    lv_.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
                // Undoes the advance made by load more so a retry asks for the same page again: 40
                // goes back to 20. A failed refresh at 0 stays at 0.
                if(first>=limit){
                    first-=limit;
                }
                // Both are finished because the failure may come from either gesture.
                smart_rl_.finishRefresh();
                smart_rl_.finishLoadMore();
                DialogUtilForOneButton.showToast(InvoiceHistoryListAc.this,ex.getMsg());
            }
        });
    }
    /**
     * Ends the current gesture. With limit 20, a page of 13 rows calls
     * finishLoadMoreWithNoMoreData and stops further loading, while a full page of 20 leaves load
     * more on. Refreshes end here too, so a short first page also turns load more off.
     */
    private void finishRefreshOrLoadMore(int lastDataNum){
        smart_rl_.finishRefresh();
        if(lastDataNum<limit){
            smart_rl_.finishLoadMoreWithNoMoreData();
        }else{
            smart_rl_.finishLoadMore();
        }
    }
    /**
     * Starts the screen only when XqcApplication.isLogin passes, and puts the org under "org", the
     * key that init reads.
     */
    public static void launch(Activity activity, InvoiceOrgsBean orgsBean){
        if(XqcApplication.isLogin(activity,true)){
            Intent intent=new Intent(activity,InvoiceHistoryListAc.class);
            intent.putExtra("org",orgsBean);
            activity.startActivity(intent);
        }
    }
}
