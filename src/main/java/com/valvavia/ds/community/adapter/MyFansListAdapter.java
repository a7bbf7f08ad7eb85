/*
 * Binds an indexed list of fans and lets the user follow or unfollow each fan from the row's
 * status label. IndexableAdapter creates IndexVH for title rows and ContentVH for fan rows. A tap
 * calls netToFollow, which asks the server for the opposite of the row's followed flag. Only after
 * success does it flip the flag and redraw the list, so the label, color and background switch
 * together.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.ResFansItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;

public class MyFansListAdapter extends IndexableAdapter<ResFansItemBean> {
    /**
     * Inflates both the title and the content layouts; created once from the constructor's
     * context.
     */
    private LayoutInflater mInflater;
    private Context mContext;

    public MyFansListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.follow_list_item_title, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.my_fans_list_item, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final ResFansItemBean entity) {
        final ContentVH contentVH = (ContentVH) holder;
        // Uses a default picture when the avatar URL is missing or fails to load.
        Glide.with(mContext).load(entity.authorHeadPhoto).error(R.mipmap.defult_station_pic1).into(contentVH.ivHeader);
        // A null, empty or whitespace-only name is shown as empty text.
        contentVH.tvName.setText(StrUtil.isNotBlank(entity.authorName) ? entity.authorName : "");


        // Each branch sets text, color and background together. This keeps a recycled row from
        // showing the "unfollow" (取消关注) text with the "follow" (关注) styling, or the reverse.
        if (entity.followed) {//已关注  显示取消关注
            contentVH.tvStatus.setText("取消关注");
            contentVH.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_f6f6f6));
            contentVH.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_of_2_abacac));
        } else {//未关注  显示关注
            contentVH.tvStatus.setText("关注");
            contentVH.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_9a9a9a));
            contentVH.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.line_bg_of_3_9a9a9a));
        }

        // The final entity is captured, so the tap acts on the fan bound to this row at bind time.
        contentVH.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netToFollow(entity);
            }
        });

    }

    /**
     * Status 1 means follow a fan not yet followed, and 0 means unfollow. For example, followed
     * true sends 0; on success followed turns false and the label shows follow again.
     */
    private void netToFollow(final ResFansItemBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", entity.authorId);
        map.put("status", !entity.followed ? 1 : 0);
        ApiUtil.req(mContext, NetWorkManager.getRequest().netToFollow(map), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // Changed only after the server accepts. The whole list is rebound because the row
                // position is not tracked here.
                entity.followed = !entity.followed;
                notifyDataSetChanged();

            }

            // A failed request leaves the flag and the label as they were.
            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }


    private class IndexVH extends RecyclerView.ViewHolder {
        public IndexVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the avatar, name and follow-status views once for each inflated row.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName, tvStatus;
        CircleImageView ivHeader;

        public ContentVH(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_follow_status);
        }
    }
}
