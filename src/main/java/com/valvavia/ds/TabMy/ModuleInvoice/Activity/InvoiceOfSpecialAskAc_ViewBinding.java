/*
 * Binds the activity's views by resource id and routes clicks on the expand label and the OK
 * button to its click method through DebouncingOnClickListener. Each required lookup throws,
 * naming the field, if the layout set in onCreate lacks that id. unbind undoes this by nulling all
 * fourteen view fields, detaching both listeners and then calling the base unbind, and a second
 * call throws.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class InvoiceOfSpecialAskAc_ViewBinding extends BaseAc_ViewBinding {
    private InvoiceOfSpecialAskAc target;

    /**
     * Keep the two clickable views so unbind can remove their listeners after the fields are
     * nulled.
     */
    private View view2131230817;
    private View view2131231811;

    public InvoiceOfSpecialAskAc_ViewBinding(InvoiceOfSpecialAskAc target) {
        // Searches the window's decor view, so any view in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceOfSpecialAskAc_ViewBinding(final InvoiceOfSpecialAskAc target, View source) {
        // The base binder runs first, so the fields it handles are bound before these.
        super(target, source);

        this.target = target;

        target.tv_invoice_num_value = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num_value, "field 'tv_invoice_num_value'", TextView.class);
        target.ctv_invice_header_value = Utils.findRequiredViewAsType(source, R.id.ctv_invice_header_value, "field 'ctv_invice_header_value'", AutoCompleteTextView.class);
        target.et_invice_no_value = Utils.findRequiredViewAsType(source, R.id.et_invice_no_value, "field 'et_invice_no_value'", EditText.class);
        target.et_invoice_address_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_address_value, "field 'et_invoice_address_value'", EditText.class);
        target.et_invoice_phone_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone_value, "field 'et_invoice_phone_value'", EditText.class);
        target.et_invoice_bank_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_value, "field 'et_invoice_bank_value'", EditText.class);
        target.et_invoice_bank_num_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_num_value, "field 'et_invoice_bank_num_value'", EditText.class);
        View view;
        // findRequiredView followed by castView is used because this view is both a typed field
        // and a click source; the listener passes the clicked view to target.click, which branches
        // on its id.
        view = Utils.findRequiredView(source, R.id.tv_open_data, "field 'tv_open_data' and method 'click'");
        target.tv_open_data = Utils.castView(view, R.id.tv_open_data, "field 'tv_open_data'", TextView.class);
        view2131231811 = view;
        // DebouncingOnClickListener drops a click that comes right after another before the next
        // frame, so a double tap on OK does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.et_address_value = Utils.findRequiredViewAsType(source, R.id.et_address_value, "field 'et_address_value'", EditText.class);
        target.et_name_value = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'et_name_value'", EditText.class);
        target.et_phone_value = Utils.findRequiredViewAsType(source, R.id.et_phone_value, "field 'et_phone_value'", EditText.class);
        target.et_mail_value = Utils.findRequiredViewAsType(source, R.id.et_mail_value, "field 'et_mail_value'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
        target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.ll_close_data = Utils.findRequiredViewAsType(source, R.id.ll_close_data, "field 'll_close_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceOfSpecialAskAc target = this.target;
        // A second unbind fails here instead of dereferencing the listener views, which would by
        // then be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_invoice_num_value = null;
        target.ctv_invice_header_value = null;
        target.et_invice_no_value = null;
        target.et_invoice_address_value = null;
        target.et_invoice_phone_value = null;
        target.et_invoice_bank_value = null;
        target.et_invoice_bank_num_value = null;
        target.tv_open_data = null;
        target.et_address_value = null;
        target.et_name_value = null;
        target.et_phone_value = null;
        target.et_mail_value = null;
        target.bt_ok = null;
        target.ll_close_data = null;

        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener objects.
        view2131231811.setOnClickListener(null);
        view2131231811 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
