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

import com.valvavia.ds.community.adapter.MsgCenterAiteMeAdapter;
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
 * Paged list of MENTION_USER messages. Clicking an item opens the related article through the host
 * MsgCenterAc.
 */
public class MsgCenterAiteMeFm extends Fragment {


    private MsgCenterListOfFmBinding binding;
    private MsgCenterAiteMeAdapter adapter;
    /**
     * first is the offset of the next page and limit is the page size. When first is 0, the
     * response replaces the list instead of being appended.
     */
    private int first = 0;
    private int limit = 20;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MsgCenterListOfFmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        binding.rlList.setSupportEmptyView(true);
        // The no-more footer uses the same page size as the requests.
        binding.rlList.setSupportNoMoreView(true, limit);
        binding.slList.setEnableRefresh(true);
        // Load-more stays off until a full page has arrived.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the offset forward one page, e.g. 0, then 20, then 40.
                first += limit;
                netToGetAiteList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets the offset and fetches the unread count first. The list is
                // requested only after the count succeeds.
                first = 0;
                netToGetAiteCount();
            }
        });
        adapter = new MsgCenterAiteMeAdapter(getActivity());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The cast requires this fragment to be hosted by MsgCenterAc. busId of the clicked
        // message is used as the article id.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ((MsgCenterAc)getActivity()).netToGetArticDetail(adapter.getDatas().get(position).busId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.rlList.setAdapter(adapter);
        // autoRefresh goes through onRefresh, so the first load also updates the red dot.
        binding.slList.autoRefresh();
    }


    private void netToGetAiteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        map.put("type", "MENTION_USER");
        ApiUtil.req(
                getActivity(),
                NetWorkManager.getRequest().getMsgCenterList(map),
                new ApiUtil.CallBack<List<ResMsgCenterItemBean>>() {
                    @Override
                    public void success(List<ResMsgCenterItemBean> response) {
                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();
                        // An empty or short page means nothing more to load. A page of exactly
                        // limit items keeps load-more on, and the next, empty page then turns it
                        // off.
                        if (CollUtil.isEmpty(response) || response.size() < limit) {
                            binding.slList.setEnableLoadMore(false);
                        } else {
                            binding.slList.setEnableLoadMore(true);
                        }
                        if (first == 0) {
                            adapter.update(response);
                        } else {
                            adapter.add(response);
                        }
                        binding.rlList.checkErrorDataView();
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();
                        if (first > 0) {
                            first -= limit;
                        }
                    }
                });
    }


    private void netToGetAiteCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "MENTION_USER");
        ApiUtil.req(
                getActivity(),
                NetWorkManager.getRequest().getMsgCenterCount(map),
                new ApiUtil.CallBack<Integer>() {
                    @Override
                    public void success(Integer response) {
                        // A null or zero count hides the dot. Index 1 is the aiteMe dot in
                        // MsgCenterAc.
                        if (response == null || response == 0) {
                            ((MsgCenterAc) getActivity()).updateRedPoint(1, false);
                        } else {
                            ((MsgCenterAc) getActivity()).updateRedPoint(1, true);
                        }
                        // The list is requested only after the count arrives, so the dot and the
                        // list refresh together.
                        netToGetAiteList();
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                        // When the count request fails, the refresh indicator is stopped and the
                        // list is not requested, so the previous data stays.
                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();
                    }
                });
    }
}
