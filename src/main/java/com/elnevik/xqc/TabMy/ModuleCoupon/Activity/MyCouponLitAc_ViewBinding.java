/*
 * Connects MyCouponLitAc's tab bar and pager fields to views in the source view and clears them on
 * unbind. The base binding handles inherited fields first.
 */
package com.elnevik.xqc.TabMy.ModuleCoupon.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class MyCouponLitAc_ViewBinding extends BaseAc_ViewBinding {
  public MyCouponLitAc target;

  public MyCouponLitAc_ViewBinding(MyCouponLitAc target, View source) {
    super(target, source);

    this.target = target;

    target.tl_coupon_style = Utils.findRequiredViewAsType(source, R.id.tl_coupon_style, "field 'tl_coupon_style'", TabLayout.class);
    target.vp_coupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vp_coupon'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponLitAc target = this.target;
    // A null target means unbind already ran, so a repeated call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_coupon_style = null;
    target.vp_coupon = null;

    super.unbind();
  }
}
