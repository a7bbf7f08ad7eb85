/*
 * Binds the charge_by_input_ac layout to typed final fields: four buttons, a text input, an image,
 * five text views, a RelativeLayout and a nested title binding. The inflate overloads build the
 * tree and call bind. bind walks thirteen ids in a fixed order and wraps the included title in a
 * UtilTitleWhiteBinding. It passes everything to the private constructor only if no lookup
 * returned null; otherwise it throws, naming the first id it could not find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ChargeByInputAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooseQrCode;

  @NonNull
  public final Button btFlashlight;

  @NonNull
  public final Button btScan;

  @NonNull
  public final Button btStartCharge;

  @NonNull
  public final EditText etQrCode;

  /**
   * Holds the nested binding created from the view under include_title, so the title's own views
   * are reached through this field.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivToSetChargeSetting;

  @NonNull
  public final TextView tvAskRefundFastChargeRechargeOrder;

  @NonNull
  public final TextView tvChargeSet;

  @NonNull
  public final TextView tvChargeSetValue;

  @NonNull
  public final TextView tvNoSetChargeSetting;

  @NonNull
  public final TextView tvSafeCharge;

  /**
   * Cast to RelativeLayout in bind, so a view of any other type under v_charge_setting_bg fails
   * there with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final RelativeLayout vChargeSettingBg;

  private ChargeByInputAcBinding(@NonNull LinearLayout rootView, @NonNull Button btChooseQrCode,
      @NonNull Button btFlashlight, @NonNull Button btScan, @NonNull Button btStartCharge,
      @NonNull EditText etQrCode, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivToSetChargeSetting, @NonNull TextView tvAskRefundFastChargeRechargeOrder,
      @NonNull TextView tvChargeSet, @NonNull TextView tvChargeSetValue,
      @NonNull TextView tvNoSetChargeSetting, @NonNull TextView tvSafeCharge,
      @NonNull RelativeLayout vChargeSettingBg) {
    this.rootView = rootView;
    this.btChooseQrCode = btChooseQrCode;
    this.btFlashlight = btFlashlight;
    this.btScan = btScan;
    this.btStartCharge = btStartCharge;
    this.etQrCode = etQrCode;
    this.includeTitle = includeTitle;
    this.ivToSetChargeSetting = ivToSetChargeSetting;
    this.tvAskRefundFastChargeRechargeOrder = tvAskRefundFastChargeRechargeOrder;
    this.tvChargeSet = tvChargeSet;
    this.tvChargeSetValue = tvChargeSetValue;
    this.tvNoSetChargeSetting = tvNoSetChargeSetting;
    this.tvSafeCharge = tvSafeCharge;
    this.vChargeSettingBg = vChargeSettingBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeByInputAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeByInputAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters and
    // addView below attaches. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.charge_by_input_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeByInputAcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null: if both bt_scan and et_qr_code are absent,
      // bt_choose_qr_code and bt_flashlight are found and the break fires at bt_scan. et_qr_code
      // is never checked, so only bt_scan is reported.
      id = R.id.bt_choose_qr_code;
      Button btChooseQrCode = (Button) rootView.findViewById(id);
      if (btChooseQrCode == null) {
        break missingId;
      }

      id = R.id.bt_flashlight;
      Button btFlashlight = (Button) rootView.findViewById(id);
      if (btFlashlight == null) {
        break missingId;
      }

      id = R.id.bt_scan;
      Button btScan = (Button) rootView.findViewById(id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.bt_start_charge;
      Button btStartCharge = (Button) rootView.findViewById(id);
      if (btStartCharge == null) {
        break missingId;
      }

      id = R.id.et_qr_code;
      EditText etQrCode = (EditText) rootView.findViewById(id);
      if (etQrCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only its presence is checked here; the typed work happens
      // in UtilTitleWhiteBinding.bind just below.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so any failure inside the nested bind comes ahead
      // of checks on later ids.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_to_set_charge_setting;
      ImageView ivToSetChargeSetting = (ImageView) rootView.findViewById(id);
      if (ivToSetChargeSetting == null) {
        break missingId;
      }

      id = R.id.tv_ask_refund_fast_charge_recharge_order;
      TextView tvAskRefundFastChargeRechargeOrder = (TextView) rootView.findViewById(id);
      if (tvAskRefundFastChargeRechargeOrder == null) {
        break missingId;
      }

      id = R.id.tv_charge_set;
      TextView tvChargeSet = (TextView) rootView.findViewById(id);
      if (tvChargeSet == null) {
        break missingId;
      }

      id = R.id.tv_charge_set_value;
      TextView tvChargeSetValue = (TextView) rootView.findViewById(id);
      if (tvChargeSetValue == null) {
        break missingId;
      }

      id = R.id.tv_no_set_charge_setting;
      TextView tvNoSetChargeSetting = (TextView) rootView.findViewById(id);
      if (tvNoSetChargeSetting == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge;
      TextView tvSafeCharge = (TextView) rootView.findViewById(id);
      if (tvSafeCharge == null) {
        break missingId;
      }

      id = R.id.v_charge_setting_bg;
      RelativeLayout vChargeSettingBg = (RelativeLayout) rootView.findViewById(id);
      if (vChargeSettingBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's top view
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ChargeByInputAcBinding((LinearLayout) rootView, btChooseQrCode, btFlashlight,
          btScan, btStartCharge, etQrCode, binding_includeTitle, ivToSetChargeSetting,
          tvAskRefundFastChargeRechargeOrder, tvChargeSet, tvChargeSetValue, tvNoSetChargeSetting,
          tvSafeCharge, vChargeSettingBg);
    }
    // id still holds the lookup that broke out. getResourceName expands it to package:type/entry,
    // so a missing tv_safe_charge gives a message ending in id/tv_safe_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
