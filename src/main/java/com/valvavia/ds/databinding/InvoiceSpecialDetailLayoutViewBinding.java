/*
 * Gives typed references to the views of the invoice_special_detail_layout_view layout, most of
 * them TextViews that come in numbered pairs such as tvMoney and tvMoney2. The inflate overloads
 * inflate the layout and hand the root to bind. Bind looks up each child by id in a fixed order,
 * stops at the first one absent and throws, naming it. Only when all lookups succeed is the root
 * cast to ConstraintLayout and the immutable holder built, so a half-filled instance never exists.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * A view Binding object class for the layout of invoice_special_detail_layout_view.xml.
 */
public final class InvoiceSpecialDetailLayoutViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view passed to bind rather
   * than any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a child found by R.id.cl_top. Lookups search the whole tree under the
   * root, so it may sit at any depth.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvAddress4;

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

  @NonNull
  public final TextView tvEmail;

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
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUser2;

  /**
   * Declared as a plain View, so bind accepts any view class under R.id.v_line1 without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Arguments are positional and many share the TextView type, so the call in bind must list them
   * in exactly this order. Swapping two TextViews would compile and silently wire fields to the
   * wrong views.
   */
  private InvoiceSpecialDetailLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView invoiceStatus,
      @NonNull ImageView invoiceStatus2, @NonNull ImageView ivDataopen,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvAddress3,
      @NonNull TextView tvAddress4, @NonNull TextView tvApplyTime, @NonNull TextView tvApplyTime2,
      @NonNull TextView tvBankaccount, @NonNull TextView tvBankaccount2,
      @NonNull TextView tvBankname, @NonNull TextView tvBankname2, @NonNull TextView tvDataopen,
      @NonNull TextView tvEmail, @NonNull TextView tvEmail2, @NonNull TextView tvFail,
      @NonNull TextView tvInvoce, @NonNull TextView tvInvoce2, @NonNull TextView tvInvoiceno,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvName,
      @NonNull TextView tvNameblue, @NonNull TextView tvNamered, @NonNull TextView tvPhone,
      @NonNull TextView tvPhone2, @NonNull TextView tvReceiveInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvUser, @NonNull TextView tvUser2,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.invoiceStatus = invoiceStatus;
    this.invoiceStatus2 = invoiceStatus2;
    this.ivDataopen = ivDataopen;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvAddress4 = tvAddress4;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTime2 = tvApplyTime2;
    this.tvBankaccount = tvBankaccount;
    this.tvBankaccount2 = tvBankaccount2;
    this.tvBankname = tvBankname;
    this.tvBankname2 = tvBankname2;
    this.tvDataopen = tvDataopen;
    this.tvEmail = tvEmail;
    this.tvEmail2 = tvEmail2;
    this.tvFail = tvFail;
    this.tvInvoce = tvInvoce;
    this.tvInvoce2 = tvInvoce2;
    this.tvInvoiceno = tvInvoiceno;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvNameblue = tvNameblue;
    this.tvNamered = tvNamered;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUser = tvUser;
    this.tvUser2 = tvUser2;
    this.vLine1 = vLine1;
  }

  /**
   * The return type narrows the ViewBinding contract to ConstraintLayout, letting callers use
   * constraint APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSpecialDetailLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSpecialDetailLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while the add is left to the explicit check below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_special_detail_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static InvoiceSpecialDetailLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after a break, to name the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, which
    // gives every failed lookup one exit path instead of nested null checks.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both tv_fail and tv_user missing, the message names tv_fail.
      id = R.id.cl_top;
      // Each cast assumes the layout's class for that id. A view of another class produces a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      ImageView invoiceStatus = (ImageView) rootView.findViewById(id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_status2;
      ImageView invoiceStatus2 = (ImageView) rootView.findViewById(id);
      if (invoiceStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_dataopen;
      ImageView ivDataopen = (ImageView) rootView.findViewById(id);
      if (ivDataopen == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = (TextView) rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_address3;
      TextView tvAddress3 = (TextView) rootView.findViewById(id);
      if (tvAddress3 == null) {
        break missingId;
      }

      id = R.id.tv_address4;
      TextView tvAddress4 = (TextView) rootView.findViewById(id);
      if (tvAddress4 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = (TextView) rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time2;
      TextView tvApplyTime2 = (TextView) rootView.findViewById(id);
      if (tvApplyTime2 == null) {
        break missingId;
      }

      id = R.id.tv_bankaccount;
      TextView tvBankaccount = (TextView) rootView.findViewById(id);
      if (tvBankaccount == null) {
        break missingId;
      }

      // Paired views such as tv_bankaccount and tv_bankaccount2 have distinct ids, and leaving
      // either out of the layout is enough to make bind throw.
      id = R.id.tv_bankaccount2;
      TextView tvBankaccount2 = (TextView) rootView.findViewById(id);
      if (tvBankaccount2 == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = (TextView) rootView.findViewById(id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_bankname2;
      TextView tvBankname2 = (TextView) rootView.findViewById(id);
      if (tvBankname2 == null) {
        break missingId;
      }

      id = R.id.tv_dataopen;
      TextView tvDataopen = (TextView) rootView.findViewById(id);
      if (tvDataopen == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email2;
      TextView tvEmail2 = (TextView) rootView.findViewById(id);
      if (tvEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = (TextView) rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_invoce;
      TextView tvInvoce = (TextView) rootView.findViewById(id);
      if (tvInvoce == null) {
        break missingId;
      }

      id = R.id.tv_invoce2;
      TextView tvInvoce2 = (TextView) rootView.findViewById(id);
      if (tvInvoce2 == null) {
        break missingId;
      }

      id = R.id.tv_invoiceno;
      TextView tvInvoiceno = (TextView) rootView.findViewById(id);
      if (tvInvoiceno == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = (TextView) rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      // tvName, tvNameblue and tvNamered are three separate ids, and all of them must be present
      // for bind to succeed.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameblue;
      TextView tvNameblue = (TextView) rootView.findViewById(id);
      if (tvNameblue == null) {
        break missingId;
      }

      id = R.id.tv_namered;
      TextView tvNamered = (TextView) rootView.findViewById(id);
      if (tvNamered == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = (TextView) rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_receive_info;
      TextView tvReceiveInfo = (TextView) rootView.findViewById(id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      TextView tvUser2 = (TextView) rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast is put off until every child is found, so a root that is not a
      // ConstraintLayout but has all its children fails here with ClassCastException. The
      // arguments follow the constructor's parameter order.
      return new InvoiceSpecialDetailLayoutViewBinding((ConstraintLayout) rootView, clTop,
          invoiceStatus, invoiceStatus2, ivDataopen, tvAddress, tvAddress2, tvAddress3, tvAddress4,
          tvApplyTime, tvApplyTime2, tvBankaccount, tvBankaccount2, tvBankname, tvBankname2,
          tvDataopen, tvEmail, tvEmail2, tvFail, tvInvoce, tvInvoce2, tvInvoiceno, tvMoney,
          tvMoney2, tvName, tvNameblue, tvNamered, tvPhone, tvPhone2, tvReceiveInfo, tvTitle,
          tvTitle2, tvUser, tvUser2, vLine1);
    }
    // Runs only after a break, when id holds the first missing view's id. getResourceName turns it
    // into package:id/entry form, so the message ends in, for example, id/tv_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
