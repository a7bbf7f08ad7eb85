/*
 * Builds a fixed set of coupon banner pages for a ViewPager, inflating one view per coupon in the
 * constructor and serving those same views by position. A null or empty list gives a single
 * default page that shows a built-in picture and opens the coupon list, so the pager always has at
 * least one page. Taps route by bannerUrl and bannerType to the coupon list, invite, net-car
 * preferential or coupon detail screens, and mContext is cast to Activity on each tap.
 */
package com.valvavia.ds.station.station.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.my.carAuth.activity.NetCarPreferentialAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteAc;
import com.valvavia.ds.promotion.activity.CouponDetailAc;
import com.valvavia.ds.promotion.activity.CouponListAc;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.station.station.bean.ResStationFmBean;

import java.util.ArrayList;
import java.util.List;

public class StationFmCouponPagerAdapter extends PagerAdapter {
    private List<View> mDatas = new ArrayList<>();
    private Context mContext;

    public StationFmCouponPagerAdapter(Context context, List<ResStationFmBean.CouponItemBean> datas) {
        mContext = context;
        mDatas.clear();
        if (CollUtil.isNotEmpty(datas)) {
            for (final ResStationFmBean.CouponItemBean data : datas) {
                View couponView = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
                // Only the banner URL is kept here, as the image view's tag; nothing in this class
                // loads it, unlike the default page below.
                couponView.findViewById(R.id.iv_activity).setTag(data.bannerUrl);
                couponView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The literal "more" bannerUrl is checked before bannerType, so it always
                        // opens the coupon list. Otherwise type 2 opens invite, 3 opens the
                        // net-car preferential screen, and any other value opens this coupon's
                        // detail, built from couponId and activityType.
                        if ("more".equals(data.bannerUrl)) {
                            CouponListAc.startAc((Activity) mContext);
                        } else {
                            switch (data.bannerType) {
                                case 2:
                                    InviteAc.startAc((Activity) mContext);
                                    break;
                                case 3:
                                    NetCarPreferentialAc.startAc((Activity) mContext);
                                    break;
                                default:
                                    CouponsItemBean couponsItemBean = new CouponsItemBean();
                                    couponsItemBean.couponId = data.couponId;
                                    couponsItemBean.activityType = data.activityType;
                                    CouponDetailAc.startAc((Activity) mContext, couponsItemBean);
                                    break;

                            }
                        }
                    }
                });
                mDatas.add(couponView);
            }
        } else {
            View couponView = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
            Glide.with(mContext).load(R.mipmap.activity_favority).into(((ImageView) couponView.findViewById(R.id.iv_activity)));
            couponView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponListAc.startAc((Activity) mContext);
                }
            });
            mDatas.add(couponView);

        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so the same prebuilt view added here must be removed in
        // destroyItem before the pager can instantiate that position again.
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
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }

    /**
     * Returns the live list rather than a copy; changing it changes what getCount and
     * instantiateItem see.
     */
    public List<View> getmDatas() {
        return mDatas;
    }
}
