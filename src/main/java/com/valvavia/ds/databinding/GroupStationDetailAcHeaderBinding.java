/*
 * Binds the group_station_detail_ac_header layout, which has a LinearLayout root, one ImageView
 * and six TextViews. inflate builds the view tree and then hands off to bind, which finds each
 * child by ID in a fixed sequence. Either all seven references are set and the binding is
 * returned, or the first ID that is not found is reported in a NullPointerException. Callers then
 * work with the public fields directly.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class GroupStationDetailAcHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOneStartCharge;

  @NonNull
  public final TextView tvCPrice;

  @NonNull
  public final TextView tvCTimeSpan;

  @NonNull
  public final TextView tvChargePayType;

  @NonNull
  public final TextView tvGroupStationPriceDetail;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * The constructor takes the views in the same order they are looked up in bind, and it only
   * stores the references.
   */
  private GroupStationDetailAcHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOneStartCharge, @NonNull TextView tvCPrice,
      @NonNull TextView tvCTimeSpan, @NonNull TextView tvChargePayType,
      @NonNull TextView tvGroupStationPriceDetail, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivOneStartCharge = ivOneStartCharge;
    this.tvCPrice = tvCPrice;
    this.tvCTimeSpan = tvCTimeSpan;
    this.tvChargePayType = tvChargePayType;
    this.tvGroupStationPriceDetail = tvGroupStationPriceDetail;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStationDetailAcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationDetailAcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_station_detail_ac_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationDetailAcHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Seven lookups each assign id before they search, so when the block is left early, id always
    // holds the ID that failed. Example: if tv_c_time_span is absent, the first two lookups
    // succeed, the third breaks out, and tv_c_time_span is named.
    missingId: {
      id = R.id.iv_one_start_charge;
      ImageView ivOneStartCharge = rootView.findViewById(id);
      if (ivOneStartCharge == null) {
        // A missing view jumps past every later lookup, so no partial binding is ever built.
        break missingId;
      }

      id = R.id.tv_c_price;
      TextView tvCPrice = rootView.findViewById(id);
      if (tvCPrice == null) {
        break missingId;
      }

      id = R.id.tv_c_time_span;
      TextView tvCTimeSpan = rootView.findViewById(id);
      if (tvCTimeSpan == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_type;
      TextView tvChargePayType = rootView.findViewById(id);
      if (tvChargePayType == null) {
        break missingId;
      }

      id = R.id.tv_group_station_price_detail;
      TextView tvGroupStationPriceDetail = rootView.findViewById(id);
      if (tvGroupStationPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new GroupStationDetailAcHeaderBinding((LinearLayout) rootView, ivOneStartCharge,
          tvCPrice, tvCTimeSpan, tvChargePayType, tvGroupStationPriceDetail, tvStationAddress,
          tvStationName);
    }
    // This point is reached only through a break, so id always refers to a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
