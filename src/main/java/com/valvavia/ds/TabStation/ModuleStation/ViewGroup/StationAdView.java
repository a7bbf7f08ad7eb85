/*
 * Shows one station banner image and, when tapped, opens a screen chosen by the banner's type.
 * init inflates the layout and keeps its image view, and setData picks the image and installs the
 * click handler.
 */
package com.valvavia.ds.TabStation.ModuleStation.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCarAuth.Activity.NetCarPreferentialAc;
import com.valvavia.ds.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.valvavia.ds.TabPromotion.Activity.CouponDetailAc;
import com.valvavia.ds.TabPromotion.Bean.CouponsItemBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResStationDetailBean;

public class StationAdView extends LinearLayout {

    /**
     * Image view from the inflated layout; set once in init and reused by every setData call.
     */
    protected ImageView iv;

    public StationAdView(Context context) {
        // The shorter constructors chain to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public StationAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StationAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    protected void init(Context context) {
        iv = LayoutInflater
                .from(context)
                .inflate(R.layout.station_ad_layout, this, true)
                .findViewById(R.id.iv_activity);

    }

    public void setData(ResStationDetailBean.BannerItemBean bean) {
        // An empty URL shows the default activity image, and the literal "more" shows the
        // more-activities image instead of being loaded as a URL.
        if (TextUtils.isEmpty(bean.bannerUrl)) {
            Glide.with(getContext()).load(R.mipmap.activity_favority).into(iv);
        } else {
            if("more".equals(bean.bannerUrl)){
                Glide.with(getContext()).load(R.mipmap.activity_picture_more).into(iv);
            }else{
                // A failed load falls back to the default activity image.
                Glide.with(getContext()).load(bean.bannerUrl).error(R.mipmap.activity_favority).into(iv);
            }
        }
        // Each call replaces the previous listener, so a tap always acts on the latest bean.
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // bannerType 2 opens the invite screen and 3 the car-preferential screen; null or
                // any other value opens coupon detail with the banner's coupon id and activity
                // type.
                if (bean.bannerType != null && bean.bannerType == 2) {
                    // The context is cast to Activity, so this view must be hosted directly in an
                    // Activity.
                    InviteAc.startAc((Activity) getContext());
                } else if (bean.bannerType != null && bean.bannerType == 3) {
                    NetCarPreferentialAc.startAc((Activity) getContext());
                } else {
                    CouponsItemBean item = new CouponsItemBean();
                    item.couponId = bean.couponId;
                    item.activityType = bean.activityType;
                    CouponDetailAc.startAc((Activity) getContext(), item);
                }
            }
        });
    }
}
