/*
 * Finds the coupon list screen's views in the root view, stores them in fields of CouponListAc,
 * and sends taps on three of them to its click method. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor does all the lookups. unbind
 * undoes the work: it clears each field and removes each listener. unbind may run only once after
 * construction, because a second call throws.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Needed so unbind can clear the activity's fields; it is set to null by unbind, and that is
     * how a repeated unbind is detected.
     */
    private CouponListAc target;

    /**
     * The three clickable views are kept here only so unbind can detach their listeners.
     */
    private View view7f0803c4;

    private View view7f08018f;

    private View view7f0804c4;

    public CouponListAc_ViewBinding(CouponListAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponListAc_ViewBinding(final CouponListAc target, View source) {
        // The base binding binds its own views first, from the same root.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so a layout change that drops one of these ids fails at bind time and
        // never leaves a silent null field.
        target.sl_refresh = Utils.findRequiredViewAsType(source, R.id_2.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id_2.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        View view;
        // The view is found as a plain View so the same instance can be cast into the field and
        // also given the listener; the description string appears only in the failure message.
        view = Utils.findRequiredView(source, R.id_2.tv_filler, "field 'tv_filler' and method 'click'");
        target.tv_filler = Utils.castView(view, R.id_2.tv_filler, "field 'tv_filler'", TextView.class);
        view7f0803c4 = view;
        // ButterKnife's debouncing listener filters rapid repeat taps before doClick runs, so a
        // quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id_2.iv_filler, "field 'iv_filler' and method 'click'");
        target.iv_filler = Utils.castView(view, R.id_2.iv_filler, "field 'iv_filler'", ImageView.class);
        view7f08018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The field lv_coupons is bound to the lv_promotion id, not to an id of the same name.
        target.lv_coupons = Utils.findRequiredViewAsType(source, R.id_2.lv_promotion, "field 'lv_coupons'", MyListViewForEmptyAndNoMore.class);
        target.cl_right = Utils.findRequiredViewAsType(source, R.id_2.cl_right, "field 'cl_right'", ConstraintLayout.class);
        target.sl_station = Utils.findRequiredViewAsType(source, R.id_2.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
        target.lv_station = Utils.findRequiredViewAsType(source, R.id_2.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
        view = Utils.findRequiredView(source, R.id_2.tv_sunmit, "field 'tv_sunmit' and method 'click'");
        target.tv_sunmit = Utils.castView(view, R.id_2.tv_sunmit, "field 'tv_sunmit'", TextView.class);
        view7f0804c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponListAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any later call fails the check above.
        this.target = null;

        target.sl_refresh = null;
        target.drawer_layout = null;
        target.tv_filler = null;
        target.iv_filler = null;
        target.lv_coupons = null;
        target.cl_right = null;
        target.sl_station = null;
        target.lv_station = null;
        target.tv_sunmit = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        view7f0803c4.setOnClickListener(null);
        view7f0803c4 = null;
        view7f08018f.setOnClickListener(null);
        view7f08018f = null;
        view7f0804c4.setOnClickListener(null);
        view7f0804c4 = null;

        // The base class bindings are released last.
        super.unbind();
    }
}
