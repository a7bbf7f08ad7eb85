/*
 * Pager adapter for a full-screen picture gallery. For each position it inflates the big-picture
 * layout and has Glide load that item's desc into the photoview. It then adds the root to the
 * pager and returns the root as the page key; destroyItem removes that same view.
 */
package com.valvavia.ds.station.station.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.databinding.ItemBigPicBinding;

import java.util.ArrayList;

/**
 * Pages of the photo viewer: one zoomable picture per item; each item is a UtilDicBean whose desc
 * holds the picture's address.
 */
public class StationPicPageAdapter extends PagerAdapter {
    private final Context mContext;
    private final ArrayList<UtilDicBean> mDatas;

    public StationPicPageAdapter(Context context, ArrayList pics) {
        mContext = context;
        mDatas = pics;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the root can be added explicitly below and
        // returned as the key.
        ItemBigPicBinding binding = ItemBigPicBinding.inflate(LayoutInflater.from(mContext), container, false);
        // Glide loads the image asynchronously, so the page is added to the pager before its
        // picture is ready.
        Glide.with(mContext).load(mDatas.get(position).desc).into(binding.photoview);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
