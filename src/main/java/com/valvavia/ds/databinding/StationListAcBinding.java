/*
 * Wraps the station_list_ac layout, a LinearLayout root with sixteen required children, in a
 * holder exposing each as a final field: two ImageViews, a MyRecyclerViewForEmptyAndNoMore, a
 * SmartRefreshLayout, three TextViews, six CheckBoxWithTag views, a ChargeStatusUtilsView and two
 * views typed only as View. The inflate overloads build the view tree and hand its root to bind.
 * bind finds each child by ID in a fixed order and returns the holder only once all sixteen are
 * found; otherwise it throws for the first one that is missing.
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
import com.valvavia.ds.station.station.viewGroup.ChargeStatusUtilsView;
import com.valvavia.ds.util.viewGroup.CheckBoxWithTag;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StationListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlStation;

  @NonNull
  public final SmartRefreshLayout slStation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CheckBoxWithTag tvFastBtn;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final CheckBoxWithTag tvIdleBtn;

  @NonNull
  public final CheckBoxWithTag tvPublicBtn;

  @NonNull
  public final CheckBoxWithTag tvSalesBtn;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CheckBoxWithTag tvSelfBtn;

  @NonNull
  public final CheckBoxWithTag tvTexiBtn;

  @NonNull
  public final ChargeStatusUtilsView vChargeStatus;

  /**
   * Typed only as View, so any widget class at this ID passes the lookup, and callers need a cast
   * to reach subclass methods.
   */
  @NonNull
  public final View vCityPoint;

  @NonNull
  public final View vFilterPoint;

  private StationListAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull MyRecyclerViewForEmptyAndNoMore rlStation,
      @NonNull SmartRefreshLayout slStation, @NonNull TextView tvAddress,
      @NonNull CheckBoxWithTag tvFastBtn, @NonNull TextView tvFilter,
      @NonNull CheckBoxWithTag tvIdleBtn, @NonNull CheckBoxWithTag tvPublicBtn,
      @NonNull CheckBoxWithTag tvSalesBtn, @NonNull TextView tvSearch,
      @NonNull CheckBoxWithTag tvSelfBtn, @NonNull CheckBoxWithTag tvTexiBtn,
      @NonNull ChargeStatusUtilsView vChargeStatus, @NonNull View vCityPoint,
      @NonNull View vFilterPoint) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.rlStation = rlStation;
    this.slStation = slStation;
    this.tvAddress = tvAddress;
    this.tvFastBtn = tvFastBtn;
    this.tvFilter = tvFilter;
    this.tvIdleBtn = tvIdleBtn;
    this.tvPublicBtn = tvPublicBtn;
    this.tvSalesBtn = tvSalesBtn;
    this.tvSearch = tvSearch;
    this.tvSelfBtn = tvSelfBtn;
    this.tvTexiBtn = tvTexiBtn;
    this.vChargeStatus = vChargeStatus;
    this.vCityPoint = vCityPoint;
    this.vFilterPoint = vFilterPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind casts to
    // LinearLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.station_list_ac, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and end at the first null, so with several missing views only the
      // earliest in this order is reported.
      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageView ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so rl_station is the same integer used by
      // StationFmTempBinding; since the search covers only this root's tree, the shared ID does
      // not pick up views from the other layout.
      id = R.id.rl_station;
      MyRecyclerViewForEmptyAndNoMore rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(id);
      if (slStation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fast_btn;
      // If the view at this ID is not a CheckBoxWithTag, the implicit cast of findViewById's
      // generic result throws ClassCastException here instead of taking the missing-view path.
      CheckBoxWithTag tvFastBtn = rootView.findViewById(id);
      if (tvFastBtn == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_idle_btn;
      CheckBoxWithTag tvIdleBtn = rootView.findViewById(id);
      if (tvIdleBtn == null) {
        break missingId;
      }

      id = R.id.tv_public_btn;
      CheckBoxWithTag tvPublicBtn = rootView.findViewById(id);
      if (tvPublicBtn == null) {
        break missingId;
      }

      id = R.id.tv_sales_btn;
      CheckBoxWithTag tvSalesBtn = rootView.findViewById(id);
      if (tvSalesBtn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_self_btn;
      CheckBoxWithTag tvSelfBtn = rootView.findViewById(id);
      if (tvSelfBtn == null) {
        break missingId;
      }

      id = R.id.tv_texi_btn;
      CheckBoxWithTag tvTexiBtn = rootView.findViewById(id);
      if (tvTexiBtn == null) {
        break missingId;
      }

      id = R.id.v_charge_status;
      ChargeStatusUtilsView vChargeStatus = rootView.findViewById(id);
      if (vChargeStatus == null) {
        break missingId;
      }

      id = R.id.v_city_point;
      View vCityPoint = rootView.findViewById(id);
      if (vCityPoint == null) {
        break missingId;
      }

      id = R.id.v_filter_point;
      View vFilterPoint = rootView.findViewById(id);
      if (vFilterPoint == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new StationListAcBinding((LinearLayout) rootView, ibLeft, ibRight, rlStation, slStation,
          tvAddress, tvFastBtn, tvFilter, tvIdleBtn, tvPublicBtn, tvSalesBtn, tvSearch, tvSelfBtn,
          tvTexiBtn, vChargeStatus, vCityPoint, vFilterPoint);
    }
    // id keeps the ID of the failed lookup, and getResourceName gives its package:type/name form,
    // so the message names the missing view rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so every holder that bind returns has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
