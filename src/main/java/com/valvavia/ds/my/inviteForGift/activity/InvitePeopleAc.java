/*
 * Lists the users the current user has invited, with a header showing the invite count and total
 * amount. initView sets up pull-to-refresh with load-more turned off, inflates the header and
 * configures the list's empty and no-more views. It then sets the adapter and calls autoRefresh,
 * whose listener calls getRecordData. A successful response ends the refresh, fills the header,
 * passes the list to the adapter and lets the list re-check its state. A failure only ends the
 * refresh.
 */
package com.valvavia.ds.my.inviteForGift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.inviteForGift.adapter.InvitePeopleAdapter;
import com.valvavia.ds.my.inviteForGift.bean.ResInviteRecordBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的 -邀礼-已邀清用户
 */
public class InvitePeopleAc extends BaseAc {
    @BindView(R.id.sl_invitepeople)
    protected SmartRefreshLayout sl_invitepeople;

    @BindView(R.id.lv_invitepeople)
    protected MyListViewForEmptyAndNoMore lv_invitepeople;

    public InvitePeopleAdapter adapter;

    /**
     * These header views are found by hand after inflation rather than bound by ButterKnife, so
     * they are null until initView runs.
     */
    public TextView tv_people_num;
    public TextView tv_coupon_num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_people_ac);
        tv_center.setText("已邀请用户");
        initView();
    }

    protected void initView() {
        tv_center.setText("已邀请用户");
        //开启下拉刷新，关闭加载更多
        sl_invitepeople.setEnableRefresh(true);
        sl_invitepeople.setEnableLoadMore(false);
        sl_invitepeople.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新的话，都是从第0条开始，所以直接初始化的时候，调用
                getRecordData(InvitePeopleAc.this, 0);
            }
        });
        //适配器
        adapter = new InvitePeopleAdapter(this);
        // With a null parent, the header root's own layout attributes are not applied when it is
        // inflated.
        View headerView = LayoutInflater.from(this).inflate(R.layout.invite_list_header, null);
        tv_people_num = headerView.findViewById(R.id.tv_people_num);
        tv_coupon_num = headerView.findViewById(R.id.tv_coupon_num);
        lv_invitepeople.addHeaderView(headerView);
        lv_invitepeople.setEmptyDesc("暂无数据");
        lv_invitepeople.setEmptyIconResId(R.mipmap.default_noload);
        lv_invitepeople.setSupportEmptyView(true);
        lv_invitepeople.setSupportNoMoreView(true, 20);
        lv_invitepeople.setAdapter(adapter);
        //刷新第一页
        sl_invitepeople.autoRefresh();
    }

    @OnClick({R.id.ib_left})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
        }
    }

    /**
     * 已邀请用户列表
     *
     * @param context
     * @param pageNum
     */
    public void getRecordData(Context context, int pageNum) {
        // The map stays empty and pageNum is not sent, so every refresh asks for the same list.
        ParamsMap map = new ParamsMap();
        ApiUtil.req(context, NetWorkManager.getRequest().invitePeopleList(map), new ApiUtil.CallBack<ResInviteRecordBean>() {
            @Override
            public void success(ResInviteRecordBean response) {
                // finishRefresh is called on both the success and failure paths, so the
                // pull-to-refresh indicator always stops.
                sl_invitepeople.finishRefresh();
                if (response != null) {
                    upData(response);
                }
                // This runs even when the response is null, so the list re-checks its empty state
                // after every successful call.
                lv_invitepeople.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                sl_invitepeople.finishRefresh();
            }
        });
    }

    /**
     * 把数据更新界面
     *
     * @param data
     */
    public void upData(ResInviteRecordBean data) {
        //首页说明
        tv_people_num.setText(data.inviteCount == null ? "0人" : data.inviteCount + "人");
        // A null value shows as zero with its unit. Otherwise the value is followed by the unit,
        // for example money 12.5 gives "12.5元".
        tv_coupon_num.setText(data.money == null ? "0.0元" : data.money + "元");
        // A null list skips the adapter update, so the previous rows stay on screen.
        if (data.list != null) {
            adapter.update(data.list);
        }
    }

    /**
     * 打开本页面
     *
     * @param activity
     */
    public static void startAc(Activity activity) {
        // No extras are passed, and the list loads itself through autoRefresh.
        Intent intent = new Intent(activity, InvitePeopleAc.class);
        activity.startActivity(intent);
    }

}
