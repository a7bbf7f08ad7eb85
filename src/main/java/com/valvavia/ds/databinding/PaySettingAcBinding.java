/*
 * Binds the pay settings screen: a ConstraintLayout with three CheckBoxForBgAndPoint toggles,
 * their labels and a tip, two payment icons with labels, two guidelines, divider views and an
 * included white title bar wrapped in UtilTitleWhiteBinding. bind resolves all nineteen children
 * in a fixed order, the included title through its own binding, and throws at the first one
 * missing, naming its id. Both inflate overloads end in bind; once an instance exists every field
 * is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

public final class PaySettingAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three toggles share the custom CheckBoxForBgAndPoint type, so each lookup fails with
   * ClassCastException if the layout puts a different class under that id.
   */
  @NonNull
  public final CheckBoxForBgAndPoint cbAutoPay;

  @NonNull
  public final CheckBoxForBgAndPoint cbAutoUseCoupon;

  @NonNull
  public final CheckBoxForBgAndPoint cbCouponAutoPay;

  /**
   * Guidelines are real views in the hierarchy, so they are required here like any visible child.
   */
  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  /**
   * Holds a nested binding rather than a view; its root is the view found under include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  /**
   * Typed ImageView, as is ivWalletPay, so any ImageView subclass under these ids is accepted.
   */
  @NonNull
  public final ImageView ivCcbPay;

  @NonNull
  public final ImageView ivWalletPay;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvAutoUseCoupon;

  @NonNull
  public final TextView tvCcbPay;

  @NonNull
  public final TextView tvCouponAutoPay;

  @NonNull
  public final TextView tvCouponAutoPayTip;

  @NonNull
  public final TextView tvWalletPay;

  /**
   * This and the four divider fields are plain View, so any view class under their ids passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View vCouponAutoPay;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Arguments are positional and many share a type, so swapping two of them in bind would still
   * compile but store views in the wrong fields.
   */
  private PaySettingAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxForBgAndPoint cbAutoPay, @NonNull CheckBoxForBgAndPoint cbAutoUseCoupon,
      @NonNull CheckBoxForBgAndPoint cbCouponAutoPay, @NonNull Guideline gLine1,
      @NonNull Guideline gLine2, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivCcbPay, @NonNull ImageView ivWalletPay, @NonNull TextView tvAutoPay,
      @NonNull TextView tvAutoUseCoupon, @NonNull TextView tvCcbPay,
      @NonNull TextView tvCouponAutoPay, @NonNull TextView tvCouponAutoPayTip,
      @NonNull TextView tvWalletPay, @NonNull View vCouponAutoPay, @NonNull View vLine0,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.cbAutoPay = cbAutoPay;
    this.cbAutoUseCoupon = cbAutoUseCoupon;
    this.cbCouponAutoPay = cbCouponAutoPay;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.ivCcbPay = ivCcbPay;
    this.ivWalletPay = ivWalletPay;
    this.tvAutoPay = tvAutoPay;
    this.tvAutoUseCoupon = tvAutoUseCoupon;
    this.tvCcbPay = tvCcbPay;
    this.tvCouponAutoPay = tvCouponAutoPay;
    this.tvCouponAutoPayTip = tvCouponAutoPayTip;
    this.tvWalletPay = tvWalletPay;
    this.vCouponAutoPay = vCouponAutoPay;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySettingAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySettingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done in the next step and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_setting_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySettingAcBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if the three checkboxes are found but g_line_1 is not, the
    // break leaves id at g_line_1, that name is reported, and none of the remaining fifteen
    // lookups run.
    missingId: {
      id = R.id.cb_auto_pay;
      CheckBoxForBgAndPoint cbAutoPay = rootView.findViewById(id);
      if (cbAutoPay == null) {
        break missingId;
      }

      id = R.id.cb_auto_use_coupon;
      CheckBoxForBgAndPoint cbAutoUseCoupon = rootView.findViewById(id);
      if (cbAutoUseCoupon == null) {
        break missingId;
      }

      id = R.id.cb_coupon_auto_pay;
      CheckBoxForBgAndPoint cbCouponAutoPay = rootView.findViewById(id);
      if (cbCouponAutoPay == null) {
        break missingId;
      }

      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View because only its nested binding is kept.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind resolves the title's own children and can throw its own missing-view error
      // before iv_ccb_pay is looked up here.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_ccb_pay;
      ImageView ivCcbPay = rootView.findViewById(id);
      if (ivCcbPay == null) {
        break missingId;
      }

      id = R.id.iv_wallet_pay;
      ImageView ivWalletPay = rootView.findViewById(id);
      if (ivWalletPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay;
      TextView tvAutoPay = rootView.findViewById(id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_auto_use_coupon;
      TextView tvAutoUseCoupon = rootView.findViewById(id);
      if (tvAutoUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ccb_pay;
      TextView tvCcbPay = rootView.findViewById(id);
      if (tvCcbPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_auto_pay;
      TextView tvCouponAutoPay = rootView.findViewById(id);
      if (tvCouponAutoPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_auto_pay_tip;
      TextView tvCouponAutoPayTip = rootView.findViewById(id);
      if (tvCouponAutoPayTip == null) {
        break missingId;
      }

      id = R.id.tv_wallet_pay;
      TextView tvWalletPay = rootView.findViewById(id);
      if (tvWalletPay == null) {
        break missingId;
      }

      id = R.id.v_coupon_auto_pay;
      View vCouponAutoPay = rootView.findViewById(id);
      if (vCouponAutoPay == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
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

      // The root cast comes only after every lookup succeeds, and the argument order must follow
      // the constructor's parameter order exactly.
      return new PaySettingAcBinding((ConstraintLayout) rootView, cbAutoPay, cbAutoUseCoupon,
          cbCouponAutoPay, gLine1, gLine2, binding_includeTitle, ivCcbPay, ivWalletPay, tvAutoPay,
          tvAutoUseCoupon, tvCcbPay, tvCouponAutoPay, tvCouponAutoPayTip, tvWalletPay,
          vCouponAutoPay, vLine0, vLine1, vLine2, vLine3);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry, so
    // a missing v_line_3 is reported with the entry v_line_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
