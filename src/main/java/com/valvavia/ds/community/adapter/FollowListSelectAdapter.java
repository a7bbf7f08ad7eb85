/*
 * Shows followed authors in an indexed list where the user can tick up to ten of them. The choice
 * lives in each ResFollowItemBean's isSelected flag, so whoever holds the items reads the
 * selection from there. The checkbox only mirrors that flag when a row is bound. Row taps toggle
 * the flag under the ten-item cap and redraw the list.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.community.bean.ResFollowItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

import me.yokeyword.indexablerv.IndexableAdapter;

public class FollowListSelectAdapter extends IndexableAdapter<ResFollowItemBean> {
    private LayoutInflater mInflater;
    private Context mContext;

    public FollowListSelectAdapter(Context context) {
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
        View view = mInflater.inflate(R.layout.follow_list_select_item, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final ResFollowItemBean entity) {
        final ContentVH contentVH = (ContentVH) holder;
        Glide.with(mContext).load(entity.authorHeadPhoto).error(R.mipmap.defult_station_pic1).into(contentVH.ivHeader);
        contentVH.tvName.setText(entity.authorName);
        // The checkbox is reset from the bean on every bind, so a recycled row shows its own
        // item's state.
        contentVH.cbSelect.setChecked(entity.isSelected);

        // Taps are taken on the whole row view, not on the checkbox.
        contentVH.vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected items are counted only when this tap would add a selection. A
                // deselecting tap leaves selectCount at 0 and always goes through.
                int selectCount = 0;
                if (!entity.isSelected) {
                    for (ResFollowItemBean bean : getItems()) {
                        if (bean.isSelected) {
                            selectCount++;
                        }
                    }
                }
                // With 10 already selected, an 11th tap shows a centered toast warning not to
                // exceed 10 and changes nothing. With 9 selected, the tap goes through and makes
                // 10.
                if (selectCount >= 10) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("提醒用户不能超过10个");
                    return;
                }
                entity.isSelected = !entity.isSelected;
                // Redraws the whole list so every checkbox matches its flag.
                notifyDataSetChanged();
            }
        });

    }

    private class IndexVH extends RecyclerView.ViewHolder {
        public IndexVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * vItem is the clickable row area and cbSelect is the checkbox that only reflects the bean's
     * flag.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        CheckBox cbSelect;
        CircleImageView ivHeader;
        View vItem;

        public ContentVH(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            cbSelect = itemView.findViewById(R.id.cb_);
            vItem = itemView.findViewById(R.id.v_);
        }
    }
}
