package com.valvavia.ds.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.community.adapter.MsgCenterFollowAdapter;
import com.valvavia.ds.community.bean.ResMsgCenterItemBean;
import com.valvavia.ds.databinding.MsgCenterListOfFmBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mark:关注我的消息
 */
public class MsgCenterFollowMeFm extends Fragment {
    /**
     * Lists users who followed me page by page using an offset. It must be hosted in MsgCenterAc
     * for the red-point update. No item click handler is attached.
     */
    private MsgCenterListOfFmBinding binding;

    // 数据相关
    private int first = 0;
    /**
     * Page size. It is sent as limit and used by the no-more view, and a shorter page ends paging.
     */
    private int limit = 20;
    private MsgCenterFollowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MsgCenterListOfFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * @mark 功能: 初始化
     */
    private void init() {
        binding.rlList.setSupportEmptyView(true);
        binding.rlList.setSupportNoMoreView(true, limit);

        // 下拉刷新
        binding.slList.setEnableRefresh(true);
        // Load-more stays off until a full page has been received.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset moves forward one page before the request: 0, then 20, then 40.
                first += limit;
                netToGetFollowMeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                first = 0;
                // Offset 0 makes the response replace the rows. The count is fetched first, and
                // the list follows it.
                netToGetFollowMeCount();
            }
        });

        adapter = new MsgCenterFollowAdapter(getActivity());
        binding.rlList.setAdapter(adapter);
        // This fires onRefresh, so the first load runs count, then list.
        binding.slList.autoRefresh();
    }

    /**
     * @mark 功能: 获取最新关注我的用户列表
     */
    private void netToGetFollowMeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        map.put("type", "FOLLOW_USER");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterList(map), new ApiUtil.CallBack<List<ResMsgCenterItemBean>>() {
            @Override
            public void success(List<ResMsgCenterItemBean> response) {
                // The same callback serves refresh and load-more, so both indicators are finished.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // An empty page, or one shorter than limit such as 5 of 20, means there are no
                // more users to page in.
                if(CollUtil.isEmpty(response) || response.size() < limit){
                    binding.slList.setEnableLoadMore(false);
                }else {
                    binding.slList.setEnableLoadMore(true);
                }

                // first is 0 only after a refresh.
                if(first == 0){
                    adapter.update(response);
                }else{
                    adapter.add(response);
                }
                // Re-checks the empty and no-more views after the data changes.
                binding.rlList.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException errors) {
                // On failure the rows already shown are kept.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                if (first > 0) {
                    first -= limit;
                }
            }
        });
    }


    /**
     * @mark 功能: 获取最新关注我的用户  未读消息数
     */
    private void netToGetFollowMeCount(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", "FOLLOW_USER");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterCount(map), new ApiUtil.CallBack<Integer>() {
            @Override
            public void success(Integer response) {
                // Null or zero clears red point 2. Any other count sets it.
                if(response == null || response == 0){
                    ((MsgCenterAc)getActivity()).updateRedPoint(2,false);
                }else{
                    ((MsgCenterAc)getActivity()).updateRedPoint(2,true);
                }

                // Chained here, so a failed count never loads the list.
                netToGetFollowMeList();
            }

            @Override
            public void unSuccess(ApiException errors) {
                // A failed count ends the refresh and keeps the current rows.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
            }
        });
    }

}
