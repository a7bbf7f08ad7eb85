/*
 * Binds community feed items to one of two row layouts, chosen by the item's official flag, and
 * turns taps on a row into like, follow, topic and photo-viewer actions. Rows with flag 0 get a
 * compact layout with a thumbnail, title and counters. Rows with flag 1 get the full post layout:
 * author, HTML body, mentions, topic, and an image area holding either one scaled picture or up to
 * four square tiles. Like and follow taps send a toggle request through ApiUtil; on success they
 * flip the item's flag and post the new state on the default EventBus. The Activity passed to
 * setActivity is used for those requests and for starting TopicDetailAc and PhotoViewAc, so it
 * must be set before rows can be tapped.
 */
package com.valvavia.ds.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvavia.ds.R;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.community.activity.TopicDetailAc;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.EventBusOfFollowedBean;
import com.valvavia.ds.community.bean.EventBusOfLikeBean;
import com.valvavia.ds.community.bean.MentionUsers;
import com.valvavia.ds.community.bean.ResTopicDetailBean;
import com.valvavia.ds.station.station.activity.PhotoViewAc;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityListAdapter extends MultiItemTypeAdapter<BaseCommunityListData> {
    /**
     * When true, tapping a row's topic label does nothing; otherwise the tap opens TopicDetailAc
     * for that topic.
     */
    private boolean isFromTopicDetail = false;
    /**
     * Serves as the context for network requests and screen launches, and stays null until
     * setActivity is called.
     */
    private Activity activity;

    /**
     * Both delegates are fields whose initializers run before this constructor body, so they are
     * already non-null when registered here; the list starts empty.
     */
    public CommunityListAdapter(Context context){
        super(context, new ArrayList<BaseCommunityListData>());
        addItemViewDelegate(normalItemDelegate);
        addItemViewDelegate(officialItemDelegate);
    }  public void setFromTopicDetail(boolean fromTopicDetail) {
        isFromTopicDetail = fromTopicDetail;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces all items; a null or empty list leaves the adapter empty and still triggers a
     * refresh through add.
     */
    public void update(List<BaseCommunityListData> list){
        mDatas.clear();
        add(list);
    }  public void add(List<BaseCommunityListData> list){
        // Only a non-empty list is appended, but notifyDataSetChanged runs either way, so passing
        // null still rebinds every visible row.
        if(CollUtil.isNotEmpty(list)){
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Compact row for items whose official flag is 0: a thumbnail with 10dp rounded corners, plus
     * title, time, comment count and like count.
     */
    ItemViewDelegate normalItemDelegate = new ItemViewDelegate<BaseCommunityListData>() {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.community_list_item_;
        }
        @Override
        public boolean isForViewType(BaseCommunityListData baseCommunityListData, int position) {
            // A flag other than 0 or 1 matches neither delegate.
            return baseCommunityListData.getOfficial()==0;
        }
        @Override
        public void convert(ViewHolder holder, BaseCommunityListData baseCommunityListData, int position) {
            // A missing or failing thumbnail falls back to the default placeholder; CenterCrop is
            // listed before RoundedCorners, so the corners are cut from the cropped image.
            Glide.with(mContext).load(baseCommunityListData.getHeadImg())
                    .error(R.mipmap.select_img_load_default)
                    .fitCenter()
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))) //圆角
                    .into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_text,  baseCommunityListData.getTitle());
            holder.setText(R.id.tv_date,  baseCommunityListData.getTimeDesc());
            holder.setText(R.id.tv_message,  baseCommunityListData.getCommentsDesc());
            holder.setText(R.id.tv_like,  baseCommunityListData.getApprovalsDesc());
            // The like icon follows the item's current approval flag, which netToLike flips only
            // after the server reports success.
            if(baseCommunityListData.getApproval()){
                UtilMethod.setViewDrawables(mContext,holder.getView(R.id.tv_like), R.mipmap.btn_likes_press, -1, -1, -1);
            }else{
                UtilMethod.setViewDrawables(mContext,holder.getView(R.id.tv_like), R.mipmap.btn_likes_nor, -1, -1, -1);
            }
            // The listener is set again on every bind so that it captures the item now shown in
            // this recycled holder.
            holder.setOnClickListener(R.id.tv_like, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    netToLike(baseCommunityListData);
                }
            });
        }
    };

    /**
     * Full post row for items whose official flag is 1.
     */
    ItemViewDelegate officialItemDelegate = new ItemViewDelegate<BaseCommunityListData>() {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.community_list_item;
        }
        @Override
        public boolean isForViewType(BaseCommunityListData baseCommunityListData, int position) {
            return baseCommunityListData.getOfficial()==1;
        }
        @Override
        public void convert(ViewHolder holder, final BaseCommunityListData baseCommunityListData, int position) {

            //图集相关
            FrameLayout fl_img = holder.getView(R.id.fl_img);
            ImageView iv_img_ = holder.getView(R.id.iv_img_);
            LinearLayout ll_img = holder.getView(R.id.ll_img);
            ImageView iv_img_0 = holder.getView(R.id.iv_img_0);
            ImageView iv_img_1 = holder.getView(R.id.iv_img_1);
            ImageView iv_img_2 = holder.getView(R.id.iv_img_2);
            ImageView iv_img_3 = holder.getView(R.id.iv_img_3);
            TextView tv_ = holder.getView(R.id.tv_);
            // Holders are recycled, so every image view and the overflow count start hidden;
            // otherwise a row with fewer pictures would keep tiles left over from a previous item.
            iv_img_.setVisibility(View.GONE);
            ll_img.setVisibility(View.GONE);
            fl_img.setVisibility(View.GONE);
            iv_img_0.setVisibility(View.GONE);
            iv_img_1.setVisibility(View.GONE);
            iv_img_2.setVisibility(View.GONE);
            iv_img_3.setVisibility(View.GONE);
            tv_.setVisibility(View.GONE);
            // Tags the single-image view with this item so the asynchronous bitmap callback can
            // tell whether the holder has since been rebound.
            iv_img_.setTag(R.id.iv_img_, baseCommunityListData);
            if(CollUtil.isNotEmpty( baseCommunityListData.getPics())) {
                fl_img.setVisibility(View.VISIBLE);
                // A single picture is shown at row width with its own aspect ratio; two or more
                // pictures use fixed square tiles.
                if ( baseCommunityListData.getPics().size() == 1) {
                    //1张图
                    iv_img_.setVisibility(View.VISIBLE);

                    // The bitmap is fetched first, with no view as target, so that its real width
                    // and height are known before the view is sized.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(baseCommunityListData.getPics().get(0))
                            .error(R.mipmap.select_img_load_default)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // This is an identity check: if the holder now shows another
                                    // item, the late bitmap is dropped rather than drawn over that
                                    // item.
                                    if (iv_img_.getTag(R.id.iv_img_) != baseCommunityListData) {
                                        return;
                                    }
                                    // Height keeps the bitmap's aspect ratio, and the float cast
                                    // avoids integer division. Example: a width of 960px and an
                                    // 800x600 bitmap give 960 * 0.75 = 720px.
                                    iv_img_.setLayoutParams(new FrameLayout.LayoutParams(itemWHOf1, (int) (itemWHOf1*((float)resource.getHeight()/resource.getWidth() ))));
                                    // The decoded bitmap goes through Glide a second time so that
                                    // the crop and rounded corners are applied to it.
                                    Glide.with(mContext).load(resource)
                                            .error(R.mipmap.select_img_load_default)
                                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10))))
                                            .into(iv_img_);
                                }
                            });
                    iv_img_.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 0));
                } else {
                    //多张图
                    ll_img.setVisibility(View.VISIBLE);
                    // Each tile is an itemWHOf2 square. Tiles 0 and 2 get a 5dp right margin and
                    // tile 1 a 5dp left margin, which leaves a 10dp gap between columns.
                    LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(itemWHOf2, itemWHOf2);
                    layoutParams0.setMargins(0, 0, SizeUtils.dp2px(5), 0);
                    iv_img_0.setLayoutParams(layoutParams0);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(itemWHOf2, itemWHOf2);
                    layoutParams1.setMargins(SizeUtils.dp2px(5), 0, 0, 0);
                    iv_img_1.setLayoutParams(layoutParams1);

                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(itemWHOf2, itemWHOf2);
                    layoutParams2.setMargins(0, 0, SizeUtils.dp2px(5), 0);
                    iv_img_2.setLayoutParams(layoutParams2);

                    // Tile 3 gets FrameLayout params with no margin, which matches a FrameLayout
                    // parent rather than a LinearLayout.
                    iv_img_3.setLayoutParams(new FrameLayout.LayoutParams(itemWHOf2, itemWHOf2));

                    // Only indices 0 to 3 have a case, so pictures beyond the fourth are not
                    // drawn; each tile's listener opens the viewer at that tile's own index.
                    for (int i=0; i< baseCommunityListData.getPics().size(); i++){
                        switch (i) {
                            case 0:
                                iv_img_0.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load((String)baseCommunityListData.getPics().get(i))
                                        .error(R.mipmap.select_img_load_default)
                                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))) //圆角
                                        .into(iv_img_0);
                                iv_img_0.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 0));
                                break;
                            case 1:
                                iv_img_1.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load((String)baseCommunityListData.getPics().get(i))
                                        .error(R.mipmap.select_img_load_default)
                                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))) //圆角
                                        .into(iv_img_1);
                                iv_img_1.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 1));
                                break;
                            case 2:
                                iv_img_2.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load((String)baseCommunityListData.getPics().get(i))
                                        .error(R.mipmap.select_img_load_default)
                                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))) //圆角
                                        .into(iv_img_2);
                                iv_img_2.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 2));
                                break;
                            case 3:
                                iv_img_3.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load((String)baseCommunityListData.getPics().get(i))
                                        .error(R.mipmap.select_img_load_default)
                                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)))) //圆角
                                        .into(iv_img_3);
                                iv_img_3.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 3));
                                break;
                        }
                    }
                    // With more than four pictures, the overlay shows the total count (for example
                    // 7 for seven pictures), and tapping it opens the viewer at index 3.
                    if (baseCommunityListData.getPics().size()>4){
                        tv_.setVisibility(View.VISIBLE);
                        tv_.setText(String.valueOf(baseCommunityListData.getPics().size()));
                        tv_.setOnClickListener( getClickListener(baseCommunityListData.getPics(), 3));
                    }
                }
            }

            // 关注状态
            TextView tv_follow_status = holder.getView(R.id.tv_follow_status);
            // The follow button is hidden when getIsMine is true.
            if(baseCommunityListData.getIsMine()){
                tv_follow_status.setVisibility(View.GONE);
            }else{
                tv_follow_status.setVisibility(View.VISIBLE);
                // Label and colours follow the current follow flag; that flag changes only in the
                // success callback of netToFollow.
                if(baseCommunityListData.getIsfollow()) {
                    tv_follow_status.setText("取消关注");
                    tv_follow_status.setTextColor(mContext.getResources().getColor(R.color.c_f6f6f6));
                    tv_follow_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_of_2_abacac));
                }else{
                    tv_follow_status.setText("关注");
                    tv_follow_status.setTextColor(mContext.getResources().getColor(R.color.c_9a9a9a));
                    tv_follow_status.setBackground(mContext.getResources().getDrawable(R.drawable.line_bg_of_3_9a9a9a));
                }
                tv_follow_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        netToFollow(baseCommunityListData);
                    }
                });
            }


            //@人提示
            if (CollUtil.isNotEmpty( baseCommunityListData.getMentionUsers())){
                holder.setVisible(R.id.tv_aite, true);
                String aiteStr = "";
                // Builds one string such as "@a @b " in list order, with a trailing space.
                for (MentionUsers mentionUsers:baseCommunityListData.getMentionUsers()) {
                    aiteStr = aiteStr+"@"+mentionUsers.getAuthorName()+" ";
                }
                holder.setText(R.id.tv_aite, aiteStr);
            } else {
                holder.setVisible(R.id.tv_aite, false);
            }

            //话题
            if (baseCommunityListData.getTopic()!=null){
                holder.setVisible(R.id.tv_topic, true);
                holder.setText(R.id.tv_topic, "# "+baseCommunityListData.getTopic().getTopic()+" #");
                holder.setOnClickListener(R.id.tv_topic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Inside the topic detail list the tap is ignored; elsewhere it opens the
                        // topic by id, using the stored activity.
                        if(!isFromTopicDetail) {
                            TopicDetailAc.startAc(activity, baseCommunityListData.getTopic().getId());
                        }
                    }
                });
            } else {
                holder.setVisible(R.id.tv_topic, false);
            }


            //正文
            TextView tv_html_content = holder.getView(R.id.tv_html_content);
            // The HTML body is turned into styled text by Html.fromHtml.
            tv_html_content.setText(Html.fromHtml(baseCommunityListData.getHtmlContent()));

            Glide.with(mContext).load(baseCommunityListData.getAuthorHeadPhoto())
                    .error(R.mipmap.myinfo_ico_head)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(22)))) //圆角
                    .into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_head_name,  baseCommunityListData.getAuthorName());
            holder.setText(R.id.tv_date,  baseCommunityListData.getTimeDesc());
            // An empty or null site hides the location with INVISIBLE, which, unlike GONE, keeps
            // its space in the layout.
            if (StrUtil.isEmpty( baseCommunityListData.getSite())){
                holder.getView(R.id.tv_moment_location).setVisibility(View.INVISIBLE);
            }else{
                holder.getView(R.id.tv_moment_location).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_moment_location,  baseCommunityListData.getSite());
            }
            holder.setText(R.id.tv_message,  baseCommunityListData.getCommentsDesc());
            holder.setText(R.id.tv_like,  baseCommunityListData.getApprovalsDesc());
            if(baseCommunityListData.getApproval()){
                UtilMethod.setViewDrawables(mContext,holder.getView(R.id.tv_like), R.mipmap.btn_likes_press, -1, -1, -1);
            }else{
                UtilMethod.setViewDrawables(mContext,holder.getView(R.id.tv_like), R.mipmap.btn_likes_nor, -1, -1, -1);
            }
            holder.setOnClickListener(R.id.tv_like, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    netToLike(baseCommunityListData);
                }
            });
        }
    };

    /**
     * Tile side is the screen width minus 50dp, halved. On a 1080px screen at density 3 this is
     * (1080 - 150) / 2 = 465px. The delegates read this field only at bind time, so declaring it
     * after them does not matter.
     */
    private Integer itemWHOf2 = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f))/2;
    /**
     * Single-image width is the screen width minus 40dp, for example 1080 - 120 = 960px on the
     * same screen. The 50dp used for tiles equals these 40dp plus the two 5dp column margins.
     */
    private Integer itemWHOf1 = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f);

    /**
     * Each tap wraps every picture path in a UtilDicBean and opens PhotoViewAc with the full list
     * and the tapped index.
     */
    private View.OnClickListener getClickListener(final List<String> picStrList, final int index){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<UtilDicBean> pathList = new ArrayList<>();
                for (String path:picStrList) {
                    pathList.add(new UtilDicBean("", path));
                }
                PhotoViewAc.startAc(activity, pathList, 0, index);
            }
        };
    }
    /**
     * Sends the inverse of the current follow flag as status: 0 when already followed, 1 when not.
     * On success the item's flag is flipped and an event carrying the author id and the new flag
     * is posted on the default EventBus; on failure nothing changes.
     */
    private void netToFollow(final BaseCommunityListData baseCommunityListData) {
        HashMap<String, Object> hashmap = new HashMap<>();
        hashmap.put("authorId", baseCommunityListData.getAuthorId());
        hashmap.put("status", baseCommunityListData.getIsfollow()?0:1);
        ApiUtil.req(activity, NetWorkManager.getRequest().updateAticleFollow( hashmap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object responseData) {
                        baseCommunityListData.setIsfollow(!baseCommunityListData.getIsfollow());
                        // eventbus  通知其他页面更新
                        EventBus.getDefault().post(new EventBusBean( 15, new EventBusOfFollowedBean( baseCommunityListData.getAuthorId(), baseCommunityListData.getIsfollow())));
                    }
                    @Override
                    public void unSuccess(ApiException e) {}
                });
    }
    // 点赞
    private void netToLike(final BaseCommunityListData communityDetail) {
        // Sends status 0 when already liked and 1 when not. On success the flag flips, and the
        // posted count is the old getApprovals value moved one step toward the new state. For
        // example, 10 approvals on an item not yet liked becomes liked with 11, and a liked item
        // with 10 becomes 9.
        HashMap<String, Object> hashmap = new HashMap<>();
        hashmap.put("articleId", communityDetail.getId());
        hashmap.put("status", communityDetail.getApproval()?0:1);
        ApiUtil.req(activity, NetWorkManager.getRequest().updateArticleApproval( hashmap),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object responseData) {
                        // The approval flag is flipped before the step is chosen, so the step is
                        // +1 when the item is now liked and -1 when it is no longer liked.
                        communityDetail.setApproval(!communityDetail.getApproval());
                        int approvalCount = 0;
                        if (!communityDetail.getApproval()) {
                            approvalCount = -1;
                        } else {
                            approvalCount = 1;
                        }
                        approvalCount = approvalCount + communityDetail.getApprovals();
                        // eventbus  通知其他页面更新
                        EventBus.getDefault().post(new EventBusBean( 16, new EventBusOfLikeBean( String.valueOf(communityDetail.getId()), communityDetail.getApproval(), approvalCount)));
                    }
                    @Override
                    public void unSuccess(ApiException e) {}
                });
    }

    // 获取话题数据
    private void netToGetTopicDetail(String id) {
        // The topic id is sent both as a call argument and inside the parameter map.
        Map<String,Object> hashmap = new HashMap<>();
        String topicId = id;
        hashmap.put("topicId", topicId);
        ApiUtil.req(activity, NetWorkManager.getRequest().getTopicDetail( topicId, hashmap),
                new ApiUtil.CallBack<ResTopicDetailBean>() {
                    @Override
                    public void success(ResTopicDetailBean responseData) {
                    }
                    @Override
                    public void unSuccess(ApiException e) {}
                });
    }
}
