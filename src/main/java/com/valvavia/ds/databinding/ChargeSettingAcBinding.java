/*
 * Collects typed references to twelve named child views of the charge_setting_ac layout, which has
 * a LinearLayout root, plus a nested binding for its included title. Both inflate methods end in
 * bind, which checks each ID in a fixed order and turns the include_title view into a
 * UtilTitleWhiteBinding along the way. It passes everything to the private constructor once
 * nothing is missing. The fields are final and public, so callers read views straight from the
 * instance after it is built.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * A view binding for the layout resource R.layout.charge_setting_ac.
 */
public final class ChargeSettingAcBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all lookups
   * succeed, so another root type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBox cbChargeSettingMoney;

  @NonNull
  public final CheckBox cbChargeSettingNone;

  @NonNull
  public final CheckBox cbChargeSettingPower;

  @NonNull
  public final CheckBox cbChargeSettingTime;

  @NonNull
  public final CheckBox cbModeDoubleGun;

  @NonNull
  public final CheckBox cbModeOneGun;

  @NonNull
  public final CheckBox cbSaveSetting;

  @NonNull
  public final EditText etChargeSettingMoney;

  @NonNull
  public final EditText etChargeSettingPower;

  @NonNull
  public final EditText etChargeSettingTime;

  /**
   * Holds the nested binding made by UtilTitleWhiteBinding.bind from the view with ID
   * include_title, not that view itself.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llModelOneGun;

  private ChargeSettingAcBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull CheckBox cbChargeSettingMoney, @NonNull CheckBox cbChargeSettingNone,
      @NonNull CheckBox cbChargeSettingPower, @NonNull CheckBox cbChargeSettingTime,
      @NonNull CheckBox cbModeDoubleGun, @NonNull CheckBox cbModeOneGun,
      @NonNull CheckBox cbSaveSetting, @NonNull EditText etChargeSettingMoney,
      @NonNull EditText etChargeSettingPower, @NonNull EditText etChargeSettingTime,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llModelOneGun) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cbChargeSettingMoney = cbChargeSettingMoney;
    this.cbChargeSettingNone = cbChargeSettingNone;
    this.cbChargeSettingPower = cbChargeSettingPower;
    this.cbChargeSettingTime = cbChargeSettingTime;
    this.cbModeDoubleGun = cbModeDoubleGun;
    this.cbModeOneGun = cbModeOneGun;
    this.cbSaveSetting = cbSaveSetting;
    this.etChargeSettingMoney = etChargeSettingMoney;
    this.etChargeSettingPower = etChargeSettingPower;
    this.etChargeSettingTime = etChargeSettingTime;
    this.includeTitle = includeTitle;
    this.llModelOneGun = llModelOneGun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeSettingAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeSettingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only uses parent for layout parameters. The optional
    // attach happens through addView, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.charge_setting_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeSettingAcBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which after a break is the first one that came back
    // null.
    int id;
    // Thirteen lookups run in this order and the first failure ends the block. For example, with
    // every view up to et_charge_setting_power present but et_charge_setting_time absent, id stays
    // R.id.et_charge_setting_time, and include_title and ll_model_one_gun are never searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cb_charge_setting_money;
      CheckBox cbChargeSettingMoney = (CheckBox) rootView.findViewById(id);
      if (cbChargeSettingMoney == null) {
        break missingId;
      }

      id = R.id.cb_charge_setting_none;
      CheckBox cbChargeSettingNone = (CheckBox) rootView.findViewById(id);
      if (cbChargeSettingNone == null) {
        break missingId;
      }

      id = R.id.cb_charge_setting_power;
      CheckBox cbChargeSettingPower = (CheckBox) rootView.findViewById(id);
      if (cbChargeSettingPower == null) {
        break missingId;
      }

      id = R.id.cb_charge_setting_time;
      CheckBox cbChargeSettingTime = (CheckBox) rootView.findViewById(id);
      if (cbChargeSettingTime == null) {
        break missingId;
      }

      id = R.id.cb_mode_double_gun;
      CheckBox cbModeDoubleGun = (CheckBox) rootView.findViewById(id);
      if (cbModeDoubleGun == null) {
        break missingId;
      }

      id = R.id.cb_mode_one_gun;
      CheckBox cbModeOneGun = (CheckBox) rootView.findViewById(id);
      if (cbModeOneGun == null) {
        break missingId;
      }

      id = R.id.cb_save_setting;
      CheckBox cbSaveSetting = (CheckBox) rootView.findViewById(id);
      if (cbSaveSetting == null) {
        break missingId;
      }

      id = R.id.et_charge_setting_money;
      EditText etChargeSettingMoney = (EditText) rootView.findViewById(id);
      if (etChargeSettingMoney == null) {
        break missingId;
      }

      id = R.id.et_charge_setting_power;
      EditText etChargeSettingPower = (EditText) rootView.findViewById(id);
      if (etChargeSettingPower == null) {
        break missingId;
      }

      id = R.id.et_charge_setting_time;
      EditText etChargeSettingTime = (EditText) rootView.findViewById(id);
      if (etChargeSettingTime == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because it is only handed on to the nested bind. Checking for null
      // first means a missing include is reported under include_title.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This nested binding is built before ll_model_one_gun is checked, so a missing
      // ll_model_one_gun still makes the whole call throw and this object is discarded.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_model_one_gun;
      LinearLayout llModelOneGun = (LinearLayout) rootView.findViewById(id);
      if (llModelOneGun == null) {
        break missingId;
      }

      return new ChargeSettingAcBinding((LinearLayout) rootView, btSure, cbChargeSettingMoney,
          cbChargeSettingNone, cbChargeSettingPower, cbChargeSettingTime, cbModeDoubleGun,
          cbModeOneGun, cbSaveSetting, etChargeSettingMoney, etChargeSettingPower,
          etChargeSettingTime, binding_includeTitle, llModelOneGun);
    }
    // Only a break reaches here. The message ends with the full package:type/entry resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
