/*
 * Wraps the station_fm_temp layout, a LinearLayout root with twelve required children, in a holder
 * with one final field per child, among them a map view, a station list with a refresh layout, a
 * coupon pager and several text views. The inflate overloads build the view tree and hand its root
 * to bind. bind looks each child up by ID in a fixed order and either returns the filled holder or
 * throws for the first child it cannot find. Fields are set once in the private constructor, so
 * the holder's references never change after bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.valvavia.ds.R;
import com.valvavia.ds.station.station.viewGroup.ChargeStatusUtilsView;
import com.valvavia.ds.station.station.viewGroup.TabNavView;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StationFmTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCouons;

  @NonNull
  public final TabNavView llTabNav;

  @NonNull
  public final LinearLayout llUnfinishThing;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlStation;

  @NonNull
  public final SmartRefreshLayout srlStation;

  @NonNull
  public final TextView tvAllCoupons;

  @NonNull
  public final TextView tvMapAll;

  @NonNull
  public final TextView tvStationListAll;

  @NonNull
  public final TextView tvWarningDesc;

  @NonNull
  public final ChargeStatusUtilsView vChargeStatus;

  @NonNull
  public final ViewPager vpCoupons;

  private StationFmTempBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCouons,
      @NonNull TabNavView llTabNav, @NonNull LinearLayout llUnfinishThing, @NonNull MapView mvMap,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlStation,
      @NonNull SmartRefreshLayout srlStation, @NonNull TextView tvAllCoupons,
      @NonNull TextView tvMapAll, @NonNull TextView tvStationListAll,
      @NonNull TextView tvWarningDesc, @NonNull ChargeStatusUtilsView vChargeStatus,
      @NonNull ViewPager vpCoupons) {
    this.rootView = rootView;
    this.llCouons = llCouons;
    this.llTabNav = llTabNav;
    this.llUnfinishThing = llUnfinishThing;
    this.mvMap = mvMap;
    this.rlStation = rlStation;
    this.srlStation = srlStation;
    this.tvAllCoupons = tvAllCoupons;
    this.tvMapAll = tvMapAll;
    this.tvStationListAll = tvStationListAll;
    this.tvWarningDesc = tvWarningDesc;
    this.vChargeStatus = vChargeStatus;
    this.vpCoupons = vpCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationFmTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationFmTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; attaching is done below so
    // bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.station_fm_temp, parent, false);
    // Setting attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationFmTempBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the first in this
      // order is named in the exception.
      id = R.id.ll_couons;
      LinearLayout llCouons = rootView.findViewById(id);
      if (llCouons == null) {
        break missingId;
      }

      id = R.id.ll_tab_nav;
      TabNavView llTabNav = rootView.findViewById(id);
      if (llTabNav == null) {
        break missingId;
      }

      id = R.id.ll_unfinish_thing;
      LinearLayout llUnfinishThing = rootView.findViewById(id);
      if (llUnfinishThing == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so each view may sit at any depth,
      // not only as a direct child of the root.
      id = R.id.mv_map;
      MapView mvMap = rootView.findViewById(id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.rl_station;
      MyRecyclerViewForEmptyAndNoMore rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.srl_station;
      SmartRefreshLayout srlStation = rootView.findViewById(id);
      if (srlStation == null) {
        break missingId;
      }

      id = R.id.tv_all_coupons;
      TextView tvAllCoupons = rootView.findViewById(id);
      if (tvAllCoupons == null) {
        break missingId;
      }

      id = R.id.tv_map_all;
      TextView tvMapAll = rootView.findViewById(id);
      if (tvMapAll == null) {
        break missingId;
      }

      id = R.id.tv_station_list_all;
      TextView tvStationListAll = rootView.findViewById(id);
      if (tvStationListAll == null) {
        break missingId;
      }

      id = R.id.tv_warning_desc;
      TextView tvWarningDesc = rootView.findViewById(id);
      if (tvWarningDesc == null) {
        break missingId;
      }

      id = R.id.v_charge_status;
      ChargeStatusUtilsView vChargeStatus = rootView.findViewById(id);
      if (vChargeStatus == null) {
        break missingId;
      }

      id = R.id.vp_coupons;
      ViewPager vpCoupons = rootView.findViewById(id);
      if (vpCoupons == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; passing any other view type throws
      // ClassCastException even when every child was found.
      return new StationFmTempBinding((LinearLayout) rootView, llCouons, llTabNav, llUnfinishThing,
          mvMap, rlStation, srlStation, tvAllCoupons, tvMapAll, tvStationListAll, tvWarningDesc,
          vChargeStatus, vpCoupons);
    }
    // id still holds the ID whose lookup failed; getResourceName turns that integer into a
    // package:type/name string, so a missing tv_map_all is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a holder with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
