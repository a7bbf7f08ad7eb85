/*
 * Lists the user's coupons on four swipeable pages under a tab bar, one page per status filter.
 * start opens the screen only when the login check passes. onCreate inflates the layout and calls
 * initView, which builds the pages, hands them to the pager adapter, links the tab bar to the
 * pager, labels the tabs and schedules extra tab styling. The order of pages in couponPages
 * decides which tab label each page gets.
 */
package com.elnevik.xqc.TabMy.ModuleCoupon.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import app.core.feature.mine.coupon.task.TabStyleRunnable;
import app.core.feature.mine.coupon.adapter.CouponPagerAdapter;
import app.core.feature.mine.coupon.view.CouponListView;

import java.util.ArrayList;
import java.util.List;

public class MyCouponLitAc extends BaseAc {

    @BindView(R.id.tl_coupon_style)
    public TabLayout tl_coupon_style;

    @BindView(R.id.vp_coupon)
    public ViewPager vp_coupon;


    public List<CouponListView> couponPages;

    public static void start(Activity ctx) {
        // checkLogin is given true as its second argument, and when it returns false no screen is
        // opened.
        if (XqcApplication.checkLogin(ctx, true))
            ctx.startActivity(new Intent(ctx, MyCouponLitAc.class));
    }

    public void initView() {

        tv_center.setText("优惠券");

        couponPages = new ArrayList<>();

        CouponListView allCouponList = new CouponListView(this);
        // In list order the page statuses are -99, 0, 1 and 2, matching the tab labels set below
        // by index.
        allCouponList.setStatus(-99);
        CouponListView notUsedCouponList = new CouponListView(this);
        notUsedCouponList.setStatus(0);
        CouponListView hasUsedCouponList = new CouponListView(this);
        hasUsedCouponList.setStatus(1);
        CouponListView invalidCouponList = new CouponListView(this);
        invalidCouponList.setStatus(2);

        couponPages.add(allCouponList);
        couponPages.add(notUsedCouponList);
        couponPages.add(hasUsedCouponList);
        couponPages.add(invalidCouponList);


        CouponPagerAdapter adapter = new CouponPagerAdapter(couponPages);

        // The limit applies on each side, and no page has more than three neighbours, so all four
        // pages stay created while swiping.
        vp_coupon.setOffscreenPageLimit(4);
        vp_coupon.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so the getTabAt calls below only
        // work after this call and with at least four pages.
        tl_coupon_style.setupWithViewPager(vp_coupon);

        tl_coupon_style.getTabAt(0).setText("全部");
        tl_coupon_style.getTabAt(1).setText("有效");
        tl_coupon_style.getTabAt(2).setText("已使用");
        tl_coupon_style.getTabAt(3).setText("已过期");

        tl_coupon_style.setTabTextColors(
                ContextCompat.getColor(this, R.color.c_999999),
                ContextCompat.getColor(this, R.color.c_theme));

        setupTabStyle(tl_coupon_style);

    }

    public void setupTabStyle(TabLayout tab_type){
        // The runnable is posted to the tab layout's queue and runs about 500 ms later on the UI
        // thread, after initView has returned.
        tab_type.postDelayed(new TabStyleRunnable(this, tab_type), 500L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_ac_mycoupon);

        initView();

    }

}
