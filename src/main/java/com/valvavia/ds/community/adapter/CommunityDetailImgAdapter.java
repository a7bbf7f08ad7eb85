/*
 * Shows an article's images at one shared width, the screen width minus 50 dp, each with a height
 * taken from its own aspect ratio and with rounded corners. Each row first decodes the bitmap to
 * learn its size, then resizes the ImageView, then loads the same bitmap again with cropping and
 * rounding. A URL tag on the view stops a late result from landing in a row that has since been
 * reused.
 */
package com.valvavia.ds.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvavia.ds.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailImgAdapter extends CommonAdapter<String> {

    /**
     * Computed once when the adapter is built, in pixels; every image takes this width.
     */
    private Integer itemWHOf = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);

    /**
     * Replaces all rows; lists must not be null, because its items are copied in.
     */
    public void update(List<String> lists) {
        mDatas.clear();
        mDatas.addAll(lists);
        notifyDataSetChanged();
    }

    public CommunityDetailImgAdapter(Context context) {
        super(context, R.layout.community_list_img_item, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, String imgUrl, int position) {
        ImageView iv = holder.getView(R.id.iv_);
        // Clearing stops any pending Glide load on this reused view before the new one starts.
        Glide.with(mContext).clear(iv);
        // Records which URL this view now wants, so the callback can tell whether its result still
        // belongs here.
        iv.setTag(R.id.iv_, imgUrl);
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Drops the result if the view has been bound to another URL since this
                        // load began.
                        if (iv.getTag(R.id.iv_) != imgUrl) {
                            return;
                        }
                        // 计算ImageView的缩放比例
                        float scale = (float) resource.getHeight() / resource.getWidth();
                        // These are FrameLayout params, so the item layout is expected to hold iv_
                        // directly inside a FrameLayout.
                        iv.setLayoutParams(new FrameLayout.LayoutParams(itemWHOf, (int) (itemWHOf * scale)));
                        int cornerRadius = SizeUtils.dp2px(10);
                        RequestBuilder requestBuilder = Glide.with(mContext)
                                .load(resource)
                                .error(R.mipmap.select_img_load_default);
                        // 设置CenterCrop和RoundedCorners属性
                        RequestOptions requestOptions = new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(cornerRadius));
                        requestBuilder.apply(requestOptions).into(iv);
                    }
                });
    }
}
