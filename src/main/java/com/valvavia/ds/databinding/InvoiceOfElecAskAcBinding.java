/*
 * Wraps the invoice_of_elec_ask_ac layout so callers reach its widgets through typed final fields
 * instead of repeated lookups. Callers start with inflate, which builds the view tree from the
 * layout, may attach it to a parent, and then hands the root to bind. bind can also be called
 * directly on a tree that already exists. It looks up each required id under the root, wraps the
 * included title layout in its own binding, and passes everything to the private constructor. If
 * any id is absent, nothing is built and a NullPointerException names the first missing id in
 * lookup order.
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

public final class InvoiceOfElecAskAcBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns it, so bind needs a root
   * of that type or the cast fails with a ClassCastException.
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
  public final EditText etReceiveAddress;

  @NonNull
  public final EditText etReceiveName;

  @NonNull
  public final EditText etReceivePhone;

  /**
   * A nested binding rather than a view: bind finds the include_title view and passes it to
   * UtilTitleWhiteBinding.bind, so callers go through this object for the included layout.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llInviceNo;

  @NonNull
  public final LinearLayout llOrgInfo;

  @NonNull
  public final LinearLayout llReciveEmail;

  @NonNull
  public final TextView tvInviceNoMust;

  @NonNull
  public final TextView tvInvoiceNumValue;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOpenOfElec;

  @NonNull
  public final TextView tvOpenOfPaper;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  private InvoiceOfElecAskAcBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull CheckBox cbOrg, @NonNull CheckBox cbPeople,
      @NonNull AutoCompleteTextView ctvInviceHeaderValue, @NonNull EditText etInviceNoValue,
      @NonNull EditText etInvoiceAddressValue, @NonNull EditText etInvoiceBankNumValue,
      @NonNull EditText etInvoiceBankValue, @NonNull EditText etInvoicePhoneValue,
      @NonNull EditText etMailValue, @NonNull EditText etReceiveAddress,
      @NonNull EditText etReceiveName, @NonNull EditText etReceivePhone,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llAddressInfo,
      @NonNull LinearLayout llInviceNo, @NonNull LinearLayout llOrgInfo,
      @NonNull LinearLayout llReciveEmail, @NonNull TextView tvInviceNoMust,
      @NonNull TextView tvInvoiceNumValue, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvOpenOfElec, @NonNull TextView tvOpenOfPaper,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceivePhone) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.cbOrg = cbOrg;
    this.cbPeople = cbPeople;
    this.ctvInviceHeaderValue = ctvInviceHeaderValue;
    this.etInviceNoValue = etInviceNoValue;
    this.etInvoiceAddressValue = etInvoiceAddressValue;
    this.etInvoiceBankNumValue = etInvoiceBankNumValue;
    this.etInvoiceBankValue = etInvoiceBankValue;
    this.etInvoicePhoneValue = etInvoicePhoneValue;
    this.etMailValue = etMailValue;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveName = etReceiveName;
    this.etReceivePhone = etReceivePhone;
    this.includeTitle = includeTitle;
    this.llAddressInfo = llAddressInfo;
    this.llInviceNo = llInviceNo;
    this.llOrgInfo = llOrgInfo;
    this.llReciveEmail = llReciveEmail;
    this.tvInviceNoMust = tvInviceNoMust;
    this.tvInvoiceNumValue = tvInvoiceNumValue;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOpenOfElec = tvOpenOfElec;
    this.tvOpenOfPaper = tvOpenOfPaper;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOfElecAskAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceOfElecAskAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create the root's layout params
    // without attaching it, so the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.invoice_of_elec_ask_ac, parent, false);
    // Attaching happens before bind, so a missing id still throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceOfElecAskAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single success path: each failed lookup breaks out of it, skipping
    // the return, and control falls through to the error code after the block.
    missingId: {
      // id is overwritten before each lookup and left untouched on break, so after a failure it
      // holds exactly the id that was not found.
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

      id = R.id.et_receive_address;
      EditText etReceiveAddress = rootView.findViewById(id);
      if (etReceiveAddress == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditText etReceiveName = rootView.findViewById(id);
      if (etReceiveName == null) {
        break missingId;
      }

      id = R.id.et_receive_phone;
      EditText etReceivePhone = rootView.findViewById(id);
      if (etReceivePhone == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include_title view is wrapped right after it is found, before the later ids are
      // checked, so the nested binding is built even if a later lookup then fails.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_invice_no;
      LinearLayout llInviceNo = rootView.findViewById(id);
      if (llInviceNo == null) {
        break missingId;
      }

      id = R.id.ll_org_info;
      LinearLayout llOrgInfo = rootView.findViewById(id);
      if (llOrgInfo == null) {
        break missingId;
      }

      id = R.id.ll_recive_email;
      LinearLayout llReciveEmail = rootView.findViewById(id);
      if (llReciveEmail == null) {
        break missingId;
      }

      id = R.id.tv_invice_no_must;
      TextView tvInviceNoMust = rootView.findViewById(id);
      if (tvInviceNoMust == null) {
        break missingId;
      }

      id = R.id.tv_invoice_num_value;
      TextView tvInvoiceNumValue = rootView.findViewById(id);
      if (tvInvoiceNumValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_open_of_elec;
      TextView tvOpenOfElec = rootView.findViewById(id);
      if (tvOpenOfElec == null) {
        break missingId;
      }

      id = R.id.tv_open_of_paper;
      TextView tvOpenOfPaper = rootView.findViewById(id);
      if (tvOpenOfPaper == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = rootView.findViewById(id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast to LinearLayout here, the only point where its
      // type is checked.
      return new InvoiceOfElecAskAcBinding((LinearLayout) rootView, btOk, cbOrg, cbPeople,
          ctvInviceHeaderValue, etInviceNoValue, etInvoiceAddressValue, etInvoiceBankNumValue,
          etInvoiceBankValue, etInvoicePhoneValue, etMailValue, etReceiveAddress, etReceiveName,
          etReceivePhone, binding_includeTitle, llAddressInfo, llInviceNo, llOrgInfo, llReciveEmail,
          tvInviceNoMust, tvInvoiceNumValue, tvInvoiceType, tvOpenOfElec, tvOpenOfPaper,
          tvReceiveAddress, tvReceiveName, tvReceivePhone);
    }
    // Reached only through a break. For example, if btOk and cbOrg are found but cb_people is
    // absent, id still holds R.id.cb_people and getResourceName yields a name of the form
    // package:id/cb_people for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is "Missing required view with ID: " followed by that name; callers get no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
