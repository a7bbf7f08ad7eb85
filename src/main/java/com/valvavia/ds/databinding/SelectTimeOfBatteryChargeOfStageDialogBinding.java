/*
 * Binds the select_time_of_battery_charge_of_stage_dialog layout, which has one LoopView picker
 * and two TextViews under a LinearLayout root. The inflate overloads build the tree and delegate
 * to bind, which checks pv_hour, tv_cancel and tv_commit in that order and builds the object only
 * when all three are found. It uses the same pv_hour, tv_cancel and tv_commit ids as
 * SelectTimeOfBatteryChargeDialogBinding but binds no pv_minute.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bruce.pickerview.LoopView;
import com.valvavia.ds.R;

public final class SelectTimeOfBatteryChargeOfStageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView pvHour;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private SelectTimeOfBatteryChargeOfStageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView pvHour, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.pvHour = pvHour;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeOfBatteryChargeOfStageDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeOfBatteryChargeOfStageDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_time_of_battery_charge_of_stage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeOfBatteryChargeOfStageDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block and leaves id at that lookup for the message below.
    missingId: {
      id = R.id.pv_hour;
      LoopView pvHour = (LoopView) rootView.findViewById(id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new SelectTimeOfBatteryChargeOfStageDialogBinding((LinearLayout) rootView, pvHour,
          tvCancel, tvCommit);
    }
    // getResourceName turns the numeric id into its resource name, such as the pv_hour entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
