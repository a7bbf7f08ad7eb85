/*
 * Shows one topic: a header with the topic's name, description and participant count, and below it
 * a paged list of the topic's articles that can be sorted two ways by two tab buttons. onCreate
 * reads the topic id from the launching intent, then init wires the list and tabs, requests the
 * header, and starts a refresh that loads the first page. Paging state lives in the fields first,
 * limit and circleType, which the refresh, load-more and tab handlers change before each list
 * request. Follow and like events from the event bus update matching rows in place, and tapping a
 * row fetches that article before opening it.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.adapter.CommunityListAdapter;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.EventBusOfFollowedBean;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.community.bean.ResTopicDetailBean;
import com.valvavia.ds.databinding.TopicDetailAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicDetailAc extends BaseAc {

    private static final String TAG = "TopicDetailAc";
    private TopicDetailAcBinding binding;
    private CommunityListAdapter adapter;
    /**
     * 网络请求参数
     */
    private Integer first = 0;
    /**
     * Page size: each load more moves the offset first by this amount, and a page shorter than
     * this ends paging.
     */
    private Integer limit = 20;
    private Integer circleType = 1;//tvRed对应1 tvNew对应0
    /**
     * Sent both in the request path and in the parameters of the header and list requests.
     */
    private String topicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach onEvent only while this screen
        // exists.
        EventBus.getDefault().register(this);
        // The launching intent must carry extras with a String under topicId; both startAc methods
        // put it there.
        topicId = (String) getIntent().getExtras().get("topicId");
        binding = TopicDetailAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include.tvCenter.setText("话题");
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws the rows after a follow (15) or like (16) made from them or elsewhere, as the feed
     * does.
     */
    @Subscribe
    public void onEvent(EventBusBean bean) {
        // Any other tag falls through with no change; each handled case updates every matching row
        // and then redraws the list once.
        switch (bean.tag) {
            case 15:
                EventBusOfFollowedBean b = (EventBusOfFollowedBean) bean.sendBean;
                for (BaseCommunityListData data : adapter.getDatas()) {
                    // Matches on author id, so every listed article by that author changes its
                    // follow state, not just one row.
                    if (b.authId.equals(data.getAuthorId())) {
                        data.setIsfollow(b.isFollowed);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case 16:
                EventBusOfLikeBean b2 = (EventBusOfLikeBean) bean.sendBean;
                for (BaseCommunityListData data : adapter.getDatas()) {
                    // The event carries the article id as text, so the row's id is turned into a
                    // string before comparing.
                    if (b2.articId.equals(String.valueOf(data.getId()))) {
                        data.setApproval(b2.isLiked);
                        data.setApprovals(b2.likedNum);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 初始化页面
     */
    private void init() {
        binding.rlList.setSupportEmptyView(true);
        binding.rlList.setSupportNoMoreView(true, limit);
        binding.slList.setEnableRefresh(true);
        // Load more starts off; a list response turns it on only after it returns a full page.
        binding.slList.setEnableLoadMore(false);
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Steps the offset one page forward, for example 0 to 20 to 40; a failed request
                // steps it back.
                first = first + limit;
                netToGetArticleList(circleType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at offset 0 makes the success handler replace the rows instead of
                // appending to them.
                first = 0;
                netToGetArticleList(circleType);
            }
        });
        binding.tvRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvRed.setBackground(getResources().getDrawable(R.drawable.bg_of_12_331db3c4));
                binding.tvRed.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvNew.setBackground(null);
                binding.tvNew.setTextColor(getResources().getColor(R.color.c_333333));
                // Value 1 stands for the tvRed tab; autoRefresh runs onRefresh, so the list
                // reloads from the first page with the new value.
                circleType = 1;
                binding.slList.autoRefresh();
            }
        });
        binding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvNew.setBackground(getResources().getDrawable(R.drawable.bg_of_12_331db3c4));
                binding.tvNew.setTextColor(getResources().getColor(R.color.c_theme));
                binding.tvRed.setBackground(null);
                binding.tvRed.setTextColor(getResources().getColor(R.color.c_333333));
                // Value 0 stands for the tvNew tab, reloaded from the first page the same way.
                circleType = 0;
                binding.slList.autoRefresh();
            }
        });
        adapter = new CommunityListAdapter(TopicDetailAc.this);
        adapter.setFromTopicDetail(true);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Fetches the article again by id rather than opening the row's copy, so its
                // delete and publish state is checked at tap time.
                BaseCommunityListData itemData = (BaseCommunityListData) adapter.getDatas().get(position);
                netToGetArticDetail(String.valueOf(itemData.getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.setActivity(this);
        binding.rlList.setAdapter(adapter);
        // Header and first page are requested one after the other, and their responses may arrive
        // in either order.
        netToGetTopicDetail();
        binding.slList.autoRefresh();
    }

    /**
     * 获取话题详情
     */
    private void netToGetTopicDetail() {
        Map<String, Object> paras = new HashMap<>();
        paras.put("topicId", topicId);
        ApiUtil.req(this, NetWorkManager.getRequest().getTopicDetail(topicId, paras), new ApiUtil.CallBack<ResTopicDetailBean>() {
            @Override
            public void success(ResTopicDetailBean response) {
                // Only a successful response shows and fills the header; a failure leaves it
                // unchanged.
                binding.llTopicDetail.setVisibility(View.VISIBLE);
                binding.tvTopicTop.setText(response.topic);
                binding.tvTopicName.setText("# " + response.topic + " #");
                // An empty description hides its line instead of leaving a blank gap.
                if (TextUtils.isEmpty(response.desc)) {
                    binding.tvTopicDesc.setVisibility(View.GONE);
                } else {
                    binding.tvTopicDesc.setText(response.desc);
                    binding.tvTopicDesc.setVisibility(View.VISIBLE);
                }
                binding.tvUsedMember.setText(response.refPeopleCount + "人参与");
                // The send button gets its listener only once details arrive, passing this topic's
                // id and name to SendShareAc.
                binding.tvToSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SendShareAc.startAc(TopicDetailAc.this, response.id, response.topic);
                    }
                });
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    /**
     * 获取话题下的文章列表
     */
    private void netToGetArticleList(Integer circleType) {
        Map<String, Object> paras = new HashMap<>();
        paras.put("circleType", circleType);
        paras.put("first", first);
        paras.put("limit", limit);
        paras.put("topicId", topicId);
        ApiUtil.req(this, NetWorkManager.getRequest().getArticleOfTopicList(topicId, paras), new ApiUtil.CallBack<List<BaseCommunityListData>>() {
            @Override
            public void success(List<BaseCommunityListData> response) {
                // Both finish calls are made because the request may have come from either a
                // refresh or a load more.
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // With limit 20, a page of 20 leaves load more on, while a page of 7 or an empty
                // one turns it off as the last page.
                if (CollUtil.isEmpty(response) || response.size() < limit) {
                    binding.slList.setEnableLoadMore(false);
                } else {
                    binding.slList.setEnableLoadMore(true);
                }
                // An empty page leaves the current rows as they are; otherwise offset 0 replaces
                // them and any later offset appends.
                if (CollUtil.isNotEmpty(response)) {
                    if (first == 0) {
                        adapter.update(response);
                    } else {
                        adapter.add(response);
                    }
                }
                binding.rlList.checkErrorDataView();
            }

            @Override
            public void unSuccess(ApiException e) {
                binding.slList.finishRefresh();
                binding.slList.finishLoadMore();
                // Undoes the load-more step so that the next attempt asks for the same page, for
                // example 40 back to 20; at offset 0 nothing changes.
                if (first > 0) {
                    first = first - limit;
                }
            }
        });
    }

    /**
     * 获取文章详情
     */
    public void netToGetArticDetail(String id) {
        ApiUtil.req(TopicDetailAc.this, NetWorkManager.getRequest().getArticleDetailById(id), new ApiUtil.CallBack<BaseCommunityListData>() {
            @Override
            public void success(BaseCommunityListData data) {
                // 仅已发布且未删除的文章可以打开
                String toast;
                // String.valueOf turns a number or null into text, so a null flag becomes "null"
                // and does not count as deleted.
                String isDelete = String.valueOf(data.getIsDelete());
                toast = isDelete.equals("1") ? "此文章已删除或已下架" : null;
                isDelete = String.valueOf(data.getPublishState());
                // Publish state "2" (withdrawn) also sets the toast; any other state keeps
                // whatever the delete check left.
                toast = isDelete.equals("2") ? "此文章已删除或已下架" : toast;
                // A blank toast means neither check matched, so the article opens; otherwise only
                // the centered message is shown.
                if (StrUtil.isBlank(toast)) {
                    CommunityDetailAc.startAc(TopicDetailAc.this, data);
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(toast);
                }
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }


    /**
     * 跳转到TopicDetailAc页面
     */
    public static void startAc(Activity ac, String topicId) {
        Intent intent = new Intent(ac, TopicDetailAc.class);
        intent.putExtra("topicId", topicId);
        ac.startActivity(intent);
    }

    /**
     * 跳转到TopicDetailAc页面
     */
    public static void startAc(Context ac, String topicId) {
        Intent intent = new Intent(ac, TopicDetailAc.class);
        intent.putExtra("topicId", topicId);
        ac.startActivity(intent);
    }
}
