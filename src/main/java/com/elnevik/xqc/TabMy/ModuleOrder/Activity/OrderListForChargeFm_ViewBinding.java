/*
 * Assigns OrderListForChargeFm's drawer, filter panel, refresh layout and list fields from the
 * inflated view. Each lookup throws with the field's name if its id is absent or its type differs.
 * unbind clears those four fields, and the fragment keeps the returned Unbinder to call from
 * onDestroyView. The header views and adapter are set in initView, not here.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.TabMy.ModuleOrder.ViewGroup.OrderListForChargeFilterViewGroup;
import com.elnevik.xqc.Util.ViewGroup.MyDrawerLayout;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListForChargeFm_ViewBinding implements Unbinder {
  public OrderListForChargeFm target;

  public OrderListForChargeFm_ViewBinding(OrderListForChargeFm target, View source) {
    this.target = target;

    target.dl_list = Utils.findRequiredViewAsType(source, R.id.dl_list, "field 'dl_list'", MyDrawerLayout.class);
    target.vg_filter = Utils.findRequiredViewAsType(source, R.id.vg_filter, "field 'vg_filter'", OrderListForChargeFilterViewGroup.class);
    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_charge_order_list = Utils.findRequiredViewAsType(source, R.id.rv_charge_order_list, "field 'rv_charge_order_list'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    OrderListForChargeFm target = this.target;
    // target is nulled before the fields so that a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dl_list = null;
    target.vg_filter = null;
    target.smart_rl_ = null;
    target.rv_charge_order_list = null;
  }
}
