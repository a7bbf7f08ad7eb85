/*
 * Connects an InvoiceOfElecAskAc to its layout. The constructor looks up each required view under
 * the source root, stores it in the activity's matching field, and routes clicks on four views to
 * the activity's click method through debouncing listeners. It keeps its own references to those
 * four clickable views so unbind can detach their listeners after nulling the activity's fields.
 * unbind may run only once: it clears the target reference first, so a second call throws.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class InvoiceOfElecAskAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Held only so unbind can reach the activity; it is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private InvoiceOfElecAskAc target;

    /**
     * Clickable views are kept apart from the activity's fields so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View tvOpenOfElecView;
    private View tvOpenOfPaperView;
    private View btOkView;
    private View tvRightView;

    public InvoiceOfElecAskAc_ViewBinding(InvoiceOfElecAskAc target) {
        // Uses the window's decor view as the search root, so each id may be anywhere in the
        // activity's whole window, not just its content layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceOfElecAskAc_ViewBinding(final InvoiceOfElecAskAc target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws an exception naming the quoted field if the id is absent or
        // the view has a different type. A layout change that drops or retypes one of these views
        // therefore breaks binding at once instead of leaving a null field.
        target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
        target.tv_invoice_num_value = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num_value, "field 'tv_invoice_num_value'", TextView.class);
        target.cb_org = Utils.findRequiredViewAsType(source, R.id.cb_org, "field 'cb_org'", CheckBox.class);
        target.cb_people = Utils.findRequiredViewAsType(source, R.id.cb_people, "field 'cb_people'", CheckBox.class);
        target.ctv_invice_header_value = Utils.findRequiredViewAsType(source, R.id.ctv_invice_header_value, "field 'ctv_invice_header_value'", AutoCompleteTextView.class);
        target.et_invice_no_value = Utils.findRequiredViewAsType(source, R.id.et_invice_no_value, "field 'et_invice_no_value'", EditText.class);
        target.tv_invice_no_must = Utils.findRequiredViewAsType(source, R.id.tv_invice_no_must, "field 'tv_invice_no_must'", TextView.class);
        target.et_mail_value = Utils.findRequiredViewAsType(source, R.id.et_mail_value, "field 'et_mail_value'", EditText.class);
        target.et_invoice_bank_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_value, "field 'et_invoice_bank_value'", EditText.class);
        target.et_invoice_bank_num_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_num_value, "field 'et_invoice_bank_num_value'", EditText.class);
        target.et_invoice_address_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_address_value, "field 'et_invoice_address_value'", EditText.class);
        target.et_invoice_phone_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone_value, "field 'et_invoice_phone_value'", EditText.class);
        View view;
        // Clickable views are found untyped first because the same View instance is both cast into
        // the activity's field and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_open_of_elec, "field 'tv_open_of_elec' and method 'click'");
        target.tv_open_of_elec = Utils.castView(view, R.id.tv_open_of_elec, "field 'tv_open_of_elec'", TextView.class);
        tvOpenOfElecView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
        // dispatching, so a fast double tap reaches click once. All four views share one click
        // method, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_of_paper, "field 'tv_open_of_paper' and method 'click'");
        target.tv_open_of_paper = Utils.castView(view, R.id.tv_open_of_paper, "field 'tv_open_of_paper'", TextView.class);
        tvOpenOfPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
        target.ll_recive_email = Utils.findRequiredViewAsType(source, R.id.ll_recive_email, "field 'll_recive_email'", LinearLayout.class);
        target.et_receive_name = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'et_receive_name'", EditText.class);
        target.et_receive_address = Utils.findRequiredViewAsType(source, R.id.et_receive_address, "field 'et_receive_address'", EditText.class);
        target.et_receive_phone = Utils.findRequiredViewAsType(source, R.id.et_receive_phone, "field 'et_receive_phone'", EditText.class);
        target.ll_org_info = Utils.findRequiredViewAsType(source, R.id.ll_org_info, "field 'll_org_info'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Only a listener is attached to tv_right; no activity field is assigned from it in this
        // class.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field before any other work makes a second unbind
        // throw instead of running the nulling again.
        InvoiceOfElecAskAc target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling releases the views from the activity; any code that reads these fields after
        // unbind sees null.
        target.tv_invoice_type = null;
        target.tv_invoice_num_value = null;
        target.cb_org = null;
        target.cb_people = null;
        target.ctv_invice_header_value = null;
        target.et_invice_no_value = null;
        target.tv_invice_no_must = null;
        target.et_mail_value = null;
        target.et_invoice_bank_value = null;
        target.et_invoice_bank_num_value = null;
        target.et_invoice_address_value = null;
        target.et_invoice_phone_value = null;
        target.tv_open_of_elec = null;
        target.tv_open_of_paper = null;
        target.ll_address_info = null;
        target.ll_recive_email = null;
        target.et_receive_name = null;
        target.et_receive_address = null;
        target.et_receive_phone = null;
        target.ll_org_info = null;
        target.bt_ok = null;

        // Removing the listeners stops the views from holding the anonymous classes, each of which
        // captures the target.
        tvOpenOfElecView.setOnClickListener(null);
        tvOpenOfElecView = null;
        tvOpenOfPaperView.setOnClickListener(null);
        tvOpenOfPaperView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        // The base binding is unbound last, after this class has released everything it set.
        super.unbind();
    }
}
