/*
 * Fragment showing the user's identity-type cards in a pull-to-refresh list with offset paging,
 * plus an add-card button that opens the bind screen with the stored phone number. Refresh resets
 * the offset to 0 and replaces the rows. Load-more advances the offset by limit and appends, and a
 * failed page rolls the offset back. Tapping a row's status button opens one shared two-button
 * dialog, set up to report a card lost (state "1") or to reactivate it (state "2"). On a
 * successful request the row's state id is flipped locally and the list is redrawn without
 * refetching.
 */
package com.valvavia.ds.TabMy.ModuleCard.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCard.Adapter.MyCardLvAdapter;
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

public class CardListFm extends RxFragment {

    /**
     * Public so the hosting activity can trigger autoRefresh; it is null before onCreateView and
     * after onDestroy.
     */
    public CardListFmBinding binding;
    private MyCardLvAdapter adapter;
    /**
     * Offset of the next page, sent as "first"; it moves in steps of limit (0, 20, 40, ...).
     */
    private Integer first = 0;
    private Integer limit = 20;

    // 挂失 激活提示框
    public DialogUtilForDoubleButton dialogUtilForDoubleButton;

    // 手机号 (kept in the arguments, so a restored fragment has it too)
    private String phone;

    /**
     * The phone number goes into the arguments rather than a field, because the framework
     * recreates fragments through the no-argument constructor and hands back the same arguments.
     */
    public CardListFm(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        setArguments(args);
    }

    public CardListFm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments: with the no-argument constructor and no arguments set, getArguments
        // returns null here.
        phone = getArguments().getString("phone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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
        // Drops the view binding so it does not outlive the fragment.
        binding = null;
    }

    private void init() {

        binding.rvCard.setSupportEmptyView(true);
        binding.rvCard.setSupportNoMoreView(true, 20);
        binding.rvCard.setEmptyDesc("暂无绑定卡片");
        binding.rvCard.setEmptyIconResId(R.mipmap.defaule_nocard);

        // 挂失提示框初始化
        dialogUtilForDoubleButton = new DialogUtilForDoubleButton(getContext());
        dialogUtilForDoubleButton.setIcon(R.mipmap.prompt1);
        dialogUtilForDoubleButton.setLeftButton("取消");

        adapter = new MyCardLvAdapter(getContext(), new MyCardLvAdapter.DoSomething() {
            @Override
            public void statusClick(int position) {
                // The position comes from the row click; checking it against the current size
                // avoids indexing past a list that has shrunk.
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                    ResCardItemBean item = adapter.getItem(position);
                    if (item != null) {
                        if ("1".equals(item.cardStateDict.id)) {
                            // 卡片挂失
                            dialogUtilForDoubleButton.setRightButton("确定挂失");
                            // Inserts two tabs after every full group of four characters:
                            // "1234567890" becomes "1234\t\t5678\t\t90", and a final complete
                            // group gets tabs too.
                            dialogUtilForDoubleButton.setMsg("您正在挂失卡片" + "\n" + (item.cardId).replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    // 网络请求进行挂失
                                    netToLossCard(position, item.cardId);
                                }
                            });
                            dialogUtilForDoubleButton.show();
                        } else if ("2".equals(item.cardStateDict.id)) { // 2、已挂失，激活
                            dialogUtilForDoubleButton.setRightButton("确定激活");
                            dialogUtilForDoubleButton.setLeftButton("取消");
                            dialogUtilForDoubleButton.setMsg("您正在激活卡片" + "\n" + (item.cardId).replaceAll("(.{4})", "$1\t\t"));
                            dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                                @Override
                                public void leftClick() {
                                    dialogUtilForDoubleButton.dismiss();
                                }

                                @Override
                                public void rightClick() {
                                    // 网络请求进行激活
                                    netToActivateCard(position, item.cardId);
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
            public void onClick(View view) {
                // 跳转到绑定卡片页面
                MyCardAddAc.launchAc(getActivity(), phone);
            }
        });

        binding.slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page.
                first = 0;
                netToGetCardList();
            }
        });
        binding.slRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next window: with limit 20 the offsets go 0, 20, 40.
                first = first + limit;
                netToGetCardList();
            }
        });
        binding.slRefresh.autoRefresh();
    }

    private void netToGetCardList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("first", first);
        paramsMap.put("limit", limit);
        // The same cardDesc value is sent by the loss and activation requests below.
        paramsMap.put("cardDesc", "2"); // 身份证

        ApiUtil.req(getContext(), NetWorkManager.getRequest().getCardList(paramsMap), new ApiUtil.CallBack<ArrayList<ResCardItemBean>>() {
            @Override
            public void success(ArrayList<ResCardItemBean> t) {

                // Both indicators are finished because one callback serves refresh and load-more.
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // Offset 0 means this page answers a refresh, so it replaces the rows; any other
                // offset appends them.
                if (first == 0) {
                    adapter.updateData(t);
                } else {
                    adapter.addData(t);
                }
                binding.rvCard.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                binding.slRefresh.finishRefresh();
                binding.slRefresh.finishLoadMore();
                // Undoes the advance made in onLoadMore so the next load-more asks for the same
                // page: a failed request at 40 leaves first at 20, and the retry requests 40
                // again.
                if (first > 0) {
                    first -= limit;
                }
            }
        });

    }

    // 挂失网络请求
    private void netToLossCard(int position, String cardId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId", cardId);
        paramsMap.put("cardDesc", "2");

        ApiUtil.req(getContext(), NetWorkManager.getRequest().lossCard(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object o) {// 挂失成功
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                    if (adapter.getData().get(position).cardStateDict != null) {
                        // Marks the row as lost ("2"), the state that offers activation on the
                        // next tap, without reloading the list.
                        adapter.getData().get(position).cardStateDict.id = "2";
                    }

                }
                adapter.notifyDataSetChanged();
            }

            // On failure the row keeps its old state.
            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }

    // 激活网络请求
    private void netToActivateCard(int position, String cardId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("cardId", cardId);
        paramsMap.put("cardDesc", "2");

        ApiUtil.req(getContext(), NetWorkManager.getRequest().activeCard(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object o) {
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                    if (adapter.getData().get(position).cardStateDict != null) {
                        // Back to "1", so the next tap offers reporting the card lost again.
                        adapter.getData().get(position).cardStateDict.id = "1";
                    }

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });

    }
}
