/*
 * Binds the group_station_fee_list_ac layout, which has a ConstraintLayout root, an included title
 * bar, a MyListViewForEmptyAndNoMore list, a SmartRefreshLayout and a plain View. inflate creates
 * the tree and forwards its root to bind. bind wraps the include in a nested UtilTitleWhiteBinding
 * and then checks the remaining views in order. A missing view is reported by its resource name in
 * a NullPointerException.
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

public final class GroupStationFeeListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvFee;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  /**
   * vLine is typed only as View, so any kind of view with the v_line ID meets the check.
   */
  @NonNull
  public final View vLine;

  private GroupStationFeeListAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull MyListViewForEmptyAndNoMore lvFee,
      @NonNull SmartRefreshLayout slRefresh, @NonNull View vLine) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvFee = lvFee;
    this.slRefresh = slRefresh;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStationFeeListAcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationFeeListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_station_fee_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationFeeListAcBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include's root view is found by the include ID and then bound as a nested binding
      // before the other views are checked.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_fee;
      MyListViewForEmptyAndNoMore lvFee = rootView.findViewById(id);
      if (lvFee == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = rootView.findViewById(id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.v_line;
      // For vLine only its presence is checked, because the View type accepts any view class.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new GroupStationFeeListAcBinding((ConstraintLayout) rootView, binding_includeTitle,
          lvFee, slRefresh, vLine);
    }
    // Example: if sl_refresh is absent, id holds R.id.sl_refresh, and its name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
