/*
 * Binds the group_recharge_ac layout: a LinearLayout root with a button, six CheckBoxForRecharge
 * views, an EditText, two LinearLayouts and three text views. It also has an included title
 * section wrapped in its own UtilTitleWhiteBinding. inflate builds the tree and hands the root to
 * bind, which resolves each child by id and binds the included section through
 * UtilTitleWhiteBinding.bind before calling the private constructor. All fields are final and set
 * once there.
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

public final class GroupRechargeAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRecharge;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum1000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum10000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum2000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum5000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNum8000;

  @NonNull
  public final CheckBoxForRecharge cbRechargeNumOther;

  @NonNull
  public final EditText etInputRechargeNum;

  /**
   * A nested binding, not a view: bind builds it from the view found under include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWalletAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRechargeType;

  /**
   * Several parameters share one type, so a swapped order in the call from bind would still
   * compile. The check-box arguments run 1000, 10000, 2000, 5000, 8000, other, matching the
   * lookups.
   */
  private GroupRechargeAcBinding(@NonNull LinearLayout rootView, @NonNull Button btRecharge,
      @NonNull CheckBoxForRecharge cbRechargeNum1000,
      @NonNull CheckBoxForRecharge cbRechargeNum10000,
      @NonNull CheckBoxForRecharge cbRechargeNum2000,
      @NonNull CheckBoxForRecharge cbRechargeNum5000,
      @NonNull CheckBoxForRecharge cbRechargeNum8000,
      @NonNull CheckBoxForRecharge cbRechargeNumOther, @NonNull EditText etInputRechargeNum,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llWalletAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvRechargeTitle, @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.btRecharge = btRecharge;
    this.cbRechargeNum1000 = cbRechargeNum1000;
    this.cbRechargeNum10000 = cbRechargeNum10000;
    this.cbRechargeNum2000 = cbRechargeNum2000;
    this.cbRechargeNum5000 = cbRechargeNum5000;
    this.cbRechargeNum8000 = cbRechargeNum8000;
    this.cbRechargeNumOther = cbRechargeNumOther;
    this.etInputRechargeNum = etInputRechargeNum;
    this.includeTitle = includeTitle;
    this.llPayType = llPayType;
    this.llWalletAmount = llWalletAmount;
    this.tvAmount = tvAmount;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRechargeAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRechargeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to that parent
    // while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.group_recharge_ac, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRechargeAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records id before searching, so the break reports the first missing view in this
    // order; e.g. if et_input_recharge_num and tv_amount are both absent, only
    // et_input_recharge_num is named.
    missingId: {
      id = R.id.bt_recharge;
      Button btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_1000;
      CheckBoxForRecharge cbRechargeNum1000 = rootView.findViewById(id);
      if (cbRechargeNum1000 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_10000;
      CheckBoxForRecharge cbRechargeNum10000 = rootView.findViewById(id);
      if (cbRechargeNum10000 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_2000;
      CheckBoxForRecharge cbRechargeNum2000 = rootView.findViewById(id);
      if (cbRechargeNum2000 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_5000;
      CheckBoxForRecharge cbRechargeNum5000 = rootView.findViewById(id);
      if (cbRechargeNum5000 == null) {
        break missingId;
      }

      id = R.id.cb_recharge_num_8000;
      CheckBoxForRecharge cbRechargeNum8000 = rootView.findViewById(id);
      if (cbRechargeNum8000 == null) {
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
      // Looked up as a plain View, so any view class under include_title passes this check; the
      // typed access comes from UtilTitleWhiteBinding.bind below.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included section is already bound even when a
      // later view such as ll_pay_type turns out missing and the method throws.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_wallet_amount;
      LinearLayout llWalletAmount = rootView.findViewById(id);
      if (llWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      // ClassCastException here if the layout's root element is not a LinearLayout.
      return new GroupRechargeAcBinding((LinearLayout) rootView, btRecharge, cbRechargeNum1000,
          cbRechargeNum10000, cbRechargeNum2000, cbRechargeNum5000, cbRechargeNum8000,
          cbRechargeNumOther, etInputRechargeNum, binding_includeTitle, llPayType, llWalletAmount,
          tvAmount, tvRechargeTitle, tvRechargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. ending in id/tv_recharge_type when that last
    // lookup is the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
