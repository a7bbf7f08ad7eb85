/*
 * Banner tile on a station page: setData picks the image and the tap target from one banner item.
 * An empty bannerUrl shows a default picture, the value "more" shows a separate picture, and any
 * other value is loaded as a URL with the default picture on error. The tap opens a screen chosen
 * by bannerType.
 */
package com.valvavia.ds.station.station.viewGroup;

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
import com.valvavia.ds.my.carAuth.activity.NetCarPreferentialAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteAc;
import com.valvavia.ds.promotion.activity.CouponDetailAc;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;

public class StationAdView extends LinearLayout {

    public StationAdView(Context context) {
        this(context, null);
    }

    public StationAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StationAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Found in init, which every constructor reaches through the three-argument one, so setData
     * can use it.
     */
    protected ImageView iv;

    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.station_ad_layout, this, true);
        iv = view.findViewById(R.id.iv_activity);
    }

    public void setData(ResStationDetailBean.BannerItemBean bean) {

        if (TextUtils.isEmpty(bean.bannerUrl)) {
            Glide.with(getContext()).load(R.mipmap.activity_favority).into(iv);
        } else if ("more".equals(bean.bannerUrl)) {
            Glide.with(getContext()).load(R.mipmap.activity_picture_more).into(iv);
        } else {
            Glide.with(getContext()).load(bean.bannerUrl).error(R.mipmap.activity_favority).into(iv);
        }

        // Type 2 opens InviteAc, 3 opens NetCarPreferentialAc, and null or any other value opens
        // CouponDetailAc with the banner's couponId and activityType. Each branch casts the
        // context, so the view must sit in an Activity.
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != bean.bannerType && 2 == bean.bannerType) {
                    InviteAc.startAc((Activity) getContext());
                } else if (null != bean.bannerType && 3 == bean.bannerType) {
                    NetCarPreferentialAc.startAc((Activity) getContext());
                } else {
                    CouponsItemBean couponsItemBean = new CouponsItemBean();
                    couponsItemBean.couponId = bean.couponId;
                    couponsItemBean.activityType = bean.activityType;
                    CouponDetailAc.startAc((Activity) getContext(), couponsItemBean);
                }
            }
        });
    }
}
