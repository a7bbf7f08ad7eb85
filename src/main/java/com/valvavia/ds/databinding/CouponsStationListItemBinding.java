/*
 * Gives typed access to the three views of the coupons_station_list_item layout: an ImageView, a
 * LinearLayout and a TextView under a ConstraintLayout root. bind looks them up in order and
 * either builds the binding or throws naming the first absent id. Both inflate overloads end in
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CouponsStationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStationname;

  @NonNull
  public final LinearLayout llStationname;

  @NonNull
  public final TextView tvStationname;

  private CouponsStationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStationname, @NonNull LinearLayout llStationname,
      @NonNull TextView tvStationname) {
    this.rootView = rootView;
    this.ivStationname = ivStationname;
    this.llStationname = llStationname;
    this.tvStationname = tvStationname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsStationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates coupons_station_list_item against the given parent to get layout parameters, attaches
   * the result only on request, and binds the new root.
   */
  @NonNull
  public static CouponsStationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_stationname exists but ll_stationname does not, id stops at R.id.ll_stationname and
   * tv_stationname is never looked up.
   */
  @NonNull
  public static CouponsStationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_stationname;
      ImageView ivStationname = rootView.findViewById(R.id.iv_stationname);
      if (ivStationname == null) {
        break missingId;
      }

      id = R.id.ll_stationname;
      LinearLayout llStationname = rootView.findViewById(R.id.ll_stationname);
      if (llStationname == null) {
        break missingId;
      }

      id = R.id.tv_stationname;
      TextView tvStationname = rootView.findViewById(R.id.tv_stationname);
      if (tvStationname == null) {
        break missingId;
      }

      // All three lookups have returned non-null views here; only the root cast can still fail.
      return new CouponsStationListItemBinding((ConstraintLayout) rootView, ivStationname,
          llStationname, tvStationname);
    }
    // Converts the failed id into its resource entry name so the exception message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
