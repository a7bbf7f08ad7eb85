/*
 * Binds the station_detail_for_battery_ac_pile_item layout: a LinearLayout root holding a nested
 * LinearLayout, llGun, and a TextView, tvPileNameStatus. inflate creates the hierarchy and passes
 * it to bind. bind resolves both children by ID or throws for the first one that is missing.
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

import com.valvavia.ds.R;

public final class StationDetailForBatteryAcPileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGun;

  @NonNull
  public final TextView tvPileNameStatus;

  private StationDetailForBatteryAcPileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGun, @NonNull TextView tvPileNameStatus) {
    this.rootView = rootView;
    this.llGun = llGun;
    this.tvPileNameStatus = tvPileNameStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailForBatteryAcPileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailForBatteryAcPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The attach happens through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.station_detail_for_battery_ac_pile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailForBatteryAcPileItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // ll_gun is looked up before tv_pile_name_status, so when both are absent the exception
      // names ll_gun.
      id = R.id.ll_gun;
      LinearLayout llGun = rootView.findViewById(id);
      if (llGun == null) {
        break missingId;
      }

      id = R.id.tv_pile_name_status;
      TextView tvPileNameStatus = rootView.findViewById(id);
      if (tvPileNameStatus == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise the cast throws ClassCastException after
      // both lookups succeed.
      return new StationDetailForBatteryAcPileItemBinding((LinearLayout) rootView, llGun,
          tvPileNameStatus);
    }
    // Uses the id left by the failed step. With tv_pile_name_status missing, the message is the
    // fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
