/*
 * Assigns OrderListForAccountFm's three view fields from the inflated layout and clears them on
 * unbind. A lookup throws an exception naming the field if its id is missing or has the wrong
 * type. No click listeners are attached here.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListForAccountFm_ViewBinding implements Unbinder {
  public OrderListForAccountFm target;

  public OrderListForAccountFm_ViewBinding(OrderListForAccountFm target, View source) {
    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_account_order_list = Utils.findRequiredViewAsType(source, R.id.rv_account_order_list, "field 'rv_account_order_list'", RecyclerView.class);
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    OrderListForAccountFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.smart_rl_ = null;
    target.rv_account_order_list = null;
    target.include_empty = null;
  }
}
