/*
 * Binds only the ok button. It finds the button in the source view, keeps it, and attaches a
 * SubmitClickListener built from this binding and the activity; unbind removes that listener.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.shared.core.module.invoice.ui.SubmitClickListener;

public class InvoiceAskAc_ViewBinding extends BaseAc_ViewBinding {
    public InvoiceAskAc target;

    public View okButtonView;

    public InvoiceAskAc_ViewBinding(InvoiceAskAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'clickOfBase'");
        okButtonView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    /**
     * The target is cleared first, so a second unbind throws IllegalStateException. The listener
     * is removed from the kept button before the reference is dropped.
     */
    @Override
    public void unbind() {
        InvoiceAskAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;

        super.unbind();
    }
}
