/*
 * Shows a paged, pull-to-refresh list of cards fetched from the server and lets the user switch a
 * card between two states through a confirm dialog. init wires the adapter, one shared two-button
 * dialog and the refresh layout, then calls autoRefresh, which leads to netToGetCardList. The
 * offset field first and the page size limit are shared by refresh, load-more and the request
 * callback: refresh resets first to 0, load-more advances it by limit, and a failed page rolls it
 * back. Confirming the dialog calls netToLossCard or netToActivateCard, whose success flips that
 * row's state id in place and redraws the list.
 */
package com.valvavia.ds.my.card.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.CardListFmBinding;
import com.valvavia.ds.my.card.adapter.MyCardLvM1Adapter;
import com.valvavia.ds.my.card.bean.ResCardItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CardM1ListFm extends Fragment {

    /**
     * Inflated in onCreateView and cleared in onDestroy; the request callbacks below reach the
     * refresh layout and list through it.
     */
    public CardListFmBinding binding;
    /**
     * A single dialog serves both actions, so each statusClick overwrites the right button text,
     * message and callback before show, and the last setup wins.
     */
    public DialogUtilForDoubleButton dialogUtilForDoubleButton;

    /**
     * Row offset sent as "first"; 0 marks a first page, which replaces the adapter data instead of
     * appending to it.
     */
    private Integer first = 0;
    /**
     * Page size; load-more steps first by this amount, e.g. 0 → 20 → 40.
     */
    private Integer limit = 20;

    private MyCardLvM1Adapter m1Adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardListFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding inflated in onCreateView, so it runs here rather than in
        // onCreate.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void init() {

        binding.rvCard.setSupportEmptyView(true);
        // The 20 here is the same value as limit.
        binding.rvCard.setSupportNoMoreView(true, 20);
        binding.rvCard.setEmptyDesc("暂无绑定卡片");
        binding.rvCard.setEmptyIconResId(R.mipmap.defaule_nocard);

        {
            // Built once with its icon and left button; the right button, message and callback are
            // set per click.
            dialogUtilForDoubleButton = new DialogUtilForDoubleButton(getContext());
            dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
            dialogUtilForDoubleButton.setLeftButton("取消");
        }

        m1Adapter = new MyCardLvM1Adapter(getContext(), new MyCardLvM1Adapter.DoSomething() {
            @Override
            public void statusClick(final int position) {
                // The bounds check keeps a position from an outdated row from reading past the
                // current data.
                if (m1Adapter != null && m1Adapter.getData() != null && m1Adapter.getData().size() > position) {
                    final ResCardItemBean bean = m1Adapter.getItem(position);
                    if (bean != null) {
                        // State id "1" opens the loss dialog, whose success sets the id to "2"; id
                        // "2" opens the activate dialog, which sets it back to "1"; any other id
                        // shows nothing.
                        if ("1".equals(bean.cardStateDict.id)) {  // 挂失
                            dialogUtilForDoubleButton.setRightButton("确定挂失");
                            // The regex appends two tabs after every group of four characters,
                            // e.g. "1234567812345678" becomes "1234\t\t5678\t\t1234\t\t5678\t\t".
                            dialogUtilForDoubleButton.setMsg("您正在挂失卡片\n" + bean.cardId.replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    // position and bean are captured here so the success callback
                                    // can update the same row.
                                    netToLossCard(position, bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();

                        } else if ("2".equals(bean.cardStateDict.id)) { // 解挂
                            dialogUtilForDoubleButton.setRightButton("确定激活");
                            dialogUtilForDoubleButton.setLeftButton("取消");
                            dialogUtilForDoubleButton.setMsg("您正在激活卡片\n" + bean.cardId.replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    netToActivateCard(position, bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        }

                    }
                }
            }
        });

        binding.rvCard.setAdapter(m1Adapter);
        // 隐藏添加卡按钮
        binding.btAddcard.setVisibility(View.GONE);

        binding.slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the offset makes the success callback replace the list instead of
                // appending.
                first = 0;
                netToGetCardList();
            }
        });
        binding.slRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset moves before the request; unSuccess moves it back if the page fails.
                first += limit;
                netToGetCardList();
            }
        });
        // autoRefresh fires onRefresh, which performs the first load.
        binding.slRefresh.autoRefresh();

    }

    private void netToGetCardList() {
        ParamsMap mParamas = new ParamsMap();
        mParamas.put("first", first);
        mParamas.put("limit", limit);
        mParamas.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCardList(mParamas), new ApiUtil.CallBack<ArrayList<ResCardItemBean>>() {
            @Override
            public void success(ArrayList<ResCardItemBean> data) {
                // One callback serves both gestures, so both finish calls run whichever one
                // started the request.
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();

                // first == 0 tells a refresh apart from a load-more page.
                if (first == 0) {
                    m1Adapter.updateData(data);
                    if (CollUtil.isNotEmpty(data)) {
                        // The event with code 13 is posted only when the first page holds at least
                        // one card; CollUtil.isNotEmpty is false for null or empty.
                        EventBus.getDefault().post(new EventBusBean(13));
                    }
                } else {
                    m1Adapter.addData(data);
                }
                binding.rvCard.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // Undoing the step lets the next load-more ask for the same offset again; the
                // guard keeps a failed refresh from pushing first below 0.
                if (first > 0) {
                    first -= limit;
                }
            }
        });

    }

    //挂失卡
    private void netToLossCard(final int position, String cardId) {
        ParamsMap mParamas = new ParamsMap();
        mParamas.put("cardId", cardId);
        mParamas.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().lossCard(mParamas), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // The list may have changed while the request was in flight, so the index and the
                // state dictionary are checked before writing.
                if (m1Adapter != null && m1Adapter.getData() != null && m1Adapter.getData().size() > position && m1Adapter.getData().get(position).cardStateDict != null) {
                    m1Adapter.getData().get(position).cardStateDict.id = "2";// 设置为已挂失
                }
                // A full redraw lets the row show its new state.
                m1Adapter.notifyDataSetChanged();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    //激活卡
    private void netToActivateCard(final int position, String cardId) {
        ParamsMap mParamas = new ParamsMap();
        mParamas.put("cardId", cardId);
        mParamas.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().activeCard(mParamas), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // Same guard as in netToLossCard, but writes "1".
                if (m1Adapter != null && m1Adapter.getData() != null && m1Adapter.getData().size() > position && m1Adapter.getData().get(position).cardStateDict != null) {
                    m1Adapter.getData().get(position).cardStateDict.id = "1";// 设置为已激活
                }
                m1Adapter.notifyDataSetChanged();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }


}
