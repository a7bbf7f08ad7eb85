/*
 * Shows the stations available to the user's group in a pull-to-refresh list, 20 per page, under a
 * header with the group name, balance, and order and wallet entries. A refresh resets the offset
 * and looks up the location only while no coordinates are cached, then requests the first page.
 * Load-more advances the offset and appends the next page. The fields first, limit, lat and lng
 * are shared by the refresh listener and the request callback, which rolls the offset back on
 * failure. Each response also stores the group consumption type in MMKV.
 */
package com.valvavia.ds.group.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.GroupFmBinding;
import com.valvavia.ds.group.adapter.GroupStationListAdapter;
import com.valvavia.ds.group.bean.ResGroupIndexBean;
import com.valvavia.ds.util.dataSave.UserMsgData;
import com.valvavia.ds.util.location.GdLocCallBack;
import com.valvavia.ds.util.location.GdLocUtil;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupFm extends Fragment {
    private GroupFmBinding binding;

    /**
     * Holds the header from the last first-page response so it can be removed before a new one is
     * added; otherwise each refresh would stack another header.
     */
    private View headerView;

    private GroupStationListAdapter adapter;

    /**
     * Request code handed to the recharge screen when it is launched from the wallet entry.
     */
    private final Integer REQ_TO_GROUP_RECHARGE = 10001;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GroupFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        //在请求网络前增加登录判断
        if (XqcApplication.isLogin()) {
            // autoRefresh fires onRefresh below, so init must already have set the listener; when
            // logged out nothing is requested and the list keeps its empty state.
            binding.slStation.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    protected void init() {
        binding.includeTitle.ibLeft.setVisibility(View.INVISIBLE);
        binding.slStation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page: 0 becomes 20, then 40; unSuccess moves it back if that
                // page fails.
                first = first + limit;
                netToGetGroupStationList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                first = 0;
                // Coordinates are located once and then cached in lat/lng, so later refreshes skip
                // the location lookup.
                if (lat == null || lng == null) {
                    GdLocUtil.build(getActivity()).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            lat = amapLocationTemp.getLatitude();
                            lng = amapLocationTemp.getLongitude();
                            netToGetGroupStationList();
                        }

                        @Override
                        public void locFail() {
                            // On location failure the coordinates come from string resources
                            // parsed as doubles, and the request still goes out.
                            lat = Double.parseDouble(getResources().getString(R.string.C_LAT));
                            lng = Double.parseDouble(getResources().getString(R.string.C_LNG));
                            netToGetGroupStationList();
                        }
                    }).startLoc();
                } else {
                    netToGetGroupStationList();
                }
            }
        });
        binding.lvStation.setSupportEmptyView(true);
        binding.lvStation.setSupportNoMoreView(true, 20);
        binding.lvStation.setEmptyIconResId(R.mipmap.default_searchfail);
        binding.lvStation.setEmptyDesc("没有相关数据");
        adapter = new GroupStationListAdapter(getActivity());
        binding.lvStation.setAdapter(adapter);
    }

    private void updateView(ResGroupIndexBean groupInde) {
        if (headerView != null) {
            // Detaches the old header before inflating a replacement.
            binding.lvStation.removeHeaderView(headerView);
            headerView = null;
        }
        headerView = getLayoutInflater().inflate(R.layout.group_fm_header, null);
        // 集团类型 "01" 不显示钱包和订单头部
        if (!groupInde.groupConsType.equals("01")) {
            headerView.findViewById(R.id.ll_group_header).setVisibility(View.VISIBLE);
            ((TextView) headerView.findViewById(R.id.tv_group_amount)).setText(groupInde.amount + "");
            headerView.findViewById(R.id.ll_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //订单
                    GroupOrderListAc.startAc(getActivity());
                }
            });

            headerView.findViewById(R.id.ll_wallet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //钱包  只有管理员才能充值
                    if (groupInde.groupConsType.equals("03")) {
                        // Reads the balance back from the displayed text rather than from
                        // groupInde, so a value set later by eventBusReceive is used, e.g. "128.5"
                        // becomes 128.5.
                        GroupRechargeAc.launch(getActivity(),NumberUtil.parseNumber(((TextView) headerView.findViewById(R.id.tv_group_amount)).getText().toString()).doubleValue(),REQ_TO_GROUP_RECHARGE);
                    } else {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("只有集团管理员才能进行充值");
                    }
                }
            });

        } else {
            headerView.findViewById(R.id.ll_group_header).setVisibility(View.GONE);
        }
        binding.lvStation.addHeaderView(headerView);
        binding.includeTitle.tvCenter.setText(groupInde.groupName);
    }

    /**
     * 接收eventbus的消息 此处为接收钱包余额变动通知 进而修改钱包余额显示
     *
     * @param eventBean
     */
    public void eventBusReceive(EventBusBean eventBean) {
        // Tag 0 carries the new group balance as a Double only from GroupRechargeAc (whose header
        // exists); the personal wallet posts it with no payload, which is not the group's.
        switch (eventBean.tag) {
            case 0:
                // An event without a Double payload leaves the shown balance unchanged.
                if (!(eventBean.sendBean instanceof Double)) break;
                Double sendBean = (Double) eventBean.sendBean;
                ((TextView) headerView.findViewById(R.id.tv_group_amount)).setText(sendBean + "");
                break;
        }
    }

    /**
     * first is the offset of the next page requested and limit the page size; both are sent with
     * every request.
     */
    private Integer first = 0;   //从0开始
    private Integer limit = 20;  //取20条
    private Double lat;
    private Double lng;

    private void netToGetGroupStationList() {
        ParamsMap map = new ParamsMap();
        map.put("first", first);
        map.put("limit", limit);
        map.put("lat", lat);
        map.put("lng", lng);
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getGroupStationList(map), new ApiUtil.CallBack<ResGroupIndexBean>() {
            @Override
            public void success(ResGroupIndexBean response) {
                binding.slStation.finishLoadMore();
                binding.slStation.finishRefresh();
                UserMsgData.getMMKV().encode("group_cons_type", response.groupConsType);
                // Passes the adapter the coordinates this request used.
                adapter.setLatLng(lat, lng);
                // An offset of 0 means a refresh, so the header and the whole list are rebuilt;
                // any other offset appends.
                if (first == 0) {
                    updateView(response);
                    adapter.update(response.stations);
                } else {
                    adapter.add(response.stations);
                }
                // Load-more stays on only after a full page: 20 stations enable it, while 13 or
                // none mark the last page.
                if (CollUtil.isNotEmpty(response.stations) && response.stations.size() >= limit) {
                    binding.slStation.setEnableLoadMore(true);
                } else {
                    binding.slStation.setEnableLoadMore(false);
                }
                // Re-checks the empty view after the list contents change.
                binding.lvStation.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.slStation.finishLoadMore();
                binding.slStation.finishRefresh();
                // Undoes the offset advance so the next load-more asks for the same page again: 20
                // became 40 on load-more, and failure returns it to 20.
                if (first > 0) {
                    first = first - limit;
                }
            }
        });
    }

}
