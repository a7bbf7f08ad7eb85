/*
 * Gives typed access to ten views of the station_map_ac layout under a LinearLayout root: a
 * MapView, a ViewPager, a TabNavView, a search TextView, a tab LinearLayout and five ImageViews.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each view by
 * id in a fixed order and gives up at the first one missing, so a returned binding has every field
 * set. bind also works on a tree inflated elsewhere.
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
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.valvavia.ds.R;
import com.valvavia.ds.station.station.viewGroup.TabNavView;

public final class StationMapAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final ImageView ivExempleBt;

  @NonNull
  public final ImageView ivFillerBt;

  @NonNull
  public final ImageView ivLocationBt;

  @NonNull
  public final LinearLayout llStationTab;

  /**
   * The view found under ll_tab_nav must be a TabNavView. In bind, findViewById's result is cast
   * to this field type on assignment, so any other view class there throws ClassCastException.
   */
  @NonNull
  public final TabNavView llTabNav;

  /**
   * The binding only holds this reference and calls no method on the map.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpStationTab;

  private StationMapAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull ImageView ivExempleBt, @NonNull ImageView ivFillerBt,
      @NonNull ImageView ivLocationBt, @NonNull LinearLayout llStationTab,
      @NonNull TabNavView llTabNav, @NonNull MapView mvMap, @NonNull TextView tvSearch,
      @NonNull ViewPager vpStationTab) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.ivExempleBt = ivExempleBt;
    this.ivFillerBt = ivFillerBt;
    this.ivLocationBt = ivLocationBt;
    this.llStationTab = llStationTab;
    this.llTabNav = llTabNav;
    this.mvMap = mvMap;
    this.tvSearch = tvSearch;
    this.vpStationTab = vpStationTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMapAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMapAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params and never attaches during inflation. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.station_map_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMapAcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed. For example, if iv_filler_bt is absent, the four earlier lookups succeed, the later
    // five never run, and the message names iv_filler_bt.
    missingId: {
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

      id = R.id.iv_exemple_bt;
      ImageView ivExempleBt = rootView.findViewById(id);
      if (ivExempleBt == null) {
        break missingId;
      }

      id = R.id.iv_filler_bt;
      ImageView ivFillerBt = rootView.findViewById(id);
      if (ivFillerBt == null) {
        break missingId;
      }

      id = R.id.iv_location_bt;
      ImageView ivLocationBt = rootView.findViewById(id);
      if (ivLocationBt == null) {
        break missingId;
      }

      id = R.id.ll_station_tab;
      LinearLayout llStationTab = rootView.findViewById(id);
      if (llStationTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_nav;
      TabNavView llTabNav = rootView.findViewById(id);
      if (llTabNav == null) {
        break missingId;
      }

      id = R.id.mv_map;
      MapView mvMap = rootView.findViewById(id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_station_tab;
      ViewPager vpStationTab = rootView.findViewById(id);
      if (vpStationTab == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all ten lookups succeed. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new StationMapAcBinding((LinearLayout) rootView, ibLeft, ibRight, ivExempleBt,
          ivFillerBt, ivLocationBt, llStationTab, llTabNav, mvMap, tvSearch, vpStationTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
