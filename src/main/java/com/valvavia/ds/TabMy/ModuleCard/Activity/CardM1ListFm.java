/*
 * Shows the user's bound cards in a paged list and lets each card be reported lost or reactivated.
 * The refresh layout drives loading: a pull-to-refresh resets the paging offset and a load-more
 * advances it, and both call netToGetCardList, whose single callback replaces or appends adapter
 * data depending on the offset. Tapping a card's status reaches statusClick in the adapter
 * callback, which fills in the shared double-button dialog. Its right button sends the loss or
 * activation request. On success that request changes the card's state id in place, with no reload
 * of the list.
 */
package com.valvavia.ds.TabMy.ModuleCard.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCard.Adapter.MyCardLvM1Adapter;
import com.valvavia.ds.TabMy.ModuleCard.Bean.ResCardItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;
import com.valvavia.ds.databinding.CardListFmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CardM1ListFm extends RxFragment {
    public CardListFmBinding binding;
    public DialogUtilForDoubleButton dialogUtilForDoubleButton;

    private MyCardLvM1Adapter m1Adapter;

    /**
     * Paging offset sent as "first": refresh sets it to 0 and each load-more adds limit, so with
     * limit 20 the offsets run 0, 20, 40. A failed load-more steps it back one page, so the next
     * load-more asks for the same page again.
     */
    private Integer first = 0;
    private Integer limit = 20;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardListFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void init() {
        binding.rvCard.setSupportEmptyView(true);
        binding.rvCard.setSupportNoMoreView(true, 20);
        binding.rvCard.setEmptyDesc("暂无绑定卡片");
        binding.rvCard.setEmptyIconResId(R.mipmap.defaule_nocard);

        // One dialog is built here and reused for both actions. Each tap rewrites its button text,
        // message and callback, so the right button always runs the callback set by the most
        // recent tap.
        dialogUtilForDoubleButton = new DialogUtilForDoubleButton(getContext());
        dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
        dialogUtilForDoubleButton.setLeftButton("取消");

        m1Adapter = new MyCardLvM1Adapter(getContext(), new MyCardLvM1Adapter.DoSomething() {
            @Override
            public void statusClick(int position) {
                // The bounds check skips a position that is no longer in the adapter data, for
                // example after a refresh shortened the list. A state id other than "1" or "2"
                // opens no dialog.
                if (m1Adapter != null && m1Adapter.getData() != null && m1Adapter.getData().size() > position) {
                    ResCardItemBean bean = m1Adapter.getItem(position);
                    if (bean != null) {
                        if ("1".equals(bean.cardStateDict.id)) {//当前正常状态，需要进行挂失操作
                            dialogUtilForDoubleButton.setRightButton("确定挂失");
                            // replaceAll puts two tabs after every four-character group for
                            // display. For example, "1234567812345678" becomes
                            // "1234\t\t5678\t\t1234\t\t5678\t\t", so the last group is also
                            // followed by tabs.
                            dialogUtilForDoubleButton.setMsg("您正在挂失卡片\n" + bean.cardId.replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    // position and cardId are captured from this tap, so the
                                    // request and the later local state change refer to the same
                                    // row.
                                    netToLossCard(position,bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        } else if ("2".equals(bean.cardStateDict.id)) {//当前挂失状态，需要进行激活操作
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
                                    netToActivateCard(position,bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        }
                    }
                }
            }
        });
        binding.rvCard.setAdapter(m1Adapter);
        binding.btAddcard.setVisibility(View.GONE);

        binding.slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                first = 0;
                netToGetCardList();
            }
        });
        binding.slRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                first = first + limit;
                netToGetCardList();
            }
        });
        // Starts the first load through the refresh listener above, with first set to 0.
        binding.slRefresh.autoRefresh();
    }

    private void netToGetCardList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", this.first);
        paramsMap.put("limit", limit);
        // Every card request in this fragment sends cardDesc "3", while the add-card screen sends
        // "2".
        paramsMap.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCardList(paramsMap), new ApiUtil.CallBack<ArrayList<ResCardItemBean>>() {
            @Override
            public void success(ArrayList<ResCardItemBean> list) {
                // Both finish calls run whichever gesture started the request, because this one
                // callback serves refresh and load-more alike.
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // An offset of 0 means a refresh, so the page replaces the adapter data; any other
                // offset appends to it. EventBusBean(14) is posted only for a non-empty first
                // page, never for later pages.
                if (first == 0){
                    m1Adapter.updateData(list);
                    if (CollUtil.isNotEmpty(list)){
                        EventBus.getDefault().post(new EventBusBean(14));
                    }
                }
                else m1Adapter.addData(list);
                binding.rvCard.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                // On failure the spinners stop, a load-more offset steps back one page, and the
                // list already shown stays as it is.
                if (first > 0) first = first - limit;
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
            }
        });

    }

    private void netToLossCard(int position,String cardId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardId);
        paramsMap.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().lossCard(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // The row's state is switched to "2" locally instead of reloading the list. The
                // guard skips the change if the row is gone or has no state dict, and the adapter
                // is then redrawn.
                if (m1Adapter != null&&m1Adapter.getData()!=null&&m1Adapter.getData().size()>position&&m1Adapter.getData().get(position).cardStateDict!=null)m1Adapter.getData().get(position).cardStateDict.id = "2";
                m1Adapter.notifyDataSetChanged();
            }

            // A failed loss request leaves the row's state as it was.
            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    private void netToActivateCard(int position,String cardId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId",cardId);
        paramsMap.put("cardDesc", "3");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().activeCard(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // Mirrors the loss request, setting the state back to "1" locally, under the same
                // guard.
                if (m1Adapter != null&&m1Adapter.getData()!=null&&m1Adapter.getData().size()>position&&m1Adapter.getData().get(position).cardStateDict!=null)m1Adapter.getData().get(position).cardStateDict.id = "1";
                m1Adapter.notifyDataSetChanged();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }
}
