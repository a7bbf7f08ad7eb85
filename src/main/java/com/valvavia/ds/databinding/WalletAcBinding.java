/*
 * Gives typed access to the wallet_ac layout's views, including a nested binding for an included
 * title layout and a view of the custom MyTextViewForBigNum type. inflate creates the tree from
 * the resource, optionally attaches it, and passes the root to bind. bind checks sixteen required
 * children by ID in a fixed order and hands the include's root to UtilTitleWhiteBinding.bind. It
 * builds the holder only after every lookup succeeds; otherwise it throws with the resource name
 * of the first missing ID.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class WalletAcBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRecharge;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  /**
   * Holds a binding object rather than a view: bind finds the include's root by ID and passes it
   * to UtilTitleWhiteBinding.bind, whose result is stored here.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivWalletTop;

  /**
   * Declared with the custom type so callers can use its own methods without casting; the type is
   * enforced when bind assigns the lookup result.
   */
  @NonNull
  public final MyTextViewForBigNum tvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvDeductionTip;

  @NonNull
  public final TextView tvDeductionValue;

  @NonNull
  public final TextView tvDeductionValueRefund;

  @NonNull
  public final TextView tvFastChargeBlanceValue;

  @NonNull
  public final TextView tvFastChargeBlanceValueRefund;

  @NonNull
  public final TextView tvFastTip;

  @NonNull
  public final TextView tvWalletTip;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final TextView tvWalletValueRefund;

  /**
   * Private so that bind is the only source of instances, after every argument has been found.
   */
  private WalletAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRecharge,
      @NonNull Guideline gLine1, @NonNull Guideline gLine2,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivWalletTop,
      @NonNull MyTextViewForBigNum tvBalance, @NonNull TextView tvBalanceTip,
      @NonNull TextView tvDeductionTip, @NonNull TextView tvDeductionValue,
      @NonNull TextView tvDeductionValueRefund, @NonNull TextView tvFastChargeBlanceValue,
      @NonNull TextView tvFastChargeBlanceValueRefund, @NonNull TextView tvFastTip,
      @NonNull TextView tvWalletTip, @NonNull TextView tvWalletValue,
      @NonNull TextView tvWalletValueRefund) {
    this.rootView = rootView;
    this.btRecharge = btRecharge;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.ivWalletTop = ivWalletTop;
    this.tvBalance = tvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvDeductionTip = tvDeductionTip;
    this.tvDeductionValue = tvDeductionValue;
    this.tvDeductionValueRefund = tvDeductionValueRefund;
    this.tvFastChargeBlanceValue = tvFastChargeBlanceValue;
    this.tvFastChargeBlanceValueRefund = tvFastChargeBlanceValueRefund;
    this.tvFastTip = tvFastTip;
    this.tvWalletTip = tvWalletTip;
    this.tvWalletValue = tvWalletValue;
    this.tvWalletValueRefund = tvWalletValueRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching is deferred to the
    // explicit addView below so it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.wallet_ac, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id, so a break leaves id naming the view that was
    // missing. For example, if iv_wallet_top is absent the block exits there, the later text views
    // are never looked up, and the message names iv_wallet_top.
    missingId: {
      id = R.id.bt_recharge;
      Button btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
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
      // Looked up as a plain View because this method only checks that the include root exists
      // before passing it on.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces before
      // any later missing ID in this layout is reported.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_wallet_top;
      ImageView ivWalletTop = rootView.findViewById(id);
      if (ivWalletTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // findViewById takes its return type from this assignment, so a tv_balance view of another
      // class throws ClassCastException here rather than being reported as missing.
      MyTextViewForBigNum tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = rootView.findViewById(id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_deduction_tip;
      TextView tvDeductionTip = rootView.findViewById(id);
      if (tvDeductionTip == null) {
        break missingId;
      }

      id = R.id.tv_deduction_value;
      TextView tvDeductionValue = rootView.findViewById(id);
      if (tvDeductionValue == null) {
        break missingId;
      }

      id = R.id.tv_deduction_value_refund;
      TextView tvDeductionValueRefund = rootView.findViewById(id);
      if (tvDeductionValueRefund == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge_blance_value;
      TextView tvFastChargeBlanceValue = rootView.findViewById(id);
      if (tvFastChargeBlanceValue == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge_blance_value_refund;
      TextView tvFastChargeBlanceValueRefund = rootView.findViewById(id);
      if (tvFastChargeBlanceValueRefund == null) {
        break missingId;
      }

      id = R.id.tv_fast_tip;
      TextView tvFastTip = rootView.findViewById(id);
      if (tvFastTip == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tip;
      TextView tvWalletTip = rootView.findViewById(id);
      if (tvWalletTip == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = rootView.findViewById(id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value_refund;
      TextView tvWalletValueRefund = rootView.findViewById(id);
      if (tvWalletValueRefund == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new WalletAcBinding((ConstraintLayout) rootView, btRecharge, gLine1, gLine2,
          binding_includeTitle, ivWalletTop, tvBalance, tvBalanceTip, tvDeductionTip,
          tvDeductionValue, tvDeductionValueRefund, tvFastChargeBlanceValue,
          tvFastChargeBlanceValueRefund, tvFastTip, tvWalletTip, tvWalletValue,
          tvWalletValueRefund);
    }
    // Reached only via a break; turning the ID into its resource name lets the
    // NullPointerException message identify the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
