/*
 * Finds the two invoice menu text views in the source view and stores them on the activity, then
 * clears them again on unbind, with the base binding handling the shared header views.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class InvoiceAc_ViewBinding extends BaseAc_ViewBinding {
    public InvoiceAc target;

    public InvoiceAc_ViewBinding(InvoiceAc target, View source) {
        super(target, source);

        this.target = target;

        target.tv_invoice_ask = Utils.findRequiredViewAsType(source, R.id.tv_invoice_ask, "field 'tv_invoice_ask'", TextView.class);
        target.tv_invoice_history = Utils.findRequiredViewAsType(source, R.id.tv_invoice_history, "field 'tv_invoice_history'", TextView.class);
    }

    /**
     * The target is cleared first, so a second unbind throws IllegalStateException instead of
     * clearing the fields twice. The superclass unbind runs last.
     */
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
