/*
 * Binds the group_station_detail_ac layout, which has a LinearLayout root. It holds a title bar
 * that comes from an included layout, a MyListViewForEmptyAndNoMore list, a SmartRefreshLayout and
 * a ChargeStatusUtilsView. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves the include into a nested UtilTitleWhiteBinding, then checks the other three views
 * in order, and it fails on the first one that is missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.viewGroup.ChargeStatusUtilsView;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupStationDetailAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views inside the included title are reached through this nested binding, not through
   * fields on this class.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvStationDetatil;

  @NonNull
  public final SmartRefreshLayout srlStation;

  @NonNull
  public final ChargeStatusUtilsView vChargeStatus;

  private GroupStationDetailAcBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvStationDetatil,
      @NonNull SmartRefreshLayout srlStation, @NonNull ChargeStatusUtilsView vChargeStatus) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvStationDetatil = lvStationDetatil;
    this.srlStation = srlStation;
    this.vChargeStatus = vChargeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because no parent is given, the root's layout_* attributes have no parent to build layout
   * parameters against, and the view is not attached anywhere.
   */
  @NonNull
  public static GroupStationDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_station_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationDetailAcBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is found by its include ID, and its root view is then handed to
      // UtilTitleWhiteBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This nested bind is called before the remaining lookups run, so it still happens when one
      // of the later views turns out to be missing.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_station_detatil;
      MyListViewForEmptyAndNoMore lvStationDetatil = rootView.findViewById(id);
      if (lvStationDetatil == null) {
        break missingId;
      }

      id = R.id.srl_station;
      SmartRefreshLayout srlStation = rootView.findViewById(id);
      if (srlStation == null) {
        break missingId;
      }

      id = R.id.v_charge_status;
      ChargeStatusUtilsView vChargeStatus = rootView.findViewById(id);
      if (vChargeStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GroupStationDetailAcBinding((LinearLayout) rootView, binding_includeTitle,
          lvStationDetatil, srlStation, vChargeStatus);
    }
    // Example: if lv_station_detatil is missing, id holds that ID (spelled as it stands), and it
    // is the name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
