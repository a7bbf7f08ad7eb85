/*
 * Binds InvoiceHistoryDetailtAc's views with ButterKnife. The constructor finds the tip text, the
 * request button, the detail container and the bottom bar in the given source, or by default in
 * the window's decor view. It wires the request button to the activity's click method. unbind
 * clears those fields and the button's listener, and it throws if called twice.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class InvoiceHistoryDetailtAc_ViewBinding extends BaseAc_ViewBinding {
  private InvoiceHistoryDetailtAc target;

  /**
   * Holds the request button so unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  private View view7f08032a;

  public InvoiceHistoryDetailtAc_ViewBinding(InvoiceHistoryDetailtAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryDetailtAc_ViewBinding(final InvoiceHistoryDetailtAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_ask_redinvoice_tip = Utils.findRequiredViewAsType(source, R.id.tv_ask_redinvoice_tip, "field 'tv_ask_redinvoice_tip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ask_redinvoice, "field 'tv_ask_redinvoice' and method 'click'");
    target.tv_ask_redinvoice = Utils.castView(view, R.id.tv_ask_redinvoice, "field 'tv_ask_redinvoice'", TextView.class);
    view7f08032a = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that follow a handled one too
    // closely, so a quick double tap opens the confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceHistoryDetailtAc target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ask_redinvoice_tip = null;
    target.tv_ask_redinvoice = null;
    target.ll_contain = null;
    target.cl_bottom = null;

    view7f08032a.setOnClickListener(null);
    view7f08032a = null;

    super.unbind();
  }
}
