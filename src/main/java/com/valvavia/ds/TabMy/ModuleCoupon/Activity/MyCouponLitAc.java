/*
 * Lists the user's coupons on four ViewPager pages tied to a TabLayout, one page per status
 * filter. init builds one CouponListView per filter, gives the list to CouponAdapter, and links
 * the tabs to the pager. reflex then waits 500 ms and resizes each tab view so the indicator spans
 * only the tab's text width. Free space is split into equal side margins. startAc opens the screen
 * only when XqcApplication.isLogin passes for the caller.
 */
package com.valvavia.ds.TabMy.ModuleCoupon.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCoupon.Adapter.CouponAdapter;
import com.valvavia.ds.TabMy.ModuleCoupon.ViewGroup.CouponListView;
import com.valvavia.ds.XqcApplication;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyCouponLitAc extends BaseAc {

    @BindView(R.id.tl_coupon_style)
    protected TabLayout tl_coupon_style;
    @BindView(R.id.vp_coupon)
    protected ViewPager vp_coupon;

    protected List<CouponListView> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_mycoupon);
        init();
    }

    public void init() {
        tv_center.setText("优惠券");
        list = new ArrayList<>();
        // The statuses null, 0, 1 and 2 pair by list position with the tab titles set below: all,
        // valid, used and expired. Order matters because tab i follows page i.
        CouponListView couponListView = new CouponListView(this);
        couponListView.setStatus(null);
        CouponListView couponListView1 = new CouponListView(this);
        couponListView1.setStatus(0);
        CouponListView couponListView2 = new CouponListView(this);
        couponListView2.setStatus(1);
        CouponListView couponListView3 = new CouponListView(this);
        couponListView3.setStatus(2);
        list.add(couponListView);
        list.add(couponListView1);
        list.add(couponListView2);
        list.add(couponListView3);
        CouponAdapter couponAdapter = new CouponAdapter(list);
        // A limit of 4 covers more than the three neighbours any page has, so none of the four
        // pages is destroyed when swiping.
        vp_coupon.setOffscreenPageLimit(4);
        vp_coupon.setAdapter(couponAdapter);
        tl_coupon_style.setupWithViewPager(vp_coupon);
        // setupWithViewPager creates the tabs from the adapter's pages, so getTabAt(0..3) depends
        // on the adapter exposing all four list entries.
        tl_coupon_style.getTabAt(0).setText("全部");
        tl_coupon_style.getTabAt(1).setText("有效");
        tl_coupon_style.getTabAt(2).setText("已使用");
        tl_coupon_style.getTabAt(3).setText("已过期");
        tl_coupon_style.setTabTextColors(ContextCompat.getColor(this,R.color.c_999999),ContextCompat.getColor(this,R.color.c_theme));
        reflex(tl_coupon_style);
    }

    /**
     * 利用反射，在需要的时候设置Tablayout的indicator的宽度
     *
     * @param tabLayout 需要设置的tab
     */
    public void reflex(final TabLayout tabLayout) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    SizeUtils.dp2px(50);

                    int childCount = mTabStrip.getChildCount();

                    for (int i = 0; i < childCount; i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextView.getWidth();
                        // A zero width means the text view has not been laid out yet. Measuring it
                        // unconstrained gives its natural text width instead.
                        if (width == 0) {
                            // 尚未布局时先测量文字宽度
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // Free space is split evenly on both sides of every tab. With a 1080 px
                        // TabLayout, 4 tabs and 90 px text: (1080 - 360) / 8 = 90, so each tab
                        // takes 90 + 90 + 90 = 270 px. Text wider than its share makes the margin
                        // negative.
                        int margin = (tabLayout.getWidth() - childCount * width) / (childCount * 2);

                        //设置tab左右间距 注意这里不能使用Padding 因为线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab's width is set to the text width through layout params, not
                        // padding, because the indicator takes the tab view's width.
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    //启动
    public static void startAc(Activity activity) {
        // If the login check fails, the activity is not started.
        if(!XqcApplication.isLogin(activity,true))return;
        activity.startActivity(new Intent(activity, MyCouponLitAc.class));
    }
}
