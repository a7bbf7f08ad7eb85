/*
 * Lists the comments under an article; each row shows the author's avatar with 22 dp rounded
 * corners, the author's name, the comment text and its time text. update replaces all rows, while
 * add appends to them, and both redraw the list.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.CommunityCommentBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailCommentAdapter extends CommonAdapter<CommunityCommentBean> {


    /**
     * Clears first and then reuses add, so a null or empty list leaves no rows at all.
     */
    public void update(List<CommunityCommentBean> list) {
        mDatas.clear();
        add(list);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list adds nothing but still triggers a redraw.
     */
    public void add(List<CommunityCommentBean> list) {
        if (CollUtil.isNotEmpty(list)) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public CommunityDetailCommentAdapter(Context context) {
        super(context, R.layout.community_detail_comment_item, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, CommunityCommentBean itemBean, int position) {
        // The radius is converted from dp to pixels for the device before it is handed to
        // RoundedCorners.
        int cornerRadius = SizeUtils.dp2px(22);
        ImageView imageView = holder.getView(R.id.iv_head);
        // The error drawable stands in when the avatar URL is missing or fails to load.
        RequestBuilder requestBuilder = Glide.with(mContext)
                .load(itemBean.getAuthorHeadPhoto())
                .error(R.mipmap.myinfo_ico_head);
        // 设置CenterCrop和RoundedCorners属性
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(cornerRadius));
        requestBuilder.apply(requestOptions).into(imageView);

        holder.setText(R.id.tv_name, itemBean.getAuthorName());
        holder.setText(R.id.tv_content, itemBean.getContent());
        holder.setText(R.id.tv_date, itemBean.getTimeDesc());
    }
}
