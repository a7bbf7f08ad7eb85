/*
 * Binds the group_station_item layout, which has a LinearLayout root and five TextViews. inflate
 * creates the tree and calls bind. bind takes the root itself as llAll and looks up the text views
 * by ID, throwing a NullPointerException that names the first one missing. As a result, llAll and
 * getRoot return the same object.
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

public final class GroupStationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAll is the root view itself, not a child, so changes made through it act on the whole item.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationAcpile;

  @NonNull
  public final TextView tvStationDcpile;

  private GroupStationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvStation,
      @NonNull TextView tvStationAcpile, @NonNull TextView tvStationDcpile) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvStation = tvStation;
    this.tvStationAcpile = tvStationAcpile;
    this.tvStationDcpile = tvStationDcpile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and its placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. addView below does that only when asked, and it
    // needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.group_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // llAll comes from a cast, not a lookup, so it has no null check. It is also the reason id
      // is assigned only for the five text views.
      LinearLayout llAll = (LinearLayout) rootView;

      // The text views are checked in this order, so the earliest missing one is the one reported.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_acpile;
      TextView tvStationAcpile = rootView.findViewById(id);
      if (tvStationAcpile == null) {
        break missingId;
      }

      id = R.id.tv_station_dcpile;
      TextView tvStationDcpile = rootView.findViewById(id);
      if (tvStationDcpile == null) {
        break missingId;
      }

      // The root goes in twice, once as the root and once as llAll. Both casts need the root to be
      // a LinearLayout.
      return new GroupStationItemBinding((LinearLayout) rootView, llAll, tvAddress, tvDistance,
          tvStation, tvStationAcpile, tvStationDcpile);
    }
    // Example: if tv_distance is missing, tv_address passes, the block breaks with id set to
    // R.id.tv_distance, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
