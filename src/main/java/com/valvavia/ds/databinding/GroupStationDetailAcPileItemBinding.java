/*
 * Binds the group_station_detail_ac_pile_item layout, which has a LinearLayout root, an inner
 * LinearLayout and four TextViews. inflate creates the views and calls bind. bind locates each
 * child by ID, stopping at the first one that is absent, and the exception it throws names that
 * ID. When bind succeeds, every child is exposed as a non-null public field.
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

public final class GroupStationDetailAcPileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llGun is looked up by the ll_gun ID inside the tree, not taken from the root, so it is a
   * separate reference from getRoot.
   */
  @NonNull
  public final LinearLayout llGun;

  @NonNull
  public final TextView tvOrtModel;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPowerAndPip;

  @NonNull
  public final TextView tvVoltage;

  private GroupStationDetailAcPileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGun, @NonNull TextView tvOrtModel, @NonNull TextView tvPileName,
      @NonNull TextView tvPowerAndPip, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.llGun = llGun;
    this.tvOrtModel = tvOrtModel;
    this.tvPileName = tvPileName;
    this.tvPowerAndPip = tvPowerAndPip;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStationDetailAcPileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationDetailAcPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflater does not attach the view. The explicit addView
    // does the attaching only when the flag asks for it.
    View root = inflater.inflate(R.layout.group_station_detail_ac_pile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationDetailAcPileItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The checks go in the order ll_gun, tv_ort_model, tv_pile_name, tv_power_and_pip, tv_voltage.
    // The first null breaks out with id set to that ID.
    missingId: {
      id = R.id.ll_gun;
      LinearLayout llGun = rootView.findViewById(id);
      if (llGun == null) {
        break missingId;
      }

      id = R.id.tv_ort_model;
      TextView tvOrtModel = rootView.findViewById(id);
      if (tvOrtModel == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView tvPileName = rootView.findViewById(id);
      if (tvPileName == null) {
        break missingId;
      }

      id = R.id.tv_power_and_pip;
      TextView tvPowerAndPip = rootView.findViewById(id);
      if (tvPowerAndPip == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // This requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new GroupStationDetailAcPileItemBinding((LinearLayout) rootView, llGun, tvOrtModel,
          tvPileName, tvPowerAndPip, tvVoltage);
    }
    // Example: if tv_voltage is missing, the first four lookups succeed, and the message ends with
    // the resource name of tv_voltage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
