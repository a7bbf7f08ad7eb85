/*
 * Holds typed references to the views of the refund_ac layout so callers need no lookups of their
 * own. A caller either inflates the layout through one of the inflate methods, which pass the new
 * root on to bind, or calls bind on a view tree that already exists. bind finds every view by id
 * in a fixed order and casts each one to its declared type. Once all are found, it hands them to
 * the private constructor, which only stores them. The root must be a ConstraintLayout, and the
 * first view that cannot be found ends binding with an exception naming its id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleWallet.Activity.SelectBankViewGroup;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;

public final class RefundAcBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBox cbRefundAgreement;

  @NonNull
  public final CheckBox cbRefundTypeAlipay;

  @NonNull
  public final CheckBox cbRefundTypeBank;

  @NonNull
  public final MyDrawerLayout dl;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etRefundNum;

  @NonNull
  public final EditText etRefundUserName;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final Guideline gLine3;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupBank;

  /**
   * A nested binding rather than a raw view: bind wraps the included layout's root with
   * UtilTitleWhiteBinding.bind before storing it here.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvBankSelect;

  @NonNull
  public final TextView tvRefundAgreement;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundNumValue;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final SelectBankViewGroup vgSelectBank;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the constructor itself checks nothing and only assigns the fields.
   */
  private RefundAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CheckBox cbRefundAgreement, @NonNull CheckBox cbRefundTypeAlipay,
      @NonNull CheckBox cbRefundTypeBank, @NonNull MyDrawerLayout dl, @NonNull EditText etBankBranch,
      @NonNull EditText etBankNum, @NonNull EditText etRefundNum, @NonNull EditText etRefundUserName,
      @NonNull Guideline gLine1, @NonNull Guideline gLine2, @NonNull Guideline gLine3,
      @NonNull Group groupBank, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull TextView tvBankSelect, @NonNull TextView tvRefundAgreement,
      @NonNull TextView tvRefundNum, @NonNull TextView tvRefundNumValue,
      @NonNull TextView tvRefundType, @NonNull View vLine0, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull SelectBankViewGroup vgSelectBank) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cbRefundAgreement = cbRefundAgreement;
    this.cbRefundTypeAlipay = cbRefundTypeAlipay;
    this.cbRefundTypeBank = cbRefundTypeBank;
    this.dl = dl;
    this.etBankBranch = etBankBranch;
    this.etBankNum = etBankNum;
    this.etRefundNum = etRefundNum;
    this.etRefundUserName = etRefundUserName;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.gLine3 = gLine3;
    this.groupBank = groupBank;
    this.includeTitle = includeTitle;
    this.tvBankSelect = tvBankSelect;
    this.tvRefundAgreement = tvRefundAgreement;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundNumValue = tvRefundNumValue;
    this.tvRefundType = tvRefundType;
    this.vLine0 = vLine0;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vgSelectBank = vgSelectBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.refund_ac, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the new view; passing
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they get the same lookups and checks.
    return bind(root);
  }

  @NonNull
  public static RefundAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the exception below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.bt_sure;
      // findViewById searches rootView and its descendants; if the view under this id has another
      // type, the cast throws ClassCastException before the null check runs.
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one is
      // reported, for example bt_sure ahead of cb_refund_agreement.
      id = R.id.cb_refund_agreement;
      CheckBox cbRefundAgreement = (CheckBox) rootView.findViewById(id);
      if (cbRefundAgreement == null) {
        break missingId;
      }

      id = R.id.cb_refund_type_alipay;
      CheckBox cbRefundTypeAlipay = (CheckBox) rootView.findViewById(id);
      if (cbRefundTypeAlipay == null) {
        break missingId;
      }

      id = R.id.cb_refund_type_bank;
      CheckBox cbRefundTypeBank = (CheckBox) rootView.findViewById(id);
      if (cbRefundTypeBank == null) {
        break missingId;
      }

      id = R.id.dl_;
      MyDrawerLayout dl = (MyDrawerLayout) rootView.findViewById(id);
      if (dl == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = (EditText) rootView.findViewById(id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = (EditText) rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_refund_num;
      EditText etRefundNum = (EditText) rootView.findViewById(id);
      if (etRefundNum == null) {
        break missingId;
      }

      id = R.id.et_refund_user_name;
      EditText etRefundUserName = (EditText) rootView.findViewById(id);
      if (etRefundUserName == null) {
        break missingId;
      }

      id = R.id.g_line_1;
      Guideline gLine1 = (Guideline) rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = (Guideline) rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.g_line_3;
      Guideline gLine3 = (Guideline) rootView.findViewById(id);
      if (gLine3 == null) {
        break missingId;
      }

      id = R.id.group_bank;
      Group groupBank = (Group) rootView.findViewById(id);
      if (groupBank == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because it is the root of an included layout; the next step gives
      // it its own binding.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws stops
      // binding at this point.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_bank_select;
      TextView tvBankSelect = (TextView) rootView.findViewById(id);
      if (tvBankSelect == null) {
        break missingId;
      }

      id = R.id.tv_refund_agreement;
      TextView tvRefundAgreement = (TextView) rootView.findViewById(id);
      if (tvRefundAgreement == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = (TextView) rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num_value;
      TextView tvRefundNumValue = (TextView) rootView.findViewById(id);
      if (tvRefundNumValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = (TextView) rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      // The divider lines are plain Views, so they need no cast, but they are still required to
      // exist.
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = rootView.findViewById(id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vg_select_bank;
      SelectBankViewGroup vgSelectBank = (SelectBankViewGroup) rootView.findViewById(id);
      if (vgSelectBank == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RefundAcBinding((ConstraintLayout) rootView, btSure, cbRefundAgreement,
          cbRefundTypeAlipay, cbRefundTypeBank, dl, etBankBranch, etBankNum, etRefundNum,
          etRefundUserName, gLine1, gLine2, gLine3, groupBank, binding_includeTitle, tvBankSelect,
          tvRefundAgreement, tvRefundNum, tvRefundNumValue, tvRefundType, vLine0, vLine2, vLine3,
          vLine4, vLine5, vgSelectBank);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/vg_select_bank when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries that name, so the missing view
    // can be identified from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
