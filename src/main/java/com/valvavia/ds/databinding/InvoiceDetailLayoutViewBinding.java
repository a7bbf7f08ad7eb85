/*
 * Turns the invoice_detail_layout_view layout into an object with one final field for each of 35
 * required child views, so callers reach each view without repeated lookups. Control runs from
 * either inflate overload into bind, which looks every id up under the root and only then calls
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * A missing id stops construction with a NullPointerException naming that id, so any instance that
 * is returned has every field set. The root must be a ConstraintLayout, because bind casts it to
 * that class.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InvoiceDetailLayoutViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the id with the matching snake_case name, for example clTop
   * from R.id.cl_top. Fields are final, so each keeps the view found during bind for the life of
   * this object.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView invoiceStatus;

  @NonNull
  public final ImageView invoiceStatus2;

  @NonNull
  public final ImageView ivDataopen;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llReceiveMsg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTime2;

  @NonNull
  public final TextView tvBankaccount;

  @NonNull
  public final TextView tvBankaccount2;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBankname2;

  @NonNull
  public final TextView tvDataopen;

  /**
   * Unlike tvAddress, tvPhone and the other suffixed pairs, tvEmail2 has no unsuffixed partner
   * here and is looked up by R.id.tv_email2 alone.
   */
  @NonNull
  public final TextView tvEmail2;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvInvoce;

  @NonNull
  public final TextView tvInvoce2;

  @NonNull
  public final TextView tvInvoiceno;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMain2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameblue;

  @NonNull
  public final TextView tvNamered;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLine1;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   * Parameter order must match the argument order at the end of bind: most parameters share the
   * TextView type, so a swap would compile but wire fields to the wrong views.
   */
  private InvoiceDetailLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView invoiceStatus,
      @NonNull ImageView invoiceStatus2, @NonNull ImageView ivDataopen,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llReceiveMsg,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApplyTime2, @NonNull TextView tvBankaccount,
      @NonNull TextView tvBankaccount2, @NonNull TextView tvBankname, @NonNull TextView tvBankname2,
      @NonNull TextView tvDataopen, @NonNull TextView tvEmail2, @NonNull TextView tvFail,
      @NonNull TextView tvInvoce, @NonNull TextView tvInvoce2, @NonNull TextView tvInvoiceno,
      @NonNull TextView tvMain, @NonNull TextView tvMain2, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney2, @NonNull TextView tvName, @NonNull TextView tvNameblue,
      @NonNull TextView tvNamered, @NonNull TextView tvPhone, @NonNull TextView tvPhone2,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvReceiver, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.invoiceStatus = invoiceStatus;
    this.invoiceStatus2 = invoiceStatus2;
    this.ivDataopen = ivDataopen;
    this.llMail = llMail;
    this.llReceiveMsg = llReceiveMsg;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTime2 = tvApplyTime2;
    this.tvBankaccount = tvBankaccount;
    this.tvBankaccount2 = tvBankaccount2;
    this.tvBankname = tvBankname;
    this.tvBankname2 = tvBankname2;
    this.tvDataopen = tvDataopen;
    this.tvEmail2 = tvEmail2;
    this.tvFail = tvFail;
    this.tvInvoce = tvInvoce;
    this.tvInvoce2 = tvInvoce2;
    this.tvInvoiceno = tvInvoiceno;
    this.tvMain = tvMain;
    this.tvMain2 = tvMain2;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvNameblue = tvNameblue;
    this.tvNamered = tvNamered;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceiver = tvReceiver;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind; this is the view a caller places
    // on screen.
    return rootView;
  }

  @NonNull
  public static InvoiceDetailLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
    // against, and the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A non-null parent still supplies layout params
    // for the root, and the inflater returns the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.invoice_detail_layout_view, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside the inflater; passing true with a null parent
      // throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as that view is a ConstraintLayout that contains
   * every id looked up below.
   */
  @NonNull
  public static InvoiceDetailLayoutViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control falls to
    // the exception below with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if tv_address and tv_phone were
      // both absent, only tv_address would be reported.
      id = R.id.cl_top;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears twice in the layout, this binds whichever view the search reaches first.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      ImageView invoiceStatus = rootView.findViewById(id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_status2;
      ImageView invoiceStatus2 = rootView.findViewById(id);
      if (invoiceStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_dataopen;
      ImageView ivDataopen = rootView.findViewById(id);
      if (ivDataopen == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_receive_msg;
      LinearLayout llReceiveMsg = rootView.findViewById(id);
      if (llReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time2;
      TextView tvApplyTime2 = rootView.findViewById(id);
      if (tvApplyTime2 == null) {
        break missingId;
      }

      id = R.id.tv_bankaccount;
      TextView tvBankaccount = rootView.findViewById(id);
      if (tvBankaccount == null) {
        break missingId;
      }

      id = R.id.tv_bankaccount2;
      TextView tvBankaccount2 = rootView.findViewById(id);
      if (tvBankaccount2 == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = rootView.findViewById(id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_bankname2;
      TextView tvBankname2 = rootView.findViewById(id);
      if (tvBankname2 == null) {
        break missingId;
      }

      id = R.id.tv_dataopen;
      TextView tvDataopen = rootView.findViewById(id);
      if (tvDataopen == null) {
        break missingId;
      }

      id = R.id.tv_email2;
      TextView tvEmail2 = rootView.findViewById(id);
      if (tvEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_invoce;
      TextView tvInvoce = rootView.findViewById(id);
      if (tvInvoce == null) {
        break missingId;
      }

      id = R.id.tv_invoce2;
      TextView tvInvoce2 = rootView.findViewById(id);
      if (tvInvoce2 == null) {
        break missingId;
      }

      id = R.id.tv_invoiceno;
      TextView tvInvoiceno = rootView.findViewById(id);
      if (tvInvoiceno == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_main2;
      TextView tvMain2 = rootView.findViewById(id);
      if (tvMain2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameblue;
      TextView tvNameblue = rootView.findViewById(id);
      if (tvNameblue == null) {
        break missingId;
      }

      id = R.id.tv_namered;
      TextView tvNamered = rootView.findViewById(id);
      if (tvNamered == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = rootView.findViewById(id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The rootView cast throws ClassCastException for a
      // root that is not a ConstraintLayout, and that happens after every child lookup has already
      // run.
      return new InvoiceDetailLayoutViewBinding((ConstraintLayout) rootView, clTop, invoiceStatus,
          invoiceStatus2, ivDataopen, llMail, llReceiveMsg, tvAddress, tvAddress2, tvApplyTime,
          tvApplyTime2, tvBankaccount, tvBankaccount2, tvBankname, tvBankname2, tvDataopen, tvEmail2,
          tvFail, tvInvoce, tvInvoce2, tvInvoiceno, tvMain, tvMain2, tvMoney, tvMoney2, tvName,
          tvNameblue, tvNamered, tvPhone, tvPhone2, tvReceiveAddress, tvReceivePhone, tvReceiver,
          tvTitle, tvTitle2, vLine1);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // entry, such as tv_fail, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
