/*
 * Binds the recharge_for_speed_charge_ac layout: a LinearLayout root holding a start button, the
 * white title include, a pay-type LinearLayout, two title TextViews, four CheckBoxForRecharge
 * options and a divider view. inflate produces the tree, and bind resolves each id in sequence. It
 * returns a fully populated instance or throws on the first id that is absent. The four recharge
 * option fields are typed CheckBoxForRecharge, so the views under those ids must be assignable to
 * that type or the casts in bind fail.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;

public final class RechargeForSpeedChargeAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStartCharge;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  /**
   * A container kept as a LinearLayout; bind only checks that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final CheckBoxForRecharge tvRecharge100;

  @NonNull
  public final CheckBoxForRecharge tvRecharge150;

  @NonNull
  public final CheckBoxForRecharge tvRecharge20;

  @NonNull
  public final CheckBoxForRecharge tvRecharge50;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final View vLine0;

  private RechargeForSpeedChargeAcBinding(@NonNull LinearLayout rootView,
      @NonNull Button btStartCharge, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull LinearLayout llPayType, @NonNull TextView tvPayTypeTitle,
      @NonNull CheckBoxForRecharge tvRecharge100, @NonNull CheckBoxForRecharge tvRecharge150,
      @NonNull CheckBoxForRecharge tvRecharge20, @NonNull CheckBoxForRecharge tvRecharge50,
      @NonNull TextView tvRechargeTitle, @NonNull View vLine0) {
    this.rootView = rootView;
    this.btStartCharge = btStartCharge;
    this.includeTitle = includeTitle;
    this.llPayType = llPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvRecharge100 = tvRecharge100;
    this.tvRecharge150 = tvRecharge150;
    this.tvRecharge20 = tvRecharge20;
    this.tvRecharge50 = tvRecharge50;
    this.tvRechargeTitle = tvRechargeTitle;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeForSpeedChargeAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() into the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeForSpeedChargeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the returned view the
    // layout root, which bind then needs to search and cast.
    View root = inflater.inflate(R.layout.recharge_for_speed_charge_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeForSpeedChargeAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_start_charge;
      Button btStartCharge = (Button) rootView.findViewById(id);
      if (btStartCharge == null) {
        break missingId;
      }

      // The include is located as a plain View and wrapped by UtilTitleWhiteBinding.bind only
      // after its null check passes.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_pay_type;
      LinearLayout llPayType = (LinearLayout) rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = (TextView) rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // The option lookups run 100, 150, 20, 50; if several are missing, only the first in this
      // order appears in the message.
      id = R.id.tv_recharge_100;
      CheckBoxForRecharge tvRecharge100 = (CheckBoxForRecharge) rootView.findViewById(id);
      if (tvRecharge100 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_150;
      CheckBoxForRecharge tvRecharge150 = (CheckBoxForRecharge) rootView.findViewById(id);
      if (tvRecharge150 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_20;
      CheckBoxForRecharge tvRecharge20 = (CheckBoxForRecharge) rootView.findViewById(id);
      if (tvRecharge20 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_50;
      CheckBoxForRecharge tvRecharge50 = (CheckBoxForRecharge) rootView.findViewById(id);
      if (tvRecharge50 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = (TextView) rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      // No cast here, since vLine0 is typed as plain View; only its presence is required.
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      return new RechargeForSpeedChargeAcBinding((LinearLayout) rootView, btStartCharge,
          binding_includeTitle, llPayType, tvPayTypeTitle, tvRecharge100, tvRecharge150,
          tvRecharge20, tvRecharge50, tvRechargeTitle, vLine0);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
