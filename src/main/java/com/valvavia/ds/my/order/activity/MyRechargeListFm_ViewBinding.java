/*
 * Finds the refresh layout, the RecyclerView and the empty-state view of MyRechargeListFm by id
 * and assigns them to its fields. unbind clears those fields and can be called only once.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRechargeListFm_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind relies on this.
   */
  private MyRechargeListFm target;

  @UiThread
  public MyRechargeListFm_ViewBinding(MyRechargeListFm target, View source) {
    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_account_order_list = Utils.findRequiredViewAsType(source, R.id.rv_account_order_list, "field 'rv_account_order_list'", RecyclerView.class);
    // Looked up as a plain View with no type check, because only its visibility and child views
    // are used.
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRechargeListFm target = this.target;
    // Calling unbind again after the fields were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.rv_account_order_list = null;
    target.include_empty = null;
  }
}
