/*
 * Binds the tip text, the red invoice button, the container and the bottom layout onto the
 * activity. It also attaches a RedInvoiceClickListener to the button and keeps the button view
 * separately so unbind can detach it.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.shared.core.module.invoice.ui.RedInvoiceClickListener;

public class InvoiceHistoryDetailtAc_ViewBinding extends BaseAc_ViewBinding {
    public InvoiceHistoryDetailtAc target;

    public View redInvoiceView;

    public InvoiceHistoryDetailtAc_ViewBinding(InvoiceHistoryDetailtAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_ask_redinvoice_tip = Utils.findRequiredViewAsType(source, R.id.tv_ask_redinvoice_tip, "field 'tv_ask_redinvoice_tip'", TextView.class);
        // findRequiredView returns the raw button view. That view is cast into the activity field
        // and also kept as redInvoiceView, so both refer to the same button.
        view = Utils.findRequiredView(source, R.id.tv_ask_redinvoice, "field 'tv_ask_redinvoice' and method 'click'");
        target.tv_ask_redinvoice = Utils.castView(view, R.id.tv_ask_redinvoice, "field 'tv_ask_redinvoice'", TextView.class);
        redInvoiceView = view;
        view.setOnClickListener(new RedInvoiceClickListener(this, target));
        target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
        target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    }

    /**
     * The target is cleared first, so a second unbind throws IllegalStateException. The activity
     * fields are cleared next. The listener is removed through the kept view, which still points
     * to the button after its field is cleared, and the superclass unbind runs last.
     */
    @Override
    public void unbind() {
        InvoiceHistoryDetailtAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ask_redinvoice_tip = null;
        target.tv_ask_redinvoice = null;
        target.ll_contain = null;
        target.cl_bottom = null;

        redInvoiceView.setOnClickListener(null);
        redInvoiceView = null;

        super.unbind();
    }
}
