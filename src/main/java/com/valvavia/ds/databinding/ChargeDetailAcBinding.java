/*
 * Holds typed references to the views of the charge_detail_ac layout: twenty-six child views plus
 * the LinearLayout root. Both inflate methods inflate that layout and hand the resulting tree to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * child in a fixed order and builds the instance through the private constructor once all of them
 * are present. If one is absent, the lookup stops at that id and an exception names it. Several
 * fields use the MyTextViewForBigNum type, so the layout must hold that type at those ids, not
 * just any TextView.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class ChargeDetailAcBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the given root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStopCharge;

  @NonNull
  public final FrameLayout flChargeInfo0;

  @NonNull
  public final FrameLayout flChargeInfo1;

  @NonNull
  public final ImageView ivChars;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLineAc0;

  @NonNull
  public final ImageView ivLineAc1;

  @NonNull
  public final LinearLayout llBatteryTempetrue;

  @NonNull
  public final LinearLayout llChargePowerInfo;

  @NonNull
  public final LinearLayout llGunTempetrue;

  /**
   * The view found at this id must be a MyTextViewForBigNum. findViewById returns its result cast
   * to the declared type, so a plain TextView at tv_battery_tempetrue fails in bind with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final MyTextViewForBigNum tvBatteryTempetrue;

  @NonNull
  public final MyTextViewForBigNum tvChargeCostValue;

  @NonNull
  public final TextView tvChargeNumValue;

  @NonNull
  public final TextView tvChargeSetting;

  @NonNull
  public final MyTextViewForBigNum tvChargeTimeHValue;

  @NonNull
  public final MyTextViewForBigNum tvChargeTimeMValue;

  @NonNull
  public final MyTextViewForBigNum tvChargeValue;

  @NonNull
  public final MyTextViewForBigNum tvChargeValueUnit;

  @NonNull
  public final MyTextViewForBigNum tvGunTempetrue;

  @NonNull
  public final MyTextViewForBigNum tvPileGunName;

  @NonNull
  public final MyTextViewForBigNum tvRateDesc;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final MyTextViewForBigNum tvStartTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvToRecharge;

  @NonNull
  public final TextView tvWalletInfo;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before the call.
   */
  private ChargeDetailAcBinding(@NonNull LinearLayout rootView, @NonNull Button btStopCharge,
      @NonNull FrameLayout flChargeInfo0, @NonNull FrameLayout flChargeInfo1,
      @NonNull ImageView ivChars, @NonNull ImageView ivClose, @NonNull ImageView ivLineAc0,
      @NonNull ImageView ivLineAc1, @NonNull LinearLayout llBatteryTempetrue,
      @NonNull LinearLayout llChargePowerInfo, @NonNull LinearLayout llGunTempetrue,
      @NonNull MyTextViewForBigNum tvBatteryTempetrue,
      @NonNull MyTextViewForBigNum tvChargeCostValue, @NonNull TextView tvChargeNumValue,
      @NonNull TextView tvChargeSetting, @NonNull MyTextViewForBigNum tvChargeTimeHValue,
      @NonNull MyTextViewForBigNum tvChargeTimeMValue,
      @NonNull MyTextViewForBigNum tvChargeValue, @NonNull MyTextViewForBigNum tvChargeValueUnit,
      @NonNull MyTextViewForBigNum tvGunTempetrue, @NonNull MyTextViewForBigNum tvPileGunName,
      @NonNull MyTextViewForBigNum tvRateDesc, @NonNull TextView tvStartDate,
      @NonNull MyTextViewForBigNum tvStartTime, @NonNull TextView tvStation,
      @NonNull TextView tvToRecharge, @NonNull TextView tvWalletInfo) {
    this.rootView = rootView;
    this.btStopCharge = btStopCharge;
    this.flChargeInfo0 = flChargeInfo0;
    this.flChargeInfo1 = flChargeInfo1;
    this.ivChars = ivChars;
    this.ivClose = ivClose;
    this.ivLineAc0 = ivLineAc0;
    this.ivLineAc1 = ivLineAc1;
    this.llBatteryTempetrue = llBatteryTempetrue;
    this.llChargePowerInfo = llChargePowerInfo;
    this.llGunTempetrue = llGunTempetrue;
    this.tvBatteryTempetrue = tvBatteryTempetrue;
    this.tvChargeCostValue = tvChargeCostValue;
    this.tvChargeNumValue = tvChargeNumValue;
    this.tvChargeSetting = tvChargeSetting;
    this.tvChargeTimeHValue = tvChargeTimeHValue;
    this.tvChargeTimeMValue = tvChargeTimeMValue;
    this.tvChargeValue = tvChargeValue;
    this.tvChargeValueUnit = tvChargeValueUnit;
    this.tvGunTempetrue = tvGunTempetrue;
    this.tvPileGunName = tvPileGunName;
    this.tvRateDesc = tvRateDesc;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStation = tvStation;
    this.tvToRecharge = tvToRecharge;
    this.tvWalletInfo = tvWalletInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, which makes inflate return the
    // layout root; with true it would return the parent instead, and bind would search from the
    // wrong view. When attaching is requested, it is done separately below.
    View root = inflater.inflate(R.layout.charge_detail_ac, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the views are looked up in the same tree the caller
    // sees.
    return bind(root);
  }

  @NonNull
  public static ChargeDetailAcBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup jumps past the return to the throw at the end, so the
    // constructor never sees a null.
    missingId: {
      // Each step stores the id in the shared variable before looking it up. After a break, id is
      // the first absent one. For example, if fl_charge_info_1 is missing but fl_charge_info_0 is
      // present, the message names fl_charge_info_1, and iv_chars onward are never searched.
      id = R.id.bt_stop_charge;
      Button btStopCharge = rootView.findViewById(id);
      if (btStopCharge == null) {
        break missingId;
      }

      id = R.id.fl_charge_info_0;
      FrameLayout flChargeInfo0 = rootView.findViewById(id);
      if (flChargeInfo0 == null) {
        break missingId;
      }

      id = R.id.fl_charge_info_1;
      FrameLayout flChargeInfo1 = rootView.findViewById(id);
      if (flChargeInfo1 == null) {
        break missingId;
      }

      id = R.id.iv_chars;
      ImageView ivChars = rootView.findViewById(id);
      if (ivChars == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line_ac_0;
      ImageView ivLineAc0 = rootView.findViewById(id);
      if (ivLineAc0 == null) {
        break missingId;
      }

      id = R.id.iv_line_ac_1;
      ImageView ivLineAc1 = rootView.findViewById(id);
      if (ivLineAc1 == null) {
        break missingId;
      }

      id = R.id.ll_battery_tempetrue;
      LinearLayout llBatteryTempetrue = rootView.findViewById(id);
      if (llBatteryTempetrue == null) {
        break missingId;
      }

      id = R.id.ll_charge_power_info;
      LinearLayout llChargePowerInfo = rootView.findViewById(id);
      if (llChargePowerInfo == null) {
        break missingId;
      }

      id = R.id.ll_gun_tempetrue;
      LinearLayout llGunTempetrue = rootView.findViewById(id);
      if (llGunTempetrue == null) {
        break missingId;
      }

      // From here on, several lookups expect MyTextViewForBigNum and the rest expect TextView. The
      // null check only catches a missing id; a view of the wrong type throws ClassCastException
      // at the assignment instead.
      id = R.id.tv_battery_tempetrue;
      MyTextViewForBigNum tvBatteryTempetrue = rootView.findViewById(id);
      if (tvBatteryTempetrue == null) {
        break missingId;
      }

      id = R.id.tv_charge_cost_value;
      MyTextViewForBigNum tvChargeCostValue = rootView.findViewById(id);
      if (tvChargeCostValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_num_value;
      TextView tvChargeNumValue = rootView.findViewById(id);
      if (tvChargeNumValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_setting;
      TextView tvChargeSetting = rootView.findViewById(id);
      if (tvChargeSetting == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_h_value;
      MyTextViewForBigNum tvChargeTimeHValue = rootView.findViewById(id);
      if (tvChargeTimeHValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_m_value;
      MyTextViewForBigNum tvChargeTimeMValue = rootView.findViewById(id);
      if (tvChargeTimeMValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      MyTextViewForBigNum tvChargeValue = rootView.findViewById(id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_value_unit;
      MyTextViewForBigNum tvChargeValueUnit = rootView.findViewById(id);
      if (tvChargeValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_gun_tempetrue;
      MyTextViewForBigNum tvGunTempetrue = rootView.findViewById(id);
      if (tvGunTempetrue == null) {
        break missingId;
      }

      id = R.id.tv_pile_gun_name;
      MyTextViewForBigNum tvPileGunName = rootView.findViewById(id);
      if (tvPileGunName == null) {
        break missingId;
      }

      id = R.id.tv_rate_desc;
      MyTextViewForBigNum tvRateDesc = rootView.findViewById(id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MyTextViewForBigNum tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = rootView.findViewById(id);
      if (tvToRecharge == null) {
        break missingId;
      }

      id = R.id.tv_wallet_info;
      TextView tvWalletInfo = rootView.findViewById(id);
      if (tvWalletInfo == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups returned views. The constructor arguments follow
      // the field order, so adding a view means adding it to both the lookup chain and this call.
      return new ChargeDetailAcBinding((LinearLayout) rootView, btStopCharge, flChargeInfo0,
          flChargeInfo1, ivChars, ivClose, ivLineAc0, ivLineAc1, llBatteryTempetrue,
          llChargePowerInfo, llGunTempetrue, tvBatteryTempetrue, tvChargeCostValue,
          tvChargeNumValue, tvChargeSetting, tvChargeTimeHValue, tvChargeTimeMValue, tvChargeValue,
          tvChargeValueUnit, tvGunTempetrue, tvPileGunName, tvRateDesc, tvStartDate, tvStartTime,
          tvStation, tvToRecharge, tvWalletInfo);
    }
    // getResourceName gives the readable name of the numeric id that was not found, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name of the absent view; callers get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
