/*
 * Binds the coupon detail activity's views. It looks up fl_webparent and tv_rechange in the given
 * root and stores them in the activity's fields. It routes taps on tv_rechange to the activity's
 * click method through a debouncing listener. unbind reverses each step and can run only once.
 */
package com.valvavia.ds.TabPromotion.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class CouponDetailAc_ViewBinding extends BaseAc_ViewBinding {
    private CouponDetailAc target;

    private View tvRechangeView;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public CouponDetailAc_ViewBinding(CouponDetailAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponDetailAc_ViewBinding(final CouponDetailAc target, View source) {
        super(target, source);

        this.target = target;

        target.fl_webparent = Utils.findRequiredViewAsType(source, R.id.fl_webparent, "field 'fl_webparent'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_rechange, "field 'tv_rechange' and method 'click'");
        target.tv_rechange = Utils.castView(view, R.id.tv_rechange, "field 'tv_rechange'", TextView.class);
        tvRechangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDetailAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails the check above instead of releasing
        // views twice.
        this.target = null;

        target.fl_webparent = null;
        target.tv_rechange = null;

        tvRechangeView.setOnClickListener(null);
        tvRechangeView = null;

        super.unbind();
    }
}
