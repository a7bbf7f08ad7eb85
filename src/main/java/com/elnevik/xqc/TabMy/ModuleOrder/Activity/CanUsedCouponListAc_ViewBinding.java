/*
 * Binds the refresh layout and coupon list of the coupon picker on top of the base activity's
 * bindings, and clears them again on unbind. Both lookups require their view, so binding fails if
 * the layout is missing either id.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanUsedCouponListAc_ViewBinding extends BaseAc_ViewBinding {
  public CanUsedCouponListAc target;

  public CanUsedCouponListAc_ViewBinding(CanUsedCouponListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.lv_coupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lv_coupon'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    CanUsedCouponListAc target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.lv_coupon = null;

    super.unbind();
  }
}
