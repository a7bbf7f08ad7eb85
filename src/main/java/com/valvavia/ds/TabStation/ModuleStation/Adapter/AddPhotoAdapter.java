/*
 * Backs the feedback photo picker and shows at most maxPhoto tiles. update appends a blank
 * ResFeedBackPicItem with no picUri, which acts as the trailing upload tile. add(item) inserts new
 * photos just before that tile. convert draws either the upload tile or a photo with its remove
 * button, and removal deletes the item at the bound position.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResFeedBackPicItem;
import com.valvavia.ds.Util.Adapter.AbsListview.CommonAdapter;
import com.valvavia.ds.Util.Adapter.AbsListview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends CommonAdapter<ResFeedBackPicItem> {
    private Context context;
    /**
     * getCount caps the visible rows at this value, so with three photos plus the blank tile (four
     * items) the upload tile is not shown.
     */
    private int maxPhoto = 3;

    public AddPhotoAdapter(Context context, ArrayList<ResFeedBackPicItem> picBeans) {
        // The list passed to super is only a placeholder; mDatas is then set to the caller's list,
        // so the adapter edits that list in place.
        super(context, R.layout.photo_add_item, new ArrayList<>());
        this.context = context;
        mDatas = picBeans;
    }

    @Override
    public List<ResFeedBackPicItem> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            if (mDatas.size() > maxPhoto) {
                return maxPhoto;
            } else {
                return mDatas.size();
            }
        }
        return 0;
    }

    @Override
    public void update(List<ResFeedBackPicItem> picBeens) {
        mDatas.clear();
        mDatas.addAll(picBeens);
        // The blank item appended after every update becomes the upload tile.
        mDatas.add(new ResFeedBackPicItem());
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ResFeedBackPicItem> picBeens) {
        // Inserts at the front without adding a blank tile.
        mDatas.addAll(0, picBeens);
        notifyDataSetChanged();
    }

    public void add(ResFeedBackPicItem picBeens) {
        // With zero or one item the new photo goes to index 0; otherwise it goes just before the
        // last item, e.g. [p1, blank] has size 2, so index 1 gives [p1, p2, blank].
        if (mDatas.size() <= 1) {
            mDatas.add(0, picBeens);
        } else {
            int position = mDatas.size();
            mDatas.add(position - 1, picBeens);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder viewHolder, final ResFeedBackPicItem item, final int position) {
        LogUtils.d("convert:" + "position==" + position + ";ResFeedBackPicItem.picUrl==" + item.picUri + ";ResFeedBackPicItem.picUrl==" + item.picOssUrl + ";");
        ImageView ivRemove = viewHolder.getView(R.id.iv_remove_item);
        ivRemove.setTag(position);
        ivRemove.setOnClickListener(onClickListener);
        ImageView imageView = viewHolder.getView(R.id.iv_item);
        // A null picUri marks the upload tile, which shows the upload image and hides its remove
        // button.
        if (item.picUri == null) {
            Glide.with(context).load(R.mipmap.feedback_btn_upload).placeholder(R.mipmap.myinfo_ico_album).into(imageView);
            viewHolder.setVisible(R.id.iv_remove_item, false);
        } else {
            Glide.with(context).load(item.picUri).placeholder(R.mipmap.myinfo_ico_album).into(imageView);
            viewHolder.setVisible(R.id.iv_remove_item, true);
        }
        ivRemove.setTag(position);
        // This listener replaces the one set above, so a tap removes the item at the position
        // captured for this bind.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.remove(position);
                AddPhotoAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes the item at the position stored in the view's tag and ignores a missing tag or a
     * position past the end of the list.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer position = (Integer) v.getTag();
            if (mDatas == null || position == null) {
                return;
            }
            if (mDatas.size() > position) {
                mDatas.remove(position.intValue());
                AddPhotoAdapter.this.notifyDataSetChanged();
            }
        }
    };
}
