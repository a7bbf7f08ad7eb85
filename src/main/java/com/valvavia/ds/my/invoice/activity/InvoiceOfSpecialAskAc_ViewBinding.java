/*
 * Connects the InvoiceOfSpecialAskAc screen to its layout. It finds each required view by id under
 * a root view and stores it in the activity's fields. It also sends clicks on the open-data text
 * and the OK button to the activity's click method through debouncing listeners. unbind undoes all
 * of this in reverse: it nulls the fields, detaches both listeners, then lets the base binding
 * clean up, and a second call throws.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class InvoiceOfSpecialAskAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Holds the activity until unbind; once this is null, the binding counts as cleared.
   */
  private InvoiceOfSpecialAskAc target;

  /**
   * Kept separately from the activity field so unbind can still remove the listener after that
   * field has been nulled.
   */
  private View tvOpenDataView;

  private View btOkView;

  public InvoiceOfSpecialAskAc_ViewBinding(InvoiceOfSpecialAskAc target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window
    // content; the layout must already be set, or a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOfSpecialAskAc_ViewBinding(final InvoiceOfSpecialAskAc target, View source) {
    // Lets the base binding wire its own views on the same root before this class binds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    // The required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.tv_invoice_num_value = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num_value, "field 'tv_invoice_num_value'", TextView.class);
    target.ctv_invice_header_value = Utils.findRequiredViewAsType(source, R.id.ctv_invice_header_value, "field 'ctv_invice_header_value'", AutoCompleteTextView.class);
    target.et_invice_no_value = Utils.findRequiredViewAsType(source, R.id.et_invice_no_value, "field 'et_invice_no_value'", EditText.class);
    target.et_invoice_address_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_address_value, "field 'et_invoice_address_value'", EditText.class);
    target.et_invoice_phone_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone_value, "field 'et_invoice_phone_value'", EditText.class);
    target.et_invoice_bank_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_value, "field 'et_invoice_bank_value'", EditText.class);
    target.et_invoice_bank_num_value = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_num_value, "field 'et_invoice_bank_num_value'", EditText.class);
    // Looked up once and then cast, because the same view serves both as the field and as the
    // click source.
    View view = Utils.findRequiredView(source, R.id.tv_open_data, "field 'tv_open_data' and method 'click'");
    target.tv_open_data = Utils.castView(view, R.id.tv_open_data, "field 'tv_open_data'", TextView.class);
    tvOpenDataView = view;
    // The debouncing listener filters out rapid repeated taps before they reach the activity's
    // click method.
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
    btOkView = view;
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
    // A second unbind call fails here instead of clearing an already-detached activity.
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

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvOpenDataView.setOnClickListener(null);
    tvOpenDataView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;

    // The base binding is cleared last, after this class has released all of its own references.
    super.unbind();
  }
}
