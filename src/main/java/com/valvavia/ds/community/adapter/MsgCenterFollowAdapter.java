/*
 * Shows message-center follow entries with only the author's avatar, name and time; no content
 * text is bound. update replaces the inherited mDatas and add appends to it, and both refresh the
 * list.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.ResMsgCenterItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterFollowAdapter extends CommonAdapter<ResMsgCenterItemBean> {

    public MsgCenterFollowAdapter(Context context) {
        super(context, R.layout.msg_center_follow_me_adapter,new ArrayList<ResMsgCenterItemBean>());
    }
    /**
     * Clearing before add means a null or empty list empties the view.
     */
    public void update(List<ResMsgCenterItemBean> dataList) {
        mDatas.clear();
        add(dataList);
    }

    public void add(List<ResMsgCenterItemBean> dataList) {
        // Skips null or empty input, yet still calls notifyDataSetChanged.
        if (CollUtil.isNotEmpty(dataList)) {
            mDatas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ResMsgCenterItemBean itemBean, int position) {
        CircleImageView view = (CircleImageView) holder.getView(R.id.iv_header);
        // The default head icon is shown when the avatar URL is missing or fails.
        Glide.with(mContext).load(itemBean.authorHeadPhoto).error(R.mipmap.myinfo_ico_head).into(view);
        holder.setText(R.id.tv_cons_name,itemBean.authorName);
        holder.setText(R.id.tv_time,itemBean.timeDesc);
    }
}
