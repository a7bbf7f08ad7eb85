/*
 * Wires InvoiceOfElecAskAc's own views after the inherited InvoiceAskAc bindings. The constructor
 * looks up tv_open_data and ll_close_data and attaches click listeners to tv_open_data and
 * tv_right, keeping those views so unbind can detach them. unbind may run only once; a second call
 * throws because target is already null.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;

import app.main.core.tab.invoice.activity.ElecAskOpenDataClickListener;
import app.main.core.tab.invoice.activity.ElecAskRightClickListener;

public class InvoiceOfElecAskAc_ViewBinding extends InvoiceAskAc_ViewBinding {
  public InvoiceOfElecAskAc target;

  public View rightView;

  public View openDataView;

  public InvoiceOfElecAskAc_ViewBinding(final InvoiceOfElecAskAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The found view is kept in view so the same object receives the click listener below.
    target.tv_open_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_open_data, "field 'tv_open_data' and method 'click'"), R.id.tv_open_data, "field 'tv_open_data'", TextView.class);
    openDataView = view;
    view.setOnClickListener(new ElecAskOpenDataClickListener(this, target));
    target.ll_close_data = Utils.findRequiredViewAsType(source, R.id.ll_close_data, "field 'll_close_data'", LinearLayout.class);
    // tv_right only gets a listener here; no field on the target is set for it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
    rightView = view;
    view.setOnClickListener(new ElecAskRightClickListener(this, target));
  }

  @Override
  public void unbind() {
    InvoiceOfElecAskAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_open_data = null;
    target.ll_close_data = null;

    openDataView.setOnClickListener(null);
    openDataView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // This class clears its own fields and listeners before the parent releases its bindings.
    super.unbind();
  }
}
