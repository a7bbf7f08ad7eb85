/*
 * Binds the station_detail_ac_pile_item layout, which has four LinearLayout containers and five
 * text views beneath a LinearLayout root. Both inflate overloads create the view tree and call
 * bind, and bind can also be called on a tree that is already inflated. Each child is looked up by
 * ID in a fixed order, and a binding is built only when all nine are present, so callers may use
 * every field without null checks.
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

public final class StationDetailAcPileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so methods specific to that class can be called on these containers
   * without casting.
   */
  @NonNull
  public final LinearLayout llCPrice;

  @NonNull
  public final LinearLayout llGun;

  @NonNull
  public final LinearLayout llPowerAndPip;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final TextView tvCPrice;

  @NonNull
  public final TextView tvOrtModel;

  @NonNull
  public final TextView tvPileName;

  @NonNull
  public final TextView tvPowerAndPip;

  @NonNull
  public final TextView tvVoltage;

  private StationDetailAcPileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCPrice, @NonNull LinearLayout llGun,
      @NonNull LinearLayout llPowerAndPip, @NonNull LinearLayout llVoltage,
      @NonNull TextView tvCPrice, @NonNull TextView tvOrtModel, @NonNull TextView tvPileName,
      @NonNull TextView tvPowerAndPip, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.llCPrice = llCPrice;
    this.llGun = llGun;
    this.llPowerAndPip = llPowerAndPip;
    this.llVoltage = llVoltage;
    this.tvCPrice = tvCPrice;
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
  public static StationDetailAcPileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and takes no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcPileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true with a null parent makes the
    // addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.station_detail_ac_pile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcPileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, and the code after the block reads it when
    // a break leaves early.
    missingId: {
      id = R.id.ll_c_price;
      LinearLayout llCPrice = rootView.findViewById(id);
      if (llCPrice == null) {
        break missingId;
      }

      id = R.id.ll_gun;
      LinearLayout llGun = rootView.findViewById(id);
      if (llGun == null) {
        break missingId;
      }

      id = R.id.ll_power_and_pip;
      LinearLayout llPowerAndPip = rootView.findViewById(id);
      if (llPowerAndPip == null) {
        break missingId;
      }

      id = R.id.ll_voltage;
      LinearLayout llVoltage = rootView.findViewById(id);
      if (llVoltage == null) {
        break missingId;
      }

      // tv_c_price is checked after the four containers, so a layout missing both ll_gun and
      // tv_c_price reports only ll_gun, since the first failed lookup ends the search.
      id = R.id.tv_c_price;
      TextView tvCPrice = rootView.findViewById(id);
      if (tvCPrice == null) {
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

      // Reached only when all nine lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new StationDetailAcPileItemBinding((LinearLayout) rootView, llCPrice, llGun,
          llPowerAndPip, llVoltage, tvCPrice, tvOrtModel, tvPileName, tvPowerAndPip, tvVoltage);
    }
    // The message is built from the resource name, with type id and an entry such as tv_voltage,
    // rather than from the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
