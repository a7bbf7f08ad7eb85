/*
 * Binds InvoiceAc's views with ButterKnife. It finds the two text views in the given source view,
 * or by default in the window's decor view, and assigns them to the activity's fields. unbind
 * nulls those fields and throws IllegalStateException on a second call. No listeners are set here,
 * because InvoiceAc attaches its own in init.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class InvoiceAc_ViewBinding extends BaseAc_ViewBinding {
  private InvoiceAc target;

  public InvoiceAc_ViewBinding(InvoiceAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAc_ViewBinding(InvoiceAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_invoice_ask = Utils.findRequiredViewAsType(source, R.id.tv_invoice_ask, "field 'tv_invoice_ask'", TextView.class);
    target.tv_invoice_history = Utils.findRequiredViewAsType(source, R.id.tv_invoice_history, "field 'tv_invoice_history'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invoice_ask = null;
    target.tv_invoice_history = null;

    super.unbind();
  }
}
