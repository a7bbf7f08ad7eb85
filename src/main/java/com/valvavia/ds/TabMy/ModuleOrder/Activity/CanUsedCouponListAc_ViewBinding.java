/*
 * Binds the coupon screen's refresh layout and list view from the inflated view tree onto the
 * activity's fields, after the base binding has bound its own. unbind nulls these fields and then
 * delegates to the base. Calling unbind a second time throws.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanUsedCouponListAc_ViewBinding extends BaseAc_ViewBinding {
  private CanUsedCouponListAc target;

  public CanUsedCouponListAc_ViewBinding(CanUsedCouponListAc target) {
    // Uses the window's decor view as the root for looking up the views.
    this(target, target.getWindow().getDecorView());
  }

  public CanUsedCouponListAc_ViewBinding(CanUsedCouponListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.lv_coupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lv_coupon'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    CanUsedCouponListAc target = this.target;
    // target is cleared on the first unbind, so a second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.lv_coupon = null;

    super.unbind();
  }
}
