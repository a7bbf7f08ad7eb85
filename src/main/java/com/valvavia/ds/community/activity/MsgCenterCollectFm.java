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

import com.valvavia.ds.community.adapter.MsgCenterCollectAdapter;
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
 * mark:收藏文章
 */
public class MsgCenterCollectFm extends Fragment {
    /**
     * Lists collected-article messages page by page using an offset. It must be hosted in
     * MsgCenterAc, because item clicks and the unread count cast getActivity() to it.
     */
    private MsgCenterListOfFmBinding binding;

    // 数据相关
    private int first = 0;
    /**
     * Page size. It is sent as limit, it is given to the no-more view, and any page shorter than
     * it ends load-more.
     */
    private int limit = 20;
    private MsgCenterCollectAdapter adapter;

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
        // Load-more stays off until a full page has arrived.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset moves one page ahead before the request: 0, then 20, then 40.
                first+= limit;
                netToGetCollectList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offset 0 makes the list response replace the rows instead of appending to them.
                // The unread count is fetched first, and the list is fetched only after the count
                // succeeds.
                first = 0;
                netToGetCollectCount();
            }
        });

        adapter = new MsgCenterCollectAdapter(getActivity());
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
                // position indexes the adapter's current rows. The row's busId is handed to the
                // hosting activity.
                ResMsgCenterItemBean item = adapter.getDatas().get(position);
                ((MsgCenterAc)getActivity()).netToGetArticDetail(item.busId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.rlList.setAdapter(adapter);
        // This fires onRefresh, so the first load takes the same count-then-list path as a pull.
        binding.slList.autoRefresh();
    }

    /**
     * @mark 功能: 获取最新收藏文章列表
     */
    private void netToGetCollectList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        map.put("type", "COLLECT_ARTICLE");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterList(map), new ApiUtil.CallBack<List<ResMsgCenterItemBean>>() {
            @Override
            public void success(List<ResMsgCenterItemBean> response) {
                // One callback serves both refresh and load-more, so both indicators are closed.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // An empty or short page, for example 12 of 20, means the server has no more rows.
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
                // Lets the list re-check its empty and no-more views now that the rows have
                // changed.
                binding.rlList.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException errors) {
                // On failure the rows already shown stay unchanged.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                if (first > 0) {
                    first -= limit;
                }
            }
        });
    }

    /**
     * @mark 功能: 获取最新收藏文章  未读消息数
     */
    private void netToGetCollectCount(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", "COLLECT_ARTICLE");

        ApiUtil.req(getActivity(), NetWorkManager.getRequest().getMsgCenterCount(map), new ApiUtil.CallBack<Integer>() {
            @Override
            public void success(Integer response) {
                // Null and zero both clear red point 3. Any other count shows it.
                if(response == null || response == 0){
                    ((MsgCenterAc)getActivity()).updateRedPoint(3,false);
                }else{
                    ((MsgCenterAc)getActivity()).updateRedPoint(3,true);
                }

                netToGetCollectList();
            }

            @Override
            public void unSuccess(ApiException errors) {
                // A failed count ends the refresh without requesting the list.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
            }
        });
    }
}
