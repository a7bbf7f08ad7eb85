/*
 * Adapter for picking feedback photos, in which a trailing item with a null picUri acts as the
 * add-photo slot. update rebuilds the list with that slot at the end, and the single-item add
 * inserts new photos just before it. convert shows either the upload image without a remove button
 * or the chosen photo with one. getCount caps the visible cells at maxPhoto.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.station.station.bean.ResFeedBackPicItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends CommonAdapter<ResFeedBackPicItem> {

    private Context context;

    private int maxPhoto = 3;

    /**
     * The list passed to super is replaced at once by the caller's list, so the adapter works on
     * that same list object and changes made through the adapter are seen by the caller.
     */
    public AddPhotoAdapter(Context context, ArrayList<ResFeedBackPicItem> datas) {
        super(context, R.layout.photo_add_item, new ArrayList<ResFeedBackPicItem>());
        this.context = context;
        this.mDatas = datas;
    }

    public List<ResFeedBackPicItem> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            // With three photos plus the add slot the list holds four items, but only three cells
            // are shown, so the add slot disappears once the limit is reached.
            if (mDatas.size() > maxPhoto) {
                return maxPhoto;
            } else {
                return mDatas.size();
            }
        }
        return 0;
    }

    public void update(List<ResFeedBackPicItem> picBeens) {
        mDatas.clear();
        mDatas.addAll(picBeens);
        mDatas.add(new ResFeedBackPicItem());
        notifyDataSetChanged();
    }

    public void add(List<ResFeedBackPicItem> picBeens) {
        mDatas.addAll(0, picBeens);
        notifyDataSetChanged();
    }

    public void add(ResFeedBackPicItem picBeens) {
        // With only the add slot (size 1) or an empty list, the photo goes first. Otherwise it
        // goes just before the last item, which keeps the add slot at the end.
        if (mDatas.size() <= 1) {
            mDatas.add(0, picBeens);
        } else {
            mDatas.add(mDatas.size() - 1, picBeens);
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer position = (Integer) v.getTag();
            if (mDatas != null && position != null && mDatas.size() > position) {
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void convert(ViewHolder viewHolder, ResFeedBackPicItem item, int position) {
        LogUtils.d("convert:position==" + position + ";ResFeedBackPicItem.picUrl==" + item.picUri + ";ResFeedBackPicItem.picUrl==" + item.picOssUrl + ";");

        ImageView removeImg = viewHolder.getView(R.id.iv_remove_item);
        removeImg.setTag(position); // 为图片删除按钮设置标签
        removeImg.setOnClickListener(onClickListener); // 添加监听

        ImageView img = viewHolder.getView(R.id.iv_item);
        if (item.picUri == null) {
            //添加默认图片占位
            Glide.with(context)
                    .load(R.mipmap.feedback_btn_upload)
                    .placeholder(R.mipmap.myinfo_ico_album)
                    .into(img);
            viewHolder.setVisible(R.id.iv_remove_item, false);
        } else {
            //删除按钮设置可见
            Glide.with(context)
                    .load(item.picUri)
                    .placeholder(R.mipmap.myinfo_ico_album)
                    .into(img);
            viewHolder.setVisible(R.id.iv_remove_item, true);
        }


        removeImg.setTag(position);
        removeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });

    }
}
