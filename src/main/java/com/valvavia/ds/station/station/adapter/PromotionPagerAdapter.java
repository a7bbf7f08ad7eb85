/*
 * Pager adapter for promotion banners that builds every page view up front in the constructor and
 * keeps them in mDatas, so instantiateItem and destroyItem only attach and detach those same
 * views. Each banner page opens a screen chosen from its bannerUrl and bannerType. An empty or
 * null banner list yields one fallback page with a built-in image that opens the coupon list. The
 * context must be an Activity, since every click handler casts it.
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
import com.valvavia.ds.promotion.bean.ResPromotionIndexBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mDatas = new ArrayList<>();

    public PromotionPagerAdapter(Context context, List<ResPromotionIndexBean.BannerItemBean> datas) {
        mContext = context;
        mDatas.clear();
        if (CollUtil.isNotEmpty(datas)) {
            for (ResPromotionIndexBean.BannerItemBean data : datas) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
                // The banner URL is only stored as the image view's tag, and no image is loaded
                // for it in this class.
                view.findViewById(R.id.iv_activity).setTag(data.bannerUrl);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A bannerUrl of "more" opens the coupon list whatever its bannerType.
                        // Otherwise types 2 and 3 have their own screens, and any other type, say
                        // 1, opens the coupon detail built from the banner's couponId and
                        // activityType.
                        if ("more".equals(data.bannerUrl)) {
                            CouponListAc.startAc((Activity) mContext);
                        } else {
                            switch (data.bannerType) {
                                case 2: // 用户邀请
                                    InviteAc.startAc((Activity) mContext);
                                    break;
                                case 3: // 车辆认证
                                    NetCarPreferentialAc.startAc((Activity) mContext);
                                    break;
                                default: // 优惠券详情
                                    CouponsItemBean couponsItemBean = new CouponsItemBean();
                                    couponsItemBean.couponId = data.couponId;
                                    couponsItemBean.activityType = data.activityType;
                                    CouponDetailAc.startAc((Activity) mContext, couponsItemBean);
                                    break;
                            }
                        }
                    }
                });
                mDatas.add(view);
            }
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
            Glide.with(mContext).load(R.mipmap.activity_favority).into((ImageView) view.findViewById(R.id.iv_activity));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponListAc.startAc((Activity) mContext);
                }
            });
            mDatas.add(view);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The stored view is added as is. Because pages are never recreated, destroyItem has to
        // detach a view before the pager asks for the same position again.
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

    public List<View> getmDatas() {
        return mDatas;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }
}
