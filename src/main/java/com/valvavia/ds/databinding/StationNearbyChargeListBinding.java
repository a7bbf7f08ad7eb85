/*
 * Binds the station_nearby_charge_list screen: a ConstraintLayout root holding an included title,
 * a MyListViewForEmptyAndNoMore and a SmartRefreshLayout. bind finds the include by id and wraps
 * it in a UtilTitleWhiteBinding, then finds the list and the refresh layout, throwing at the first
 * id that is absent. The binding only keeps references and sets no listeners or adapters on these
 * views.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StationNearbyChargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvCharge;

  @NonNull
  public final SmartRefreshLayout slCharge;

  private StationNearbyChargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvCharge, @NonNull SmartRefreshLayout slCharge) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvCharge = lvCharge;
    this.slCharge = slCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationNearbyChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationNearbyChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_nearby_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationNearbyChargeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.include_title;
      // Fetched as a plain View and passed to UtilTitleWhiteBinding.bind. That call runs before
      // lv_charge and sl_charge are searched, so any exception it throws ends this bind before
      // either of them is checked.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_charge;
      MyListViewForEmptyAndNoMore lvCharge = rootView.findViewById(id);
      if (lvCharge == null) {
        break missingId;
      }

      id = R.id.sl_charge;
      SmartRefreshLayout slCharge = rootView.findViewById(id);
      if (slCharge == null) {
        break missingId;
      }

      return new StationNearbyChargeListBinding((ConstraintLayout) rootView, binding_includeTitle,
          lvCharge, slCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
