/*
 * Gives typed access to the widgets of the invoice_of_special_ask_ac layout. inflate builds the
 * tree from that layout, optionally attaches it to a parent, then calls bind, which can also take
 * a tree built elsewhere. bind finds each required id under the root in a fixed order, wraps the
 * included title view in a UtilTitleWhiteBinding, and only then constructs the binding, so an
 * instance never holds a missing view. The first id not found stops the process with a
 * NullPointerException naming it.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InvoiceOfSpecialAskAcBinding implements ViewBinding {
  /**
   * Root received by bind; the cast in bind means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final CheckBox cbOrg;

  @NonNull
  public final CheckBox cbPeople;

  @NonNull
  public final AutoCompleteTextView ctvInviceHeaderValue;

  @NonNull
  public final EditText etAddressValue;

  @NonNull
  public final EditText etInviceNoValue;

  @NonNull
  public final EditText etInvoiceAddressValue;

  @NonNull
  public final EditText etInvoiceBankNumValue;

  @NonNull
  public final EditText etInvoiceBankValue;

  @NonNull
  public final EditText etInvoicePhoneValue;

  @NonNull
  public final EditText etMailValue;

  @NonNull
  public final EditText etNameValue;

  @NonNull
  public final EditText etPhoneValue;

  /**
   * Built from the include_title view by UtilTitleWhiteBinding.bind, so it is a binding object,
   * not a View.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llCloseData;

  @NonNull
  public final TextView tvInvoiceNumValue;

  @NonNull
  public final TextView tvOpenData;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null.
   */
  private InvoiceOfSpecialAskAcBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull CheckBox cbOrg, @NonNull CheckBox cbPeople,
      @NonNull AutoCompleteTextView ctvInviceHeaderValue, @NonNull EditText etAddressValue,
      @NonNull EditText etInviceNoValue, @NonNull EditText etInvoiceAddressValue,
      @NonNull EditText etInvoiceBankNumValue, @NonNull EditText etInvoiceBankValue,
      @NonNull EditText etInvoicePhoneValue, @NonNull EditText etMailValue,
      @NonNull EditText etNameValue, @NonNull EditText etPhoneValue,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llCloseData,
      @NonNull TextView tvInvoiceNumValue, @NonNull TextView tvOpenData) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.cbOrg = cbOrg;
    this.cbPeople = cbPeople;
    this.ctvInviceHeaderValue = ctvInviceHeaderValue;
    this.etAddressValue = etAddressValue;
    this.etInviceNoValue = etInviceNoValue;
    this.etInvoiceAddressValue = etInvoiceAddressValue;
    this.etInvoiceBankNumValue = etInvoiceBankNumValue;
    this.etInvoiceBankValue = etInvoiceBankValue;
    this.etInvoicePhoneValue = etInvoicePhoneValue;
    this.etMailValue = etMailValue;
    this.etNameValue = etNameValue;
    this.etPhoneValue = etPhoneValue;
    this.includeTitle = includeTitle;
    this.llCloseData = llCloseData;
    this.tvInvoiceNumValue = tvInvoiceNumValue;
    this.tvOpenData = tvOpenData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static InvoiceOfSpecialAskAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static InvoiceOfSpecialAskAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; false is passed here and the
    // attach, if requested, is done below instead.
    View root = inflater.inflate(R.layout.invoice_of_special_ask_ac, parent, false);
    // The root is added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById, which matches rootView itself as well as its descendants; lookups run in
   * the order written, so when several ids are missing only the first is reported.
   */
  @NonNull
  public static InvoiceOfSpecialAskAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leads to the exception below; the block
    // itself can only be left by a break or by that return.
    missingId: {
      // Each step sets id before looking it up, so id names the failing lookup when a break
      // happens.
      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cb_org;
      CheckBox cbOrg = rootView.findViewById(id);
      if (cbOrg == null) {
        break missingId;
      }

      id = R.id.cb_people;
      CheckBox cbPeople = rootView.findViewById(id);
      if (cbPeople == null) {
        break missingId;
      }

      id = R.id.ctv_invice_header_value;
      AutoCompleteTextView ctvInviceHeaderValue = rootView.findViewById(id);
      if (ctvInviceHeaderValue == null) {
        break missingId;
      }

      id = R.id.et_address_value;
      EditText etAddressValue = rootView.findViewById(id);
      if (etAddressValue == null) {
        break missingId;
      }

      id = R.id.et_invice_no_value;
      EditText etInviceNoValue = rootView.findViewById(id);
      if (etInviceNoValue == null) {
        break missingId;
      }

      id = R.id.et_invoice_address_value;
      EditText etInvoiceAddressValue = rootView.findViewById(id);
      if (etInvoiceAddressValue == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank_num_value;
      EditText etInvoiceBankNumValue = rootView.findViewById(id);
      if (etInvoiceBankNumValue == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank_value;
      EditText etInvoiceBankValue = rootView.findViewById(id);
      if (etInvoiceBankValue == null) {
        break missingId;
      }

      id = R.id.et_invoice_phone_value;
      EditText etInvoicePhoneValue = rootView.findViewById(id);
      if (etInvoicePhoneValue == null) {
        break missingId;
      }

      id = R.id.et_mail_value;
      EditText etMailValue = rootView.findViewById(id);
      if (etMailValue == null) {
        break missingId;
      }

      id = R.id.et_name_value;
      EditText etNameValue = rootView.findViewById(id);
      if (etNameValue == null) {
        break missingId;
      }

      id = R.id.et_phone_value;
      EditText etPhoneValue = rootView.findViewById(id);
      if (etPhoneValue == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created immediately, before ll_close_data and the later ids are
      // checked.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_close_data;
      LinearLayout llCloseData = rootView.findViewById(id);
      if (llCloseData == null) {
        break missingId;
      }

      id = R.id.tv_invoice_num_value;
      TextView tvInvoiceNumValue = rootView.findViewById(id);
      if (tvInvoiceNumValue == null) {
        break missingId;
      }

      id = R.id.tv_open_data;
      TextView tvOpenData = rootView.findViewById(id);
      if (tvOpenData == null) {
        break missingId;
      }

      // The single success exit; rootView is cast to LinearLayout here and a root of another type
      // throws ClassCastException.
      return new InvoiceOfSpecialAskAcBinding((LinearLayout) rootView, btOk, cbOrg, cbPeople,
          ctvInviceHeaderValue, etAddressValue, etInviceNoValue, etInvoiceAddressValue,
          etInvoiceBankNumValue, etInvoiceBankValue, etInvoicePhoneValue, etMailValue, etNameValue,
          etPhoneValue, binding_includeTitle, llCloseData, tvInvoiceNumValue, tvOpenData);
    }
    // If et_name_value is absent, the break leaves id as R.id.et_name_value, and the message reads
    // "Missing required view with ID: " plus its resource name, of the form
    // package:id/et_name_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
