/*
 * Lists the user's cards in pages of twenty inside a pull-to-refresh layout and lets each row's
 * status control report a card lost or activate it again after a confirmation dialog. Refresh and
 * the first load ask from offset zero and replace the adapter's data; load-more asks from the
 * current row count and appends. Loss and activation change the card's state in the adapter in
 * place. Coming back with RESULT_OK from a screen started with either request code triggers a full
 * refresh. One dialog is created in init and set up again on each status click.
 */
package com.valvavia.ds.my.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.card.adapter.MyCardLvAdapter;
import com.valvavia.ds.my.card.bean.ResCardItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 我的卡片页面
 */

public class MyCardListAc extends BaseAc {
    /**
     * Request codes for screens started for a result; onActivityResult refreshes the list when
     * either returns with RESULT_OK.
     */
    private static int TOADDNEWCARD = 200;
    private static int TOCARDDETAIL = 201;

    @BindView(R.id.tv_addcard)
    protected TextView tv_addcard;
    @BindView(R.id.sl_refresh)
    protected SmartRefreshLayout sl_refresh;
    @BindView(R.id.lv_card)
    protected MyListViewForEmptyAndNoMore lv_card;
    private MyCardLvAdapter adapter;
    public DialogUtilForDoubleButton dialogUtilForDoubleButton;

    private int reqCardFirst = 0;
    /**
     * Page size sent as 'limit'; a page shorter than this marks the end of the list.
     */
    private int REQ_LIMIT = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card_ac);
        init();
    }

    protected void init(){
        tv_center.setText("我的卡片");
        ib_left.setVisibility(View.VISIBLE);

        // The dialog is built once and shared by both status actions, so each click has to reset
        // its right button, message and callback.
        dialogUtilForDoubleButton = new DialogUtilForDoubleButton(this);
        dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
        dialogUtilForDoubleButton.setLeftButton("取消");


        adapter = new MyCardLvAdapter(this, new MyCardLvAdapter.DoSomething() {
            @Override
            public void statusClick(final int position) {
                // Positions at or past the current data size are ignored, so a stale row index
                // cannot read past the list.
                if(adapter != null &&
                        adapter.getData() != null &&
                        adapter.getData().size() > position){
                    final ResCardItemBean bean = adapter.getItem(position);
                    if(bean != null){
                        // Comparing against the literal tolerates a null id; a state other than
                        // '1' or '2' opens no dialog.
                        if("1".equals(bean.cardStateDict.id)){
                            //点击挂失
                            dialogUtilForDoubleButton.setRightButton("确定挂失");
                            // The card number is split into groups of four with two tabs after
                            // each group, as on the detail screen.
                            dialogUtilForDoubleButton.setMsg("您正在挂失卡片\n"+bean.cardId.replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    // position and bean are captured when the dialog is set up, so
                                    // the request and the later state change use the row that was
                                    // clicked.
                                    netToLossCard(position,bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        }else if("2".equals(bean.cardStateDict.id)){
                            //点击激活
                            dialogUtilForDoubleButton.setRightButton("确定激活");
                            dialogUtilForDoubleButton.setLeftButton("取消");
                            dialogUtilForDoubleButton.setMsg("您正在激活卡片\n"+bean.cardId.replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    netToActivateCard(position,bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        }
                    }
                }
            }
        });
        lv_card.setSupportEmptyView(true);
        lv_card.setSupportNoMoreView(true,REQ_LIMIT);
        lv_card.setEmptyDesc("暂无绑定卡片");
        lv_card.setEmptyIconResId(R.mipmap.defaule_nocard);
        // Load-more uses the current row count as the offset, e.g. after 40 rows it asks for
        // first=40, limit=20; without adapter data it falls back to 0.
        sl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(adapter != null && adapter.getData() != null){
                    netToGetCardList(adapter.getData().size());
                }else {
                    netToGetCardList(0);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                netToGetCardList(0);
            }
        });

        // Initial load from offset zero, which replaces the adapter data.
        netToGetCardList(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same full reload; autoRefresh shows the pull animation
        // and ends in onRefresh, which asks for offset zero.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == TOADDNEWCARD){
                //新绑定卡片
                sl_refresh.autoRefresh();
            }else if(requestCode == TOCARDDETAIL){
                sl_refresh.autoRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(
            R.id.tv_addcard)
    protected void click(View view){
        view.getId();
    }

    /**
     * first is the row offset: zero replaces the adapter contents and any other value appends the
     * page. A reply shorter than REQ_LIMIT ends paging, e.g. 20 rows keep load-more available
     * while 13 rows disable it.
     */
    private void netToGetCardList(final int first){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardDesc","2");
        paramsMap.put("first",first);
        paramsMap.put("limit",REQ_LIMIT);
        ApiUtil.req(this,
                NetWorkManager.getRequest().getCardList(paramsMap),
                new ApiUtil.CallBack<ArrayList<ResCardItemBean>>() {
                    @Override
                    public void success(ArrayList<ResCardItemBean> response) {
                        sl_refresh.finishRefresh();
                        // A null reply leaves the rows and the load-more state unchanged, but
                        // checkErrorDataView still runs.
                        if(response != null){
                            if(REQ_LIMIT > response.size()){
                                sl_refresh.finishLoadMoreWithNoMoreData();
                            }else {
                                sl_refresh.finishLoadMore();
                            }
                            if(first == 0){
                                adapter.updateData(response);
                            }else {
                                adapter.addData(response);
                            }
                        }
                        lv_card.checkErrorDataView();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {
                        sl_refresh.finishRefresh();
                        // finishLoadMore(false) ends a pending load-more as failed and leaves the
                        // rows already shown in place.
                        sl_refresh.finishLoadMore(false);
                        lv_card.checkErrorDataView();
                    }
                });
    }

    private void netToActivateCard(final int position, final String cardId){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardId);
        paramsMap.put("cardDesc", "2");
        ApiUtil.req(this,
                NetWorkManager.getRequest().activeCard(paramsMap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        // The bounds and null checks run again on the reply because the data can
                        // be reloaded while the request is pending; the state is then set to '1'
                        // in place and the adapter redrawn, with no reload from the server.
                        if(adapter != null &&
                                adapter.getData() != null &&
                                adapter.getData().size() > position &&
                                adapter.getData().get(position).cardStateDict != null){
                            adapter.getData().get(position).cardStateDict.id = "1";
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    private void netToLossCard(final int position, final String cardId){
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardId);
        paramsMap.put("cardDesc", "2");
        ApiUtil.req(this,
                NetWorkManager.getRequest().lossCard(paramsMap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        if(adapter != null &&
                                adapter.getData() != null &&
                                adapter.getData().size() > position &&
                                adapter.getData().get(position).cardStateDict != null){
                            // Sets the state to '2', so the row shows the invalid state and its
                            // next status click offers activation.
                            adapter.getData().get(position).cardStateDict.id = "2";
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    public static void launch(Activity activity){
        // Nothing is started when isLogin returns false.
        if(XqcApplication.isLogin(activity,true)){
            Intent intent = new Intent(activity,MyCardListAc.class);
            activity.startActivity(intent);
        }
    }
}
