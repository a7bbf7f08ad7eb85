/*
 * Gives typed access to the views of the select_time_of_battery_charge_dialog layout: two LoopView
 * pickers and two TextViews under a LinearLayout root. inflate builds the view tree and passes it
 * to bind, which looks up pv_hour, pv_minute, tv_cancel and tv_commit in that order. The binding
 * is built only when all four are present, so each field is non-null; the first absent id ends
 * binding with a NullPointerException naming it.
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

public final class SelectTimeOfBatteryChargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LoopView from the imported pickerview package, so the view under pv_hour must be that
   * type or the cast in bind fails.
   */
  @NonNull
  public final LoopView pvHour;

  @NonNull
  public final LoopView pvMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private SelectTimeOfBatteryChargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView pvHour, @NonNull LoopView pvMinute, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeOfBatteryChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeOfBatteryChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, and attachToParent true then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_time_of_battery_charge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeOfBatteryChargeDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pv_hour;
      LoopView pvHour = (LoopView) rootView.findViewById(id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      LoopView pvMinute = (LoopView) rootView.findViewById(id);
      if (pvMinute == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectTimeOfBatteryChargeDialogBinding((LinearLayout) rootView, pvHour, pvMinute,
          tvCancel, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
