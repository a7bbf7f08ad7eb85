/*
 * Shows the group's recharge history as a paged list with pull-to-refresh and load-more. first is
 * the offset and limit the page size sent with each request. A refresh resets first to 0 and
 * replaces the adapter's data, while a load-more advances first by limit and appends. A failed
 * load-more steps first back so the next attempt asks for the same page; for example, 20 becomes
 * 40 on load-more and returns to 20 on failure.
 */
package com.valvavia.ds.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.wallet.adapter.GroupRechargeListAdapter;
import com.valvavia.ds.my.wallet.bean.ResGroupRechargeItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class GroupRechargeListAc extends BaseAc {

    @BindView(R.id.sl_history)
    SmartRefreshLayout sl_history;
    @BindView(R.id.lv_history)
    MyListViewForEmptyAndNoMore lv_history;


    GroupRechargeListAdapter adapter;

    /**
     * Offset of the page being loaded; success reads it to choose between replacing and appending,
     * so it must not change while a request is in flight.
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

    public void init()
    {
        adapter = new GroupRechargeListAdapter(this);
        lv_history.setSupportEmptyView(true);
        lv_history.setSupportNoMoreView(true, limit);
        lv_history.setEmptyIconResId(R.mipmap.default_searchfail);
        lv_history.setEmptyDesc("没有相关数据");
        lv_history.setAdapter(adapter);
        lv_history.setAdapter(adapter);

        sl_history.setEnableRefresh(true);
        sl_history.setEnableLoadMore(true);
        sl_history.setEnableAutoLoadMore(true);
        sl_history.setOnRefreshListener(refreshLayout -> {
            first = 0;
            netToGetListData();
        });

        sl_history.setOnLoadMoreListener(refreshLayout -> {
            first += limit;
            netToGetListData();
        });

        // Triggers the refresh listener once on open, loading the first page.
        sl_history.autoRefresh();

    }

    public void netToGetListData()
    {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);

        ApiUtil.req(this, NetWorkManager.getRequest().getGroupRechargeList(paramsMap), new ApiUtil.CallBack<List<ResGroupRechargeItemBean>>() {
            @Override
            public void success(List<ResGroupRechargeItemBean> response) {
                // Offset 0 means a refresh, so the list is replaced rather than extended.
                if (first == 0) {
                    adapter.update(response);
                } else {
                    adapter.add(response);
                }
                // Both are finished because either a refresh or a load-more started this request.
                sl_history.finishRefresh();
                sl_history.finishLoadMore();
                lv_history.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                // A refresh at offset 0 has nothing to undo.
                if (first > 0) {
                    first -= limit;
                }
                sl_history.finishRefresh();
                sl_history.finishLoadMore();
            }
        });


    }

    public static void startAc(Activity ac) {
        Intent intent = new Intent(ac, GroupRechargeListAc.class);
        ac.startActivity(intent);
    }

}
