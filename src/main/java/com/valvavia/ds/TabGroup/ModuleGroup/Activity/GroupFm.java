/*
 * Shows the group's charging stations as a paged list with pull-to-refresh and load-more, and a
 * header with the group's balance. A refresh resets the offset to 0. It finds the device location
 * once, falling back to fixed coordinates if that fails, and then requests a page. The first page
 * rebuilds the header and replaces the list, while later pages are appended. `first` and `limit`
 * are the shared paging state, and a failed request rolls `first` back so a retry asks for the
 * same page.
 */
package com.valvavia.ds.TabGroup.ModuleGroup.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseFm;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabGroup.ModuleGroup.Adapter.GroupStationListAdapter;
import com.valvavia.ds.TabGroup.ModuleGroup.bean.ResGroupIndexBean;
import com.valvavia.ds.Util.DataSave.UserMsgData;
import com.valvavia.ds.Util.Location.GdLocCallBack;
import com.valvavia.ds.Util.Location.GdLocUtil;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.databinding.GroupFmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

//集团模块首页
public class GroupFm extends BaseFm {
    private GroupFmBinding binding;
    private GroupStationListAdapter adapter;
    /**
     * Request code passed to GroupRechargeAc.launch when the wallet button starts a recharge.
     */
    private final Integer REQ_TO_GROUP_RECHARGE = 10001;

    /**
     * Offset of the next page. A refresh sets it to 0, load-more adds limit, and a failure
     * subtracts limit again.
     */
    private Integer first = 0;
    /**
     * Page size. It is sent with each request, given to the no-more view, and compared with the
     * response size to decide whether more pages may exist.
     */
    private Integer limit = 20;
    /**
     * Coordinates stay null until the first refresh resolves them. Later refreshes reuse them
     * instead of locating again.
     */
    private Double lat, lng;
    /**
     * Kept so that updateView can remove the old header before adding a new one.
     */
    private View headerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = GroupFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Only a logged-in user gets the automatic first load. Otherwise the list stays empty
        // until the user pulls to refresh.
        if (XqcApplication.isLogin()) {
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
                // For example, after the page at 0, load-more requests first=20, then 40.
                first += limit;//+20
                netToGetGroupStationList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                first = 0;
                // Location is looked up only when coordinates are missing. Both callbacks store
                // coordinates and then request the list, so the request always carries a lat and
                // lng.
                if (lat == null || lng == null) {
                    GdLocUtil.build(getActivity()).setCallBack(new GdLocCallBack() {
                        @Override
                        public void locSuccess(AMapLocation amapLocationTemp) {
                            lat = amapLocationTemp.getLatitude();//获取纬度
                            lng = amapLocationTemp.getLongitude();//获取经度
                            netToGetGroupStationList();
                        }

                        @Override
                        public void locFail() {
                            // If location fails, coordinates are parsed from string resources so
                            // the request still goes out. Double.parseDouble throws
                            // NumberFormatException if a resource is not numeric.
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
        // Passing limit makes the no-more view use the same page size as the requests.
        binding.lvStation.setSupportNoMoreView(true, limit);
        binding.lvStation.setEmptyIconResId(R.mipmap.default_searchfail);
        binding.lvStation.setEmptyDesc("没有相关数据");
        adapter = new GroupStationListAdapter(getActivity());
        binding.lvStation.setAdapter(adapter);
    }

    /**
     * Called only for the first page. It removes any earlier header and inflates a new one, so
     * repeated refreshes leave exactly one header in the list.
     */
    private void updateView(ResGroupIndexBean groupInde) {
        if (headerView != null) {
            binding.lvStation.removeHeaderView(headerView);
            headerView = null;
        }
        headerView = getLayoutInflater().inflate(R.layout.group_fm_header, null);
        // Type "01" hides the summary block. Any other type shows the amount and wires the order
        // and wallet buttons.
        if (!groupInde.groupConsType.equals("01")) {
            headerView.findViewById(R.id.ll_group_header).setVisibility(View.VISIBLE);
            ((TextView) headerView.findViewById(R.id.tv_group_amount)).setText(groupInde.amount + "");
            headerView.findViewById(R.id.ll_order)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroupOrderListAc.startAc(getActivity());
                        }
                    });
            headerView.findViewById(R.id.ll_wallet)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only type "03" may recharge. The current balance is parsed back from
                            // the amount label, so a value written later by eventBusReceive is
                            // what gets passed on.
                            if (groupInde.groupConsType.equals("03")) {
                                GroupRechargeAc.launch(getActivity(), NumberUtil.parseNumber(((TextView) headerView.findViewById(R.id.tv_group_amount)).getText().toString()).doubleValue(), REQ_TO_GROUP_RECHARGE);
                            } else {
                                ToastUtils.showShort("只有集团管理员才能进行充值");
                            }
                        }
                    });
        } else {
            headerView.findViewById(R.id.ll_group_header).setVisibility(View.GONE);
        }
        binding.lvStation.addHeaderView(headerView);//可设置header和footer view
        binding.includeTitle.tvCenter.setText(groupInde.groupName);
    }

    /**
     * An event with tag 0 carries a Double balance and writes it into the amount label of the
     * header that updateView built.
     */
    public void eventBusReceive(EventBusBean eventBean) {
        if (eventBean.tag == 0) {
            Double sendBean = (Double) eventBean.sendBean;
            ((TextView) headerView.findViewById(R.id.tv_group_amount)).setText(sendBean + "");
        }
    }

    //集团充电桩列表
    private void netToGetGroupStationList() {
        ParamsMap map = new ParamsMap();
        map.put("first", first);
        map.put("limit", limit);
        map.put("lat", lat);
        map.put("lng", lng);
        // Each request sends the current offset, page size and coordinates.
        ApiUtil.req(getContext(), NetWorkManager.getRequest().getGroupStationList(map), new ApiUtil.CallBack<ResGroupIndexBean>() {
            @Override
            public void success(ResGroupIndexBean response) {
                binding.slStation.finishLoadMore();
                binding.slStation.finishRefresh();
                // The returned group type is stored in the MMKV store under key group_cons_type.
                UserMsgData.getMMKV().encode("group_cons_type", response.groupConsType);
                // The adapter receives the coordinates that were used for this request.
                adapter.setLatLng(lat, lng);
                // first == 0 means a refresh, so the header is rebuilt and the list is replaced.
                // Otherwise the page is appended.
                if (first == 0) {//显示
                    updateView(response);
                    adapter.update(response.stations);
                } else
                    adapter.add(response.stations);
                // A full page may be followed by more, so load-more stays on. For example, 20
                // stations with a limit of 20 enables it, while 13 stations or none disables it.
                if (CollUtil.isNotEmpty(response.stations) &&
                        response.stations.size() >= limit) {
                    binding.slStation.setEnableLoadMore(true);
                } else {
                    binding.slStation.setEnableLoadMore(false);
                }
                // Runs after the adapter changes so the empty view reflects the new contents.
                binding.lvStation.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException ex) {
                binding.slStation.finishLoadMore();
                binding.slStation.finishRefresh();
                // A failed load-more from 20 returns first to 0. A failed refresh leaves it at 0.
                if (first > 0) {
                    first = first - limit;
                }
            }
        });
    }
}
