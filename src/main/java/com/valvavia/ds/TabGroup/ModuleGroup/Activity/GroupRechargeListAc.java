/*
 * Lists the group wallet's recharge history, one page at a time. The offset first starts at 0 and
 * pages are limit rows long. A refresh resets the offset to 0 and replaces the list; a load-more
 * advances it by limit and appends. A failed load moves the offset back so the same page is
 * requested again, and both refresh and load-more indicators are always stopped.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Adapter.GroupRechargeListAdapter;
import com.valvavia.ds.TabMy.ModuleWallet.Bean.ResGroupRechargeItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class GroupRechargeListAc extends BaseAc {

    @BindView(R.id_2.sl_history)
    SmartRefreshLayout sl_history;
    @BindView(R.id_2.lv_history)
    MyListViewForEmptyAndNoMore lv_history;

    GroupRechargeListAdapter adapter;
    /**
     * Offset of the next page to request; it changes only in the two listeners and in the failure
     * rollback.
     */
    int first = 0;
    int limit = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_recharge_list_ac);

        tv_center.setText("充值明细");
        init();
    }

    public void init(){
        adapter = new GroupRechargeListAdapter(this);
        lv_history.setSupportEmptyView(true);
        // Passes the same 20 as limit.
        lv_history.setSupportNoMoreView(true, 20);
        lv_history.setEmptyIconResId(R.mipmap.default_searchfail);
        lv_history.setEmptyDesc("没有相关数据");
        lv_history.setAdapter(adapter);
        lv_history.setAdapter(adapter);

        sl_history.setEnableRefresh(true);
        sl_history.setEnableLoadMore(true);
        sl_history.setEnableAutoLoadMore(true);
        sl_history.setOnRefreshListener(layout -> {
            this.first = 0;
            netToGetListData();
        });
        sl_history.setOnLoadMoreListener(layout -> {
            this.first += limit;
            netToGetListData();
        });
        // Starts the first load through the refresh listener, so the offset is reset to 0 before
        // the request.
        sl_history.autoRefresh();
    }

    public void netToGetListData(){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first",first);
        paramsMap.put("limit",limit);
        ApiUtil.req(this, NetWorkManager.getRequest().getGroupRechargeList(paramsMap), new ApiUtil.CallBack<List<ResGroupRechargeItemBean>>() {
            @Override
            public void success(List<ResGroupRechargeItemBean> response) {
                // Offset 0 means a refresh, so the page replaces the adapter contents; any later
                // page is appended.
                if(first==0){
                    adapter.update(response);
                }else{
                    adapter.add(response);
                }
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                sl_history.finishRefresh();
                sl_history.finishLoadMore();
                lv_history.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                // Undoes the advance from load-more. For example, a failed request at 40 sets
                // first back to 20, and the next load-more asks for 40 again. A failed refresh
                // stays at 0.
                if(first>0) first -= limit;
                sl_history.finishRefresh();
                sl_history.finishLoadMore();
            }
        });
    }

    public static void startAc(Activity ac){
        ac.startActivity(new Intent(ac,GroupRechargeListAc.class));
    }



}
