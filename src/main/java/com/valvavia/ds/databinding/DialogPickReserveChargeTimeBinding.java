/*
 * Binds the dialog_pick_reserve_charge_time layout, a LinearLayout holding two LoopView wheels for
 * hour and minute plus cancel and commit text views. inflate builds the tree and bind resolves all
 * four views once, so callers read the wheels and buttons from final fields. bind throws before
 * returning if any id is absent, so no field is ever null.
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

public final class DialogPickReserveChargeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoopView comes from the com.bruce.pickerview library. Because the lookup result is assigned to
   * this type, the pv_hour view must be a LoopView or a subclass, otherwise ClassCastException is
   * thrown; pv_minute has the same requirement.
   */
  @NonNull
  public final LoopView pvHour;

  @NonNull
  public final LoopView pvMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogPickReserveChargeTimeBinding(@NonNull LinearLayout rootView,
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
  public static DialogPickReserveChargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching is done through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogPickReserveChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pick_reserve_charge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickReserveChargeTimeBinding bind(@NonNull View rootView) {
    // The lookups run in the order pv_hour, pv_minute, tv_cancel, tv_commit. For example, if
    // pv_minute is absent, the two text views are never searched and the exception names
    // pv_minute.
    int id;
    missingId: {
      id = R.id.pv_hour;
      LoopView pvHour = rootView.findViewById(id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      LoopView pvMinute = rootView.findViewById(id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new DialogPickReserveChargeTimeBinding((LinearLayout) rootView, pvHour, pvMinute,
          tvCancel, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
