/*
 * List adapter that shows one image per item, where each item is a drawable resource id. It starts
 * empty and is filled through addData or updateData, each of which refreshes the list.
 */
package com.valvavia.ds.base.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InstructionAdapter extends CommonAdapter<Integer> {


    public InstructionAdapter(Context context) {
        // mDatas belongs to CommonAdapter and is backed by this mutable list.
        super(context, R.layout.item_image, new ArrayList<>());
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Integer> getData() {
        return mDatas;
    }

    public void addData(List<Integer> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears the list before adding, so the old items are replaced.
     */
    public void updateData(List<Integer> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Integer integer, int i) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // The item's position is stored as the view tag.
        imageView.setTag(i);
        // Glide loads the resource id and falls back to defult_station_pic1 if loading fails.
        Glide.with(mContext).load(integer).error(R.mipmap.defult_station_pic1).into(imageView);
    }
}
