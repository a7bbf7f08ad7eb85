/*
 * Builds all banner pages once in the constructor, one inflated view per banner. When the list is
 * empty it builds a single default page that links to the coupon list. Each page's click handler
 * routes by bannerUrl and bannerType to a screen. The pager then attaches and detaches these
 * prebuilt views by position.
 */
package com.valvavia.ds.TabStation.ModuleStation.Adapter;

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
import com.valvavia.ds.TabMy.ModuleCarAuth.Activity.NetCarPreferentialAc;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.valvavia.ds.TabPromotion.Activity.CouponDetailAc;
import com.valvavia.ds.TabPromotion.Activity.CouponListAc;
import com.valvavia.ds.TabPromotion.Bean.CouponsItemBean;
import com.valvavia.ds.TabPromotion.Bean.ResPromotionIndexBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The views are built up front and kept, so instantiateItem returns the same instance for a
     * position every time.
     */
    private List<View> mDatas = new ArrayList<>();

    /**
     * The context must be an Activity, because every click handler casts it to one to start a
     * screen.
     */
    public PromotionPagerAdapter(Context context, List<ResPromotionIndexBean.BannerItemBean> indexBean) {
        mContext = context;
        mDatas.clear();
        if (CollUtil.isNotEmpty(indexBean)) {
            for (ResPromotionIndexBean.BannerItemBean data : indexBean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
                // The banner URL is stored as the image view's tag here rather than loaded into
                // it.
                view.findViewById(R.id.iv_activity).setTag(data.bannerUrl);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "more" is checked before bannerType, so such a banner always opens the
                        // coupon list whatever its type.
                        if ("more".equals(data.bannerUrl)) {
                            CouponListAc.startAc((Activity) mContext);
                        } else {
                            // Type 2 opens the invite screen and type 3 the net car offer screen;
                            // any other type opens a coupon detail built from couponId and
                            // activityType.
                            switch (data.bannerType) {
                                case 2:
                                    InviteAc.startAc((Activity) mContext);
                                    break;

                                case 3:
                                    NetCarPreferentialAc.startAc((Activity) mContext);
                                    break;
                                default:
                                    CouponsItemBean bean = new CouponsItemBean();
                                    bean.couponId = data.couponId;
                                    bean.activityType = data.activityType;
                                    CouponDetailAc.startAc((Activity) mContext, bean);
                                    break;
                            }
                        }
                    }
                });
                mDatas.add(view);
            }
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.station_fm_activity_item, null);
            // The default page shows a bundled image and opens the coupon list on tap.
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
        View view = mDatas.get(position);
        // Each position maps to one fixed view, and destroyItem removes that same view so it can
        // be attached again later.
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
        // instantiateItem returns the view itself, so an identity comparison matches a page to its
        // key object.
        return view == object;
    }
}
