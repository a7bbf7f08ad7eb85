/*
 * Connects MyRechargeListFm's three view fields to the views with matching ids under the given
 * root view, and nulls them again on unbind. The required-view lookups fail with a message that
 * names the field if an id is absent or has the wrong type.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRechargeListFm_ViewBinding implements Unbinder {
  private MyRechargeListFm target;

  public MyRechargeListFm_ViewBinding(MyRechargeListFm target, View source) {
    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_account_order_list = Utils.findRequiredViewAsType(source, R.id.rv_account_order_list, "field 'rv_account_order_list'", RecyclerView.class);
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    MyRechargeListFm target = this.target;
    // Bindings can be cleared only once; target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.rv_account_order_list = null;
    target.include_empty = null;
  }
}
