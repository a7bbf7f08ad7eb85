/*
 * Binds InvoiceOrderListAc's six view fields from the source view and attaches
 * OrderListNextClickListener to tv_next, after the parent constructor sets up the BaseAc bindings.
 * Each lookup is required, so a missing id fails during construction. unbind clears those fields,
 * detaches the listener and then releases the parent's bindings. Calling unbind a second time
 * throws because target is already null.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.core.tab.invoice.activity.OrderListNextClickListener;

public class InvoiceOrderListAc_ViewBinding extends BaseAc_ViewBinding {
  public InvoiceOrderListAc target;

  public View nextView;

  public InvoiceOrderListAc_ViewBinding(final InvoiceOrderListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_ = Utils.findRequiredViewAsType(source, R.id.rv_, "field 'rv_'", RecyclerView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_order_desc = Utils.findRequiredViewAsType(source, R.id.tv_select_order_desc, "field 'tv_select_order_desc'", TextView.class);
    // v_bottom_bg and include_empty are used only as plain View, so no cast is applied.
    target.v_bottom_bg = Utils.findRequiredView(source, R.id.v_bottom_bg, "field 'v_bottom_bg'");
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    View view;
    // tv_next has no field on the target; the view is kept in nextView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new OrderListNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    InvoiceOrderListAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.rv_ = null;
    target.cb_all = null;
    target.tv_select_order_desc = null;
    target.v_bottom_bg = null;
    target.include_empty = null;

    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
