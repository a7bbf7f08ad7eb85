/*
 * Binds the order list fragment's drawer, filter panel, refresh layout and list view from the
 * fragment's inflated view onto its fields; a missing view throws while binding. The fragment
 * keeps the returned Unbinder and calls unbind in onDestroyView, which nulls all four fields.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.ViewGroup.MyOrderFilterViewGroup;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderListFm_ViewBinding implements Unbinder {
  private MyOrderListFm target;

  /**
   * source is the root view the fragment inflated in onCreateView.
   */
  public MyOrderListFm_ViewBinding(MyOrderListFm target, View source) {
    this.target = target;

    target.dl_list = Utils.findRequiredViewAsType(source, R.id.dl_list, "field 'dl_list'", MyDrawerLayout.class);
    target.vg_filter = Utils.findRequiredViewAsType(source, R.id.vg_filter, "field 'vg_filter'", MyOrderFilterViewGroup.class);
    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_charge_order_list = Utils.findRequiredViewAsType(source, R.id.rv_charge_order_list, "field 'rv_charge_order_list'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    MyOrderListFm target = this.target;
    // target is cleared on the first unbind, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dl_list = null;
    target.vg_filter = null;
    target.smart_rl_ = null;
    target.rv_charge_order_list = null;
  }
}
