/*
 * Shows a post's picture URLs as image cells whose width depends on how many pictures there are,
 * with a count overlay on the fourth cell. Each bind fetches the bitmap first, then sizes the view
 * to keep its aspect ratio: screen width minus 50dp for a single picture, or half of the screen
 * width minus 60dp otherwise. setCount supplies the total shown in the overlay.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvavia.ds.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityListImgAdapter extends CommonAdapter<String> {
    public CommunityListImgAdapter(Context context) {
        super(context, R.layout.community_list_img_item, new ArrayList<String>());
    }


    private Integer itemWHOf2 = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f))/2;
    private Integer itemWHOf1 = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50f);
    private int count;

    //只更新图片
    public void update(List<String> list){
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, final String s, int position) {

        final ImageView imageView = viewHolder.getView(R.id.iv_);
        // The tag lets the asynchronous callback drop a bitmap that arrives after the holder has
        // been rebound to another URL; the check compares references.
        imageView.setTag(R.id.iv_, s);

        Glide.with(mContext).asBitmap().load(s).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (imageView.getTag(R.id.iv_) != s) {
                    return;
                }
                if(mDatas.size()==1){
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(itemWHOf1, (int) (itemWHOf1*((float)resource.getHeight()/resource.getWidth() ))));
                }else {
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(itemWHOf2, (int) (itemWHOf2*((float)resource.getHeight()/resource.getWidth() ))));
                }
                imageView.setImageBitmap(resource);
            }
        });

        // The overlay shows only at position 3 and only when count exceeds 4; for example, a count
        // of 6 shows "6" on the fourth image.
        if (count<=4|| position!=3){
            viewHolder.setVisible(R.id.tv_, false);
        }else{
            viewHolder.setVisible(R.id.tv_, true);
            viewHolder.setText(R.id.tv_, count + "");
        }


    }

}
