/*
 * Hosts the coupon list screen: four CouponListView pages in a ViewPager, tied to tabs labelled
 * all, valid, used and expired, plus a button that opens the redemption dialog. A successful
 * redemption opens ConvertCouponSuccessDialog through the dialog callback. It also posts EventBus
 * tag 18, and onEvent answers it by calling setStatus again on every page with the values init
 * used. The activity registers with EventBus in onCreate and unregisters in onDestroy, so events
 * reach it only between the two.
 */
package com.valvavia.ds.my.coupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.coupon.adapter.CouponAdapter;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;
import com.valvavia.ds.my.coupon.viewGroup.CouponListView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = AppConfig.TESTHEAD + AppConfig.MyCouponLitAc)
public class MyCouponLitAc extends BaseAc {
    @BindView(R.id.tl_coupon_style)
    protected TabLayout tl_coupon_style;
    @BindView(R.id.vp_coupon)
    protected ViewPager vp_coupon;
    @BindView(R.id.iv_conver_coupon)
    protected ImageView ivConverCoupon;

    protected List<CouponListView> list;
    private CouponListView allCoupon;
    private CouponListView validCoupon;
    private CouponListView usedCoupon;
    private CouponListView timeoutCoupon;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.my_ac_mycoupon);

        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusBean busBean){
        // Other tags are ignored; for tag 18 the values null, 0, 1 and 2 are the same ones each
        // page was given in init.
        if (busBean.tag==18){
            allCoupon.setStatus(null);
            validCoupon.setStatus(0);
            usedCoupon.setStatus(1);
            timeoutCoupon.setStatus(2);
        }
    }

    public void init() {
        tv_center.setText("优惠券");
        list = new ArrayList<>();
        allCoupon = new CouponListView(this);
        // Status null goes with the all tab, and 0, 1 and 2 go with valid, used and expired, as
        // the tab labels below pair them.
        allCoupon.setStatus(null);
        validCoupon = new CouponListView(this);
        validCoupon.setStatus(0);
        usedCoupon = new CouponListView(this);
        usedCoupon.setStatus(1);
        timeoutCoupon = new CouponListView(this);
        timeoutCoupon.setStatus(2);
        // Insertion order sets the page order, and setupWithViewPager turns that into tabs 0 to 3,
        // so the getTabAt calls below rely on exactly these four pages in this order.
        list.add(allCoupon);
        list.add(validCoupon);
        list.add(usedCoupon);
        list.add(timeoutCoupon);

        CouponAdapter adapter = new CouponAdapter(list);

        // A limit of 4 is more than the three neighbours any page can have, so all four pages stay
        // attached once created and are not rebuilt when the user swipes.
        vp_coupon.setOffscreenPageLimit(4);
        vp_coupon.setAdapter(adapter);
        tl_coupon_style.setupWithViewPager(vp_coupon);

        tl_coupon_style.getTabAt(0).setText("全部");
        tl_coupon_style.getTabAt(1).setText("有效");
        tl_coupon_style.getTabAt(2).setText("已使用");
        tl_coupon_style.getTabAt(3).setText("已过期");
        tl_coupon_style.setTabTextColors(ContextCompat.getColor(this, R.color.c_999999), ContextCompat.getColor(this, R.color.c_theme));
        // reflex must run after setupWithViewPager, because it resizes the tab views that call
        // creates.
        reflex(tl_coupon_style);

        //兑换优惠券
        ivConverCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; setActivity and setCallBack come before show
                // because the dialog uses both when the server replies.
                ConvertCouponDialog dialog = new ConvertCouponDialog(MyCouponLitAc.this);
                dialog.setActivity(MyCouponLitAc.this);
                dialog.setCallBack(new ConvertCouponDialog.CallBack() {
                    @Override
                    public void callBack(ResCouponListBean.ConsCouponItemBean couponInfo) {
                        ConvertCouponSuccessDialog dialog = new ConvertCouponSuccessDialog(MyCouponLitAc.this);
                        dialog.setActivity(MyCouponLitAc.this);
                        dialog.setCouponInfo(couponInfo);
                        dialog.show();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Makes every tab as wide as its text and splits the rest of the TabLayout width evenly into
     * left and right margins. It runs after a 500 ms delay so the TabLayout has been laid out and
     * getWidth returns its real size.
     */
    public void reflex(final TabLayout tabLayout) {
        //通过反射调整每个标签的宽度和左右间距
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tablayout的标签容器
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp50 = SizeUtils.dp2px(50);

                    int childcount = mTabStrip.getChildCount();
                    for (int j = 0; j < childcount; j++) {
                        View ChildTab = mTabStrip.getChildAt(j);
                        // The tab's private textView field is read by reflection; if the field is
                        // missing, the NoSuchFieldException below ends the loop and later tabs
                        // stay unchanged.
                        Field textView = ChildTab.getClass().getDeclaredField("textView");
                        textView.setAccessible(true);
                        TextView mTextView = (TextView) textView.get(ChildTab);

                        ChildTab.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        // A text view that has not been laid out yet reports width 0, so it is
                        // measured with unspecified specs to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // This uses integer division. With a 1080 px TabLayout, four tabs and a
                        // 120 px text width, (1080 - 480) / 8 gives 75 px on each side. The
                        // current tab's own width is multiplied by the tab count, so tabs with
                        // different text widths get different margins.
                        int LeftDpSize = (tabLayout.getWidth() - width * childcount) / (childcount * 2);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ChildTab.getLayoutParams();
                        params.width = width;
                        params.leftMargin = LeftDpSize;
                        params.rightMargin = LeftDpSize;
                        ChildTab.setLayoutParams(params);
                        ChildTab.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }, 500);
    }

    /**
     * The screen opens only when XqcApplication.isLogin returns true for this activity; otherwise
     * nothing is started here.
     */
    public static void startAc(Activity activity) {
        if (XqcApplication.isLogin(activity, true)) {
            Intent intent = new Intent(activity, MyCouponLitAc.class);
            activity.startActivity(intent);
        }
    }
}
