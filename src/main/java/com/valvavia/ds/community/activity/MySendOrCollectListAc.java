/*
 * Serves two paged lists from one screen, chosen by the pageFrom extra: 0 loads the user's posts,
 * any other value loads the collection. Loading uses an offset first and a page size limit. A
 * refresh resets first to 0 and replaces the adapter data, load-more advances first and appends,
 * and a failed request rolls the offset back. The activity is registered on EventBus between
 * onCreate and onDestroy, and it patches like, comment and follow state in the loaded items as
 * events arrive. Tapping an item fetches that article's detail and opens the detail screen only
 * when the article is neither deleted nor unpublished.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.adapter.MySendOrCollectListAdapter;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.EventBusOfCommentBean;
import com.valvavia.ds.community.bean.EventBusOfFollowedBean;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.databinding.MySendOrCollectListAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的发布列表、我的收藏列表界面，根据pageFrom区别
 */
public class MySendOrCollectListAc extends BaseNotitleAc {

    // 0：我的发布、1：我的收藏
    private int pageFrom;

    private MySendOrCollectListAcBinding binding;
    private MySendOrCollectListAdapter adapter;

    /**
     * first is the offset of the page being requested, and 0 means a refresh; limit is the page
     * size, also given to the list's no-more view.
     */
    private int first = 0;
    private int limit = 20;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Unboxes the int that startAc puts in; the screen expects to be started with that extra.
        pageFrom = (int) getIntent().getExtras().get("pageFrom");

        binding = MySendOrCollectListAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Values other than 0 and 1 leave the title unset but still load the collection list.
        if (pageFrom == 0) {
            binding.include.tvCenter.setText("我的发布");
        } else if (pageFrom == 1) {
            binding.include.tvCenter.setText("我的收藏");
        }

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusBean mMessageEvent) {
        // Tags 16 (like), 17 (comment count) and 15 (follow) each cast sendBean to their own type;
        // any other tag is ignored.
        switch (mMessageEvent.tag) {
            //更新点赞状态和数量
            case 16:
                String articId;
                EventBusOfLikeBean sendBean0 = (EventBusOfLikeBean) mMessageEvent.sendBean;
                articId = sendBean0.articId;
                for (BaseCommunityListData itemData : adapter.getDatas()) {
                    // Ids are compared as strings, so an item with id 42 matches articId "42";
                    // every matching loaded item is updated before one full redraw.
                    if (articId.equals(String.valueOf(itemData.getId()))) {
                        itemData.setApproval(sendBean0.isLiked);
                        itemData.setApprovals(sendBean0.likedNum);
                    }
                }
                adapter.notifyDataSetChanged();

                break;
            //更新评论数量
            case 17:
                String articId1;
                EventBusOfCommentBean sendBean1 = (EventBusOfCommentBean) mMessageEvent.sendBean;
                articId1 = sendBean1.articId;
                for (BaseCommunityListData itemData : adapter.getDatas()) {
                    if (articId1.equals(String.valueOf(itemData.getId()))) {
                        itemData.setComments(sendBean1.commentNum);
                    }
                }
                adapter.notifyDataSetChanged();

                break;
            //更新作者的关注状态
            case 15:
                String authId;
                EventBusOfFollowedBean sendBean2 = (EventBusOfFollowedBean) mMessageEvent.sendBean;
                authId = sendBean2.authId;

                for (BaseCommunityListData itemData : adapter.getDatas()) {
                    // Matches on author rather than article, so every loaded post by that author
                    // gets the new follow state.
                    if (authId.equals(itemData.getAuthorId())) {
                        itemData.setIsfollow(sendBean2.isFollowed);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    private void init() {
        binding.include.ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //支持【空视图】和【已加载完毕全部数据视图】
        binding.rlList.setSupportEmptyView(true);
        // Passing limit lets the list judge when a page came back short and the no-more footer
        // should show.
        binding.rlList.setSupportNoMoreView(true, limit);

        adapter = new MySendOrCollectListAdapter(this);
        adapter.setActivity(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 由文章id获取详情数据，再跳转详情界面
                netToGetArticDetail(String.valueOf(adapter.getDatas().get(position).getId()));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.rlList.setAdapter(adapter);


        //下拉刷新和加载更多
        binding.slList.setEnableRefresh(true);
        // Load-more starts disabled and is switched on only after a full page arrives.
        binding.slList.setEnableLoadMore(false);// 默认false,有些列表只需要下拉刷新
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                first += limit;

                netToGetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载最新
                first = 0;

                netToGetList();
            }
        });

        binding.slList.autoRefresh();
    }

    /**
     * 网络请求（获取我的发布列表或我的收藏列表）
     */
    private void netToGetList() {
        Map<String, Object> params = new HashMap<>();
        params.put("first", first);
        params.put("limit", limit);

        ApiUtil.req(this
                , pageFrom == 0 ? NetWorkManager.getRequest().getMySendList(params) : NetWorkManager.getRequest().getMyCollectList(params)
                , new ApiUtil.CallBack<List<BaseCommunityListData>>() {
                    @Override
                    public void success(List<BaseCommunityListData> response) {

                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();

                        // With limit 20, a page of 7 disables load-more and a page of 20 keeps it
                        // on. A final page of exactly 20 therefore allows one more request, which
                        // returns empty and then disables it.
                        if (CollUtil.isEmpty(response) || response.size() < limit) {
                            binding.slList.setEnableLoadMore(false);
                        } else {
                            binding.slList.setEnableLoadMore(true);
                        }

                        // Offset 0 replaces the whole list, and any later page is appended.
                        if (first == 0) {
                            adapter.update(response);
                        } else {
                            adapter.add(response);
                        }

                        // 检查空视图和底部视图的显示
                        binding.rlList.checkErrorDataView();

                    }

                    @Override
                    public void unSuccess(ApiException e) {

                        binding.slList.finishRefresh();
                        binding.slList.finishLoadMore();

                        // Undoes the advance made in onLoadMore so the next load-more asks for the
                        // same page again; a refresh already has first at 0 and needs no rollback.
                        if (first > 0) {
                            first -= limit;
                        }

                    }
                });
    }


    /**
     * 网络请求（点击调用文章id，获取文章详情页的数据）
     */
    public void netToGetArticDetail(String articId) {
        ApiUtil.req(this
                , NetWorkManager.getRequest().getArticleDetailById(articId)
                , new ApiUtil.CallBack<BaseCommunityListData>() {
                    @Override
                    public void success(BaseCommunityListData response) {

                        // 判断已删除、已下架
                        String tip = null;
                        // Comparing through String.valueOf works whatever type the getters return.
                        // isDelete "1" and publishState "2" each block navigation with the same
                        // tip.
                        if (String.valueOf(response.getIsDelete()).equals("1")) {
                            tip = "此文章已删除或已下架";
                        }
                        if (String.valueOf(response.getPublishState()).equals("2")) {
                            tip = "此文章已删除或已下架";
                        }

                        // A null tip means neither check matched, so the detail screen opens.
                        if (StrUtil.isBlank(tip)) {
                            // 意味着当前文章状态是正常的
                            CommunityDetailAc.startAc(MySendOrCollectListAc.this, response);
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(tip);
                        }
                    }

                    // Failures are ignored here, so a tap whose detail request fails shows
                    // nothing.
                    @Override
                    public void unSuccess(ApiException e) {

                    }
                });
    }



    /**
     * Entry point for both lists: pass 0 for the user's posts and 1 for the collection.
     */
    public static void startAc(Activity activity, int pageFrom) {
        Intent intent = new Intent(activity, MySendOrCollectListAc.class);
        intent.putExtra("pageFrom", pageFrom);
        activity.startActivity(intent);
    }
}
