/*
 * Shows community posts returned by a search as a RecyclerView list, and lets the user like or
 * unlike each post from its row. The rows live in the inherited mDatas list: update replaces it
 * and add extends it. convert binds each row from a BaseCommunityListData and wires the like label
 * to netToLike. A successful like request flips only the bean's approval flag and posts the new
 * state on the default EventBus. It does not rebind the row itself; the row's texts come from the
 * bean's desc getters on the next bind.
 */
package com.valvavia.ds.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityListOfSearchAdapter extends CommonAdapter<BaseCommunityListData> {
    /**
     * netToLike passes this to ApiUtil.req as its first argument. It stays null until setActivity
     * is called.
     */
    private android.app.Activity activity;

    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    public CommunityListOfSearchAdapter(Context context) {
        // Starts with an empty list, so rows appear only after update or add.
        super(context, R.layout.community_list_item_, new ArrayList<>());
    }

    /**
     * Replaces the whole list by clearing first and then reusing add. A null or empty list
     * therefore leaves the adapter empty but still refreshed.
     */
    public void update(List<BaseCommunityListData> dataList) {
        mDatas.clear();
        add(dataList);
    }

    public void add(List<BaseCommunityListData> dataList) {
        // Null or empty input is skipped, but notifyDataSetChanged still runs, so the view is
        // redrawn even when nothing was appended.
        if (CollUtil.isNotEmpty(dataList)) {
            mDatas.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    @Override
    public void convert(ViewHolder holder, final BaseCommunityListData baseCommunityListData, int position) {
        //图片显示
        if (!TextUtils.isEmpty(baseCommunityListData.getHeadImg())) {
            // The head image is preferred, then the first entry of pics. With neither, the view is
            // hidden so a recycled row does not show a picture left from another post.
            holder.setVisible(R.id.iv_image, true);
            // Uses a default error image and center-crop with rounded corners. SizeUtils.dp2px
            // turns the 10 dp radius into pixels for the screen density.
            Glide.with(mContext).load(baseCommunityListData.getHeadImg()).error(R.mipmap.select_img_load_default).fitCenter().apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))).into((ImageView) holder.getView(R.id.iv_image));
        } else if (CollUtil.isNotEmpty(baseCommunityListData.getPics())) {
            holder.setVisible(R.id.iv_image, true);
            Glide.with(mContext).load(baseCommunityListData.getPics().get(0)).error(R.mipmap.select_img_load_default).fitCenter().apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))).into((ImageView) holder.getView(R.id.iv_image));
        } else {
            holder.setVisible(R.id.iv_image, false);
        }

        // Posts whose title is null, empty or whitespace-only show their HTML content as the row
        // text instead.
        holder.setText(R.id.tv_text, StrUtil.isNotBlank(baseCommunityListData.getTitle()) ? baseCommunityListData.getTitle() : baseCommunityListData.getHtmlContent());
        holder.setText(R.id.tv_date, baseCommunityListData.getTimeDesc());

        //评论
        holder.setText(R.id.tv_message, baseCommunityListData.getCommentsDesc());
        //点赞
        holder.setText(R.id.tv_like, baseCommunityListData.getApprovalsDesc());
        // Chooses the pressed or the normal like icon from the bean's approval flag. Both branches
        // set an icon, so a recycled row never keeps the previous post's icon.
        if (baseCommunityListData.getApproval()) {
            UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_press, -1, -1, -1);
        } else {
            UtilMethod.setViewDrawables(mContext, holder.getView(R.id.tv_like), R.mipmap.btn_likes_nor, -1, -1, -1);
        }

        holder.setOnClickListener(R.id.tv_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured as final, so the click acts on the item bound when the
                // listener was set.
                netToLike(baseCommunityListData);
            }
        });

    }


    /**
     * Sends the opposite of the current state: status 1 asks to like a post not yet liked, and 0
     * asks to remove an existing like.
     */
    private void netToLike(final BaseCommunityListData communityDetail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", communityDetail.getId());
        map.put("status", !communityDetail.getApproval() ? 1 : 0);
        ApiUtil.req(activity, NetWorkManager.getRequest().updateArticleApproval(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // Local state changes only after the server accepts the request.
                communityDetail.setApproval(!communityDetail.getApproval());
                // addCount follows the new state. For example, approval false with 5 approvals
                // sends status 1; on success approval becomes true and approvals is 5 + 1 = 6.
                // Going the other way from true with 6 gives 6 - 1 = 5.
                int addCount = !communityDetail.getApproval() ? -1 : 1;
                int approvals = communityDetail.getApprovals() + addCount;
                // Posted with code 16. The event carries the post id as a string, the new approval
                // flag and the recomputed total; the bean's own approvals value is not written
                // here.
                EventBus.getDefault().post(new EventBusBean(16, new EventBusOfLikeBean(String.valueOf(communityDetail.getId()), communityDetail.getApproval(), approvals)));
            }

            // On failure nothing is touched, so the flag and icon stay as they were.
            @Override
            public void unSuccess(ApiException ex) {

            }
        });

    }

}
