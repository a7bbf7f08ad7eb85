/*
 * Holds direct references to the views of the charge_detail_for_battery_ac_temp layout so callers
 * can reach them without repeated lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds each child by ID, fails on the first one absent, and only then calls
 * the private constructor. The root must be a LinearLayout because bind casts it to that type.
 * Every field is final and set once, so a binding keeps the views found at bind time.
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

public final class ChargeDetailForBatteryAcTempBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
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

  private ChargeDetailForBatteryAcTempBinding(@NonNull LinearLayout rootView,
      @NonNull Button btStopCharge, @NonNull FrameLayout flChargeInfo, @NonNull ImageView ivClose,
      @NonNull MyTextViewForBigNum tvChargingTimeLong, @NonNull MyTextViewForBigNum tvCurrent,
      @NonNull TextView tvGunName, @NonNull TextView tvStartTime,
      @NonNull MyTextViewForBigNum tvVoltage) {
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

  /**
   * Passes a null parent, so the returned root has no parent, and the inflater does not turn its
   * XML layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ChargeDetailForBatteryAcTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailForBatteryAcTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies LayoutParams. Attaching is done afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.charge_detail_for_battery_ac_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeDetailForBatteryAcTempBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_stop_charge;
      Button btStopCharge = rootView.findViewById(R.id.bt_stop_charge);
      if (btStopCharge == null) {
        break missingId;
      }

      id = R.id.fl_charge_info;
      FrameLayout flChargeInfo = rootView.findViewById(R.id.fl_charge_info);
      if (flChargeInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_long;
      MyTextViewForBigNum tvChargingTimeLong = rootView.findViewById(R.id.tv_charging_time_long);
      if (tvChargingTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_current;
      MyTextViewForBigNum tvCurrent = rootView.findViewById(R.id.tv_current);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gun_name;
      TextView tvGunName = rootView.findViewById(R.id.tv_gun_name);
      if (tvGunName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      MyTextViewForBigNum tvVoltage = rootView.findViewById(R.id.tv_voltage);
      if (tvVoltage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ChargeDetailForBatteryAcTempBinding((LinearLayout) rootView, btStopCharge,
          flChargeInfo, ivClose, tvChargingTimeLong, tvCurrent, tvGunName, tvStartTime, tvVoltage);
    }
    // id still holds the ID of the view that was null, because each step assigns id before calling
    // findViewById. getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
