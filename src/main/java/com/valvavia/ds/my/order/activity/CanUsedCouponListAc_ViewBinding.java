/*
 * Binds the two views that CanUsedCouponListAc marks with BindView, after the base binding has
 * run, and clears them again on unbind.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanUsedCouponListAc_ViewBinding extends BaseAc_ViewBinding {
  private CanUsedCouponListAc target;

  public CanUsedCouponListAc_ViewBinding(CanUsedCouponListAc target) {
    // With no explicit source view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CanUsedCouponListAc_ViewBinding(CanUsedCouponListAc target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.lv_coupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lv_coupon'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    CanUsedCouponListAc target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.lv_coupon = null;

    super.unbind();
  }
}
