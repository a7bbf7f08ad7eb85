/*
 * Shows a paged, pull-to-refresh list of the user's cards and lets the user act on a card from its
 * row. Pages are requested with a first offset and a limit of 20. A refresh resets to offset 0 and
 * replaces the rows, load-more advances by 20 and appends, and a failed load steps the offset
 * back. Tapping a row's status button opens a two-button dialog whose confirm sends a loss or
 * activation request, chosen by the card's state id. On success, that row's state id is flipped
 * locally and redrawn without reloading. The add button opens the add-card screen with the phone
 * number.
 */
package com.valvavia.ds.my.card.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvavia.ds.R;
import com.valvavia.ds.databinding.CardListFmBinding;
import com.valvavia.ds.my.card.adapter.MyCardLvAdapter;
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

public class CardListFm extends Fragment {


    /**
     * Passed on to the add-card screen. It travels in the arguments, so a restored fragment has it
     * too.
     */
    private String phone;

    /**
     * Needed so the framework can recreate the fragment after a configuration change or process
     * restart.
     */
    public CardListFm() {
    }

    /**
     * Stores the phone only in the arguments bundle; onCreate copies it into the field.
     */
    public CardListFm(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        setArguments(args);
    }

    private MyCardLvAdapter adapter;
    /**
     * Offset of the page being requested; with limit at 20, successive load-more calls ask for 20,
     * 40, 60.
     */
    private Integer first = 0;
    private Integer limit = 20;

    public DialogUtilForDoubleButton dialogUtilForDoubleButton;

    public CardListFmBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is built, so phone is set by the time the add button can be tapped.
        phone = getArguments().getString("phone");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = CardListFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void init() {
        //加载空view和无数据view
        binding.rvCard.setSupportEmptyView(true);
        // The 20 here matches the page size held in limit.
        binding.rvCard.setSupportNoMoreView(true, 20);
        binding.rvCard.setEmptyDesc("暂无绑定卡片");
        binding.rvCard.setEmptyIconResId(R.mipmap.defaule_nocard);

        // One dialog is created and reused for both actions; each tap resets its right button,
        // message and callback before showing it.
        dialogUtilForDoubleButton = new DialogUtilForDoubleButton(getContext());
        dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
        dialogUtilForDoubleButton.setLeftButton("取消");

        adapter = new MyCardLvAdapter(getContext(), new MyCardLvAdapter.DoSomething() {
            @Override
            public void statusClick(int position) {
                // Ignores taps whose position falls outside the current data.
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                    ResCardItemBean bean = adapter.getItem(position);
                    if (bean != null){
                        // State id "1" opens the loss dialog and "2" opens the activation dialog;
                        // any other id opens nothing.
                        if ("1".equals(bean.cardStateDict.id)) {
                            dialogUtilForDoubleButton.setRightButton("确定挂失");
                            // Splits the card number into groups of four, each followed by two tab
                            // characters. For example, 12345678 becomes 1234, two tabs, 5678, two
                            // tabs. A trailing group shorter than four is left without tabs.
                            dialogUtilForDoubleButton.setMsg("您正在挂失卡片\n" + bean.cardId.replaceAll("(.{4})","$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    netToLossCard(position, bean.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        } else if ("2".equals(bean.cardStateDict.id)) {
                            dialogUtilForDoubleButton.setRightButton("确定激活");
                            dialogUtilForDoubleButton.setLeftButton("取消");
                            dialogUtilForDoubleButton.setMsg("您正在激活卡片\n" + bean.cardId.replaceAll("(.{4})","$1\t\t"));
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
        binding.rvCard.setAdapter(adapter);
        binding.btAddcard.setVisibility(View.VISIBLE);
        binding.btAddcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCardAddAc.launchAc(getActivity(), phone);
            }
        });

        binding.slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first to 0 makes the success handler replace the rows instead of
                // appending.
                first = 0;
                netToGetCardList();
            }
        });
        binding.slRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from 20, load-more requests offset 40; if that fails, unSuccess takes
                // it back to 20, so the next attempt repeats the same page.
                first = first + limit;
                netToGetCardList();
            }
        });
        // Triggers the first load through the refresh listener above as soon as the view is set
        // up.
        binding.slRefresh.autoRefresh();
    }

    private void netToGetCardList() {
        ParamsMap map = new ParamsMap();
        map.put("first", first);
        map.put("limit", limit);
        map.put("cardDesc", "2");
        // The same cardDesc value "2" is sent with the list, loss and activation requests.
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCardList(map), new ApiUtil.CallBack<ArrayList<ResCardItemBean>>() {
            @Override
            public void success(ArrayList<ResCardItemBean> data) {
                // Both finish calls run on every response, since the handler does not track
                // whether a refresh or a load-more started it.
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // first is read when the response arrives, so the value set by the triggering
                // gesture decides between replace and append.
                if (first == 0) {
                    adapter.updateData(data);
                } else {
                    adapter.addData(data);
                }

                binding.rvCard.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // The guard keeps first from dropping below 0 when a refresh fails.
                if (first > 0) {
                    first -= limit;
                }
            }
        });
    }

    /**
     * 挂失卡片
     */
    private void netToLossCard(int position, String cardId) {
        ParamsMap map = new ParamsMap();
        map.put("cardId", cardId);
        map.put("cardDesc", "2");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().lossCard(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // Uses the position captured when the dialog opened, so the change lands only if
                // that index is still in range and has a state dictionary.
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position && adapter.getData().get(position).cardStateDict != null) {
                    // Sets the state id to "2", which makes the next tap on this row offer
                    // activation, without refetching the list.
                    adapter.getData().get(position).cardStateDict.id = "2";
                }
                adapter.notifyDataSetChanged();

            }

            // On failure the row keeps its current state.
            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * 激活卡片
     */
    private void netToActivateCard(int position, String cardId) {
        ParamsMap map = new ParamsMap();
        map.put("cardId", cardId);
        map.put("cardDesc", "2");
        ApiUtil.req(getContext(), NetWorkManager.getRequest().activeCard(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position && adapter.getData().get(position).cardStateDict != null) {
                    // Sets the state id to "1", which makes the next tap on this row offer loss.
                    adapter.getData().get(position).cardStateDict.id = "1";
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

}
