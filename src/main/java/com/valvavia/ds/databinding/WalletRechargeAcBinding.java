/*
 * Gives typed access to the wallet_recharge_ac layout's views, rooted in a LinearLayout and
 * including six CheckBoxForRecharge views and a nested title binding. inflate builds the tree from
 * the resource, attaches it only on request, and calls bind. bind looks up twelve required
 * children in a fixed order and wraps the include's root via UtilTitleWhiteBinding.bind. It either
 * returns the finished holder or throws, naming the first missing ID.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;

public final class WalletRechargeAcBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRecharge;

  /**
   * Each of the six CheckBoxForRecharge fields is a separate view with its own ID; they are
   * declared and looked up in string order of their IDs, not numeric order.
   */
  @NonNull
  public final CheckBoxForRecharge cbRechargeNum100;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum1000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum200;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum50;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum500;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNumOther;

  @NonNull
  public final EditText etInputRechargeNum;

  /**
   * A nested binding built in bind from the include's root view, not a view itself.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRechargeType;

  /**
   * Private so every instance comes from bind with all twelve views already found.
   */
  private WalletRechargeAcBinding(@NonNull LinearLayout rootView, @NonNull Button btRecharge,
      @NonNull CheckBoxForRecharge cbRechargeNum100,
      @NonNull CheckBoxForRecharge cbRechargeNum1000,
      @NonNull CheckBoxForRecharge cbRechargeNum200,
      @NonNull CheckBoxForRecharge cbRechargeNum50,
      @NonNull CheckBoxForRecharge cbRechargeNum500,
      @NonNull CheckBoxForRecharge cbRechargeNumOther, @NonNull EditText etInputRechargeNum,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llPayType,
      @NonNull TextView tvRechargeTitle, @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.btRecharge = btRecharge;
    this.cbRechargeNum100 = cbRechargeNum100;
    this.cbRechargeNum1000 = cbRechargeNum1000;
    this.cbRechargeNum200 = cbRechargeNum200;
    this.cbRechargeNum50 = cbRechargeNum50;
    this.cbRechargeNum500 = cbRechargeNum500;
    this.cbRechargeNumOther = cbRechargeNumOther;
    this.etInputRechargeNum = etInputRechargeNum;
    this.includeTitle = includeTitle;
    this.llPayType = llPayType;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's layout params; whether the root joins the parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.wallet_recharge_ac, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRechargeAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the ID that
    // failed, and later lookups are skipped.
    missingId: {
      id = R.id.bt_recharge;
      Button btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_100;
      CheckBoxForRecharge cbRechargeNum100 = rootView.findViewById(id);
      if (cbRechargeNum100 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_1000;
      CheckBoxForRecharge cbRechargeNum1000 = rootView.findViewById(id);
      if (cbRechargeNum1000 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_200;
      CheckBoxForRecharge cbRechargeNum200 = rootView.findViewById(id);
      if (cbRechargeNum200 == null) {
        break missingId;
      }

      // Because IDs are checked in string order, cb_recharge_num_1000 comes before
      // cb_recharge_num_50: if both are missing, the exception names cb_recharge_num_1000.
      id = R.id.cb_recharge_num_50;
      CheckBoxForRecharge cbRechargeNum50 = rootView.findViewById(id);
      if (cbRechargeNum50 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_500;
      CheckBoxForRecharge cbRechargeNum500 = rootView.findViewById(id);
      if (cbRechargeNum500 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_other;
      CheckBoxForRecharge cbRechargeNumOther = rootView.findViewById(id);
      if (cbRechargeNumOther == null) {
        break missingId;
      }

      id = R.id.et_input_recharge_num;
      EditText etInputRechargeNum = rootView.findViewById(id);
      if (etInputRechargeNum == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Called only after the include root was found, and before ll_pay_type and later lookups, so
      // a failure inside the nested bind comes first.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new WalletRechargeAcBinding((LinearLayout) rootView, btRecharge, cbRechargeNum100,
          cbRechargeNum1000, cbRechargeNum200, cbRechargeNum50, cbRechargeNum500,
          cbRechargeNumOther, etInputRechargeNum, binding_includeTitle, llPayType, tvRechargeTitle,
          tvRechargeType);
    }
    // Maps the failing ID to its resource name for the message; the exception type is
    // NullPointerException, so callers that catch by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
