/*
 * Shows the user's own sent or collected community posts in a RecyclerView, choosing one of two
 * row layouts per item from its official value and letting each row toggle a like. The list is
 * replaced with update or extended with add. Both row delegates fill the date line, comment count
 * and like count the same way, and both send like taps to netToLike. netToLike calls the approval
 * endpoint through ApiUtil with the Activity given to setActivity, flips the item's approval flag
 * on success, and posts the new like state and count on the default EventBus. It does not refresh
 * the row itself.
 */
package com.valvavia.ds.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.UtilMethod;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MySendOrCollectListAdapter extends MultiItemTypeAdapter<BaseCommunityListData> {

    /**
     * Passed to ApiUtil.req by netToLike; stays null until setActivity is called.
     */
    private Activity activity;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MySendOrCollectListAdapter(Context context) {
        super(context, new ArrayList<BaseCommunityListData>());

        // The library picks, for each item, the delegate whose isForViewType returns true:
        // official 0 uses the normal row and 1 uses the official row. Other values match neither
        // delegate.
        addItemViewDelegate(normalItemDelegate);
        addItemViewDelegate(officialItemDelegate);
    }

    public void update(List<BaseCommunityListData> dataList) {
        // Clears the list and then appends through add, so one notifyDataSetChanged covers both
        // steps.
        mDatas.clear();
        add(dataList);
    }

    public void add(List<BaseCommunityListData> dataList) {
        // A null or empty list adds nothing, but the adapter is still notified, so update(null)
        // leaves an empty list on screen.
        if (CollUtil.isNotEmpty(dataList)) {
            mDatas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    ItemViewDelegate normalItemDelegate = new ItemViewDelegate<BaseCommunityListData>() {

        @Override
        public boolean isForViewType(BaseCommunityListData item, int position) {
            return item.getOfficial() == 0;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.community_list_item_;
        }

        @Override
        public void convert(ViewHolder holder, BaseCommunityListData baseCommunityListData, int position) {
            // Loads the head image center-cropped with 10dp rounded corners, and shows the default
            // placeholder if loading fails.
            Glide.with(mContext).load(baseCommunityListData.getHeadImg()).error(R.mipmap.select_img_load_default).fitCenter()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))).into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_text, baseCommunityListData.getTitle());
            String publishState = "";
            // Only state 0 (pending review) and state 2 (taken down) add a suffix. Any other state
            // leaves it empty, so the date line shows the time text alone.
            if (baseCommunityListData.getPublishState() == 0 || baseCommunityListData.getPublishState() == 2) {
                if (baseCommunityListData.getPublishState() == 0) {
                    publishState = "待审核";
                } else if (baseCommunityListData.getPublishState() == 2) {
                    publishState = "已下架";
                }
                // The label is wrapped in a red font tag so that Html.fromHtml below renders it in
                // color, for example timeDesc plus "(<font color='#db3318'>待审核</font>)".
                publishState = "(<font color='#db3318'>" + publishState + "</font>)";
            }
            ((TextView) holder.getView(R.id.tv_date)).setText(Html.fromHtml(baseCommunityListData.getTimeDesc() + publishState));
            holder.setText(R.id.tv_message, baseCommunityListData.getCommentsDesc());

            holder.setText(R.id.tv_like, baseCommunityListData.getApprovalsDesc());
            // The like icon is set as a drawable on the like TextView and follows the item's
            // current approval flag.
            if (baseCommunityListData.getApproval()) {
                UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_press, -1, -1, -1);
            } else {
                UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_nor, -1, -1, -1);
            }
            // The listener is set again on every bind, so a recycled row always acts on the item
            // it currently shows.
            holder.setOnClickListener(R.id.tv_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToLike(baseCommunityListData);
                }
            });

        }
    };
    ItemViewDelegate officialItemDelegate = new ItemViewDelegate<BaseCommunityListData>() {

        @Override
        public boolean isForViewType(BaseCommunityListData item, int position) {
            return item.getOfficial() == 1;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.my_send_or_collect_item;
        }

        @Override
        public void convert(ViewHolder holder, BaseCommunityListData baseCommunityListData, int position) {
            // Official rows have no image. They show the HTML content field as plain text and
            // otherwise match the normal row.
            holder.setText(R.id.tv_html_content, baseCommunityListData.getHtmlContent());
            String publishState = "";
            if (baseCommunityListData.getPublishState() == 0 || baseCommunityListData.getPublishState() == 2) {
                if (baseCommunityListData.getPublishState() == 0) {
                    publishState = "待审核";
                } else if (baseCommunityListData.getPublishState() == 2) {
                    publishState = "已下架";
                }
                publishState = "(<font color='#db3318'>" + publishState + "</font>)";
            }
            ((TextView) holder.getView(R.id.tv_date)).setText(Html.fromHtml(baseCommunityListData.getTimeDesc() + publishState));
            holder.setText(R.id.tv_message, baseCommunityListData.getCommentsDesc());

            holder.setText(R.id.tv_like, baseCommunityListData.getApprovalsDesc());
            if (baseCommunityListData.getApproval()) {
                UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_press, -1, -1, -1);
            } else {
                UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_nor, -1, -1, -1);
            }
            holder.setOnClickListener(R.id.tv_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToLike(baseCommunityListData);
                }
            });
        }
    };


    /**
     * 对文章点赞
     */
    private void netToLike(BaseCommunityListData communityDetail) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("articleId", communityDetail.getId());
        // status is the state requested: 1 likes an item that is not yet approved, 0 removes an
        // existing like.
        data.put("status", !communityDetail.getApproval() ? 1 : 0);
        ApiUtil.req(activity, NetWorkManager.getRequest().updateArticleApproval(data), new ApiUtil.CallBack<Object>() {

            @Override
            public void success(Object response) {
                // Only the approval flag on the bean changes here. The count stored on the bean is
                // left as it was.
                communityDetail.setApproval(!communityDetail.getApproval());

                // The count moves by one in the direction of the new flag. For example, with 5
                // approvals and the item now liked, 1 + 5 gives 6. Unliking the same item gives 4.
                int likes = communityDetail.getApproval() ==
                        false ? -1 : 1;
                int oldLikes = communityDetail.getApprovals();
                int newLikes = likes + oldLikes;
                // Listeners receive the item id as a String, the new approval flag and the
                // adjusted count inside an EventBusBean with code 16.
                EventBus.getDefault().post(new EventBusBean(16, new EventBusOfLikeBean(String.valueOf(communityDetail.getId()), communityDetail.getApproval(), newLikes)));
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }
}
