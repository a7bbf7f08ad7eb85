/*
 * Pages over a fixed list of views that already exist. instantiateItem adds a view to the pager's
 * container and returns the view itself as the page key, which is why isViewFromObject compares by
 * identity. destroyItem only detaches the view, so a page keeps its state when it returns.
 */
package com.valvavia.ds.my.coupon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.valvavia.ds.my.coupon.viewGroup.CouponListView;

import java.util.List;

/**
 * Pager of MyCouponLitAc: one CouponListView page per coupon status, in list order.
 */
public class CouponAdapter extends PagerAdapter {

    /**
     * The caller's list is kept as it is, not copied.
     */
    private final List<CouponListView> mDatas;

    public CouponAdapter(List<CouponListView> datas) {
        mDatas = datas;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mDatas.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
