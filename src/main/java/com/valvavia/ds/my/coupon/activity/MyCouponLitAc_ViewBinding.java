/*
 * Binds the tab layout, view pager and redeem button of MyCouponLitAc by id. On unbind it clears
 * them and then lets BaseAc_ViewBinding clear the base fields.
 */
package com.valvavia.ds.my.coupon.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MyCouponLitAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCouponLitAc target;

  public MyCouponLitAc_ViewBinding(MyCouponLitAc target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponLitAc_ViewBinding(MyCouponLitAc target, View source) {
    super(target, source);

    this.target = target;

    target.tl_coupon_style = Utils.findRequiredViewAsType(source, R.id.tl_coupon_style, "field 'tl_coupon_style'", TabLayout.class);
    target.vp_coupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vp_coupon'", ViewPager.class);
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivConverCoupon = Utils.findRequiredViewAsType(source, R.id.iv_conver_coupon, "field 'ivConverCoupon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCouponLitAc target = this.target;
    // Clearing target first makes any later unbind throw rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_coupon_style = null;
    target.vp_coupon = null;
    target.ivConverCoupon = null;

    super.unbind();
  }
}
