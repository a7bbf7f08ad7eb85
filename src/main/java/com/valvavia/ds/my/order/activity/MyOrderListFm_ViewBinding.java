/*
 * Finds the four views that MyOrderListFm uses by their ids and assigns them to its fields. The
 * lookup fails if a view is missing or has another type. unbind nulls those fields and can run
 * only once per binding.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.my.order.view_group.MyOrderFilterViewGroup;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderListFm_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  private MyOrderListFm target;

  @UiThread
  public MyOrderListFm_ViewBinding(MyOrderListFm target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.dl_list = Utils.findRequiredViewAsType(source, R.id.dl_list, "field 'dl_list'", MyDrawerLayout.class);
    target.vg_filter = Utils.findRequiredViewAsType(source, R.id.vg_filter, "field 'vg_filter'", MyOrderFilterViewGroup.class);
    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_charge_order_list = Utils.findRequiredViewAsType(source, R.id.rv_charge_order_list, "field 'rv_charge_order_list'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFm target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dl_list = null;
    target.vg_filter = null;
    target.smart_rl_ = null;
    target.rv_charge_order_list = null;
  }
}
