/*
 * Butterknife binding for InvoiceOrderListAc. The constructor looks up each required view by id
 * and stores it in the activity's field, and it routes taps on tv_next to click through a
 * debouncing listener. unbind clears those fields and detaches the listener.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceOrderListAc_ViewBinding extends BaseAc_ViewBinding {
  private InvoiceOrderListAc target;

  private View tvNextView;

  public InvoiceOrderListAc_ViewBinding(InvoiceOrderListAc target) {
    // Binds against the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderListAc_ViewBinding(final InvoiceOrderListAc target, View source) {
    super(target, source);

    this.target = target;

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rv_ = Utils.findRequiredViewAsType(source, R.id.rv_, "field 'rv_'", RecyclerView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_order_desc = Utils.findRequiredViewAsType(source, R.id.tv_select_order_desc, "field 'tv_select_order_desc'", TextView.class);
    target.v_bottom_bg = Utils.findRequiredView(source, R.id.v_bottom_bg, "field 'v_bottom_bg'");
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    // This view is needed only for its listener, so it is kept in tvNextView for unbind to detach.
    View view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOrderListAc target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_rl_ = null;
    target.rv_ = null;
    target.cb_all = null;
    target.tv_select_order_desc = null;
    target.v_bottom_bg = null;
    target.include_empty = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
