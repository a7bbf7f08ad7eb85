/*
 * Binds the coupon tab bar and pager to the activity's fields, failing at bind time if either id
 * is missing or has the wrong type. unbind clears them, and a second unbind throws. The
 * single-argument constructor searches the activity's decor view.
 */
package com.valvavia.ds.TabMy.ModuleCoupon.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;

public class MyCouponLitAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCouponLitAc target;

  public MyCouponLitAc_ViewBinding(MyCouponLitAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponLitAc_ViewBinding(MyCouponLitAc target, View source) {
    super(target, source);

    this.target = target;

    target.tl_coupon_style = Utils.findRequiredViewAsType(source, R.id.tl_coupon_style, "field 'tl_coupon_style'", TabLayout.class);
    target.vp_coupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vp_coupon'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponLitAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_coupon_style = null;
    target.vp_coupon = null;

    super.unbind();
  }
}
