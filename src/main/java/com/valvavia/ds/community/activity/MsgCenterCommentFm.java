package com.valvavia.ds.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.valvavia.ds.community.adapter.MsgCenterCommentAdapter;
import com.valvavia.ds.community.bean.ResMsgCenterItemBean;
import com.valvavia.ds.databinding.MsgCenterListOfFmBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mark:评论消息
 */
public class MsgCenterCommentFm extends Fragment {
    /**
     * Lists comment messages page by page using an offset. It must be hosted in MsgCenterAc,
     * because clicks and the unread count cast getActivity() to it.
     */
    private MsgCenterListOfFmBinding binding;

    // 数据相关
    private int first = 0;
    /**
     * Page size. It is sent as limit, it is used by the no-more view, and a page shorter than it
     * disables load-more.
     */
    private int limit = 20;
    private MsgCenterCommentAdapter adapter;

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
        // Load-more is enabled only after a response returns a full page.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance by one page before requesting, so the offsets go 0, 20, 40.
                first+= limit;
                netToGetCommentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next list response replace the rows. The count request
                // runs first and chains the list request.
                first = 0;
                netToGetCommentCount();
            }
        });

        adapter = new MsgCenterCommentAdapter(getActivity());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's current data. The row's busId is passed to the
                // host activity.
                ResMsgCenterItemBean item = adapter.getDatas().get(position);
                ((MsgCenterAc)getActivity()).netToGetArticDetail(item.busId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.rlList.setAdapter(adapter);
        // This triggers onRefresh, so the initial load is the same count-then-list sequence as a
        // pull.
        binding.slList.autoRefresh();
    }


    /**
     * @mark 功能: 获取最新评论信息列表
     */
    private void netToGetCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        map.put("type", "COMMENT_ARTICLE");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterList(map), new ApiUtil.CallBack<List<ResMsgCenterItemBean>>() {
            @Override
            public void success(List<ResMsgCenterItemBean> response) {
                // The same success path ends both a refresh and a load-more, so both are finished.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // Fewer rows than limit, for example 7 of 20, or none at all, means this was the
                // last page.
                if(CollUtil.isEmpty(response) || response.size() < limit){
                    binding.slList.setEnableLoadMore(false);
                }else {
                    binding.slList.setEnableLoadMore(true);
                }

                // first is 0 only on a refresh, which replaces the list. Other pages are appended.
                if(first == 0){
                    adapter.update(response);
                }else{
                    adapter.add(response);
                }
                // Re-evaluates the empty and no-more views after the rows change.
                binding.rlList.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException errors) {
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                if (first > 0) {
                    first -= limit;
                }
            }
        });
    }

    /**
     * @mark 功能: 获取最新评论文章  未读消息数
     */
    private void netToGetCommentCount(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", "COMMENT_ARTICLE");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterCount(map), new ApiUtil.CallBack<Integer>() {
            @Override
            public void success(Integer response) {
                // Null or zero hides red point 0. Any other count shows it.
                if(response == null || response == 0){
                    ((MsgCenterAc)getActivity()).updateRedPoint(0,false);
                }else{
                    ((MsgCenterAc)getActivity()).updateRedPoint(0,true);
                }

                // The list is requested only after the count succeeds.
                netToGetCommentList();
            }

            @Override
            public void unSuccess(ApiException errors) {
                // If the count fails, the refresh stops and the current rows remain.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
            }
        });
    }
}
