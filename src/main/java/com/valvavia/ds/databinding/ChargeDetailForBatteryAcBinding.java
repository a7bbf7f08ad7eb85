/*
 * Collects typed references to the eight named child views of the charge_detail_for_battery_ac
 * layout, whose root is a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which finds
 * each ID in a fixed order and only then builds the instance through the private constructor. All
 * fields are final, so a binding keeps pointing at the views it found when it was made.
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

/**
 * A view binding for the layout resource R.layout.charge_detail_for_battery_ac.
 */
public final class ChargeDetailForBatteryAcBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which casts it to LinearLayout only after every child lookup
   * has succeeded. A root of another type fails that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStopCharge;

  @NonNull
  public final FrameLayout flChargeInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyTextViewForBigNum tvChargingTimeLong;

  @NonNull
  public final MyTextViewForBigNum tvCurrent;

  @NonNull
  public final TextView tvGunName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final MyTextViewForBigNum tvVoltage;

  private ChargeDetailForBatteryAcBinding(@NonNull LinearLayout rootView,
      @NonNull Button btStopCharge, @NonNull FrameLayout flChargeInfo,
      @NonNull ImageView ivClose, @NonNull MyTextViewForBigNum tvChargingTimeLong,
      @NonNull MyTextViewForBigNum tvCurrent, @NonNull TextView tvGunName,
      @NonNull TextView tvStartTime, @NonNull MyTextViewForBigNum tvVoltage) {
    this.rootView = rootView;
    this.btStopCharge = btStopCharge;
    this.flChargeInfo = flChargeInfo;
    this.ivClose = ivClose;
    this.tvChargingTimeLong = tvChargingTimeLong;
    this.tvCurrent = tvCurrent;
    this.tvGunName = tvGunName;
    this.tvStartTime = tvStartTime;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDetailForBatteryAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater builds the tree without attaching it or taking
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailForBatteryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. Attaching is done
    // separately by addView below, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.charge_detail_for_battery_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeDetailForBatteryAcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of this labeled block with id left
    // on the missing view. For example, if bt_stop_charge and fl_charge_info are found but
    // iv_close is not, id is R.id.iv_close and the five later IDs are never searched.
    missingId: {
      id = R.id.bt_stop_charge;
      Button btStopCharge = (Button) rootView.findViewById(id);
      if (btStopCharge == null) {
        break missingId;
      }

      id = R.id.fl_charge_info;
      FrameLayout flChargeInfo = (FrameLayout) rootView.findViewById(id);
      if (flChargeInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_long;
      // The cast checks the found view's class, so a view with this ID that is not a
      // MyTextViewForBigNum throws ClassCastException instead of giving null.
      MyTextViewForBigNum tvChargingTimeLong = (MyTextViewForBigNum) rootView.findViewById(id);
      if (tvChargingTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_current;
      MyTextViewForBigNum tvCurrent = (MyTextViewForBigNum) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gun_name;
      TextView tvGunName = (TextView) rootView.findViewById(id);
      if (tvGunName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      MyTextViewForBigNum tvVoltage = (MyTextViewForBigNum) rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      return new ChargeDetailForBatteryAcBinding((LinearLayout) rootView, btStopCharge, flChargeInfo,
          ivClose, tvChargingTimeLong, tvCurrent, tvGunName, tvStartTime, tvVoltage);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception says which entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
