/*
 * Binds the simple_station_list_ac layout, whose root is a ConstraintLayout, to an included title
 * bar, a custom list view, a refresh layout and a plain View. inflate creates the tree and
 * delegates to bind. bind checks four ids in order, wraps the included title in a
 * UtilTitleWhiteBinding, and throws naming the first missing id; it returns only when all four are
 * found.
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

public final class SimpleStationListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the include_title view, not a view itself.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvStation;

  @NonNull
  public final SmartRefreshLayout slStation;

  @NonNull
  public final View vLine0;

  private SimpleStationListAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull MyListViewForEmptyAndNoMore lvStation,
      @NonNull SmartRefreshLayout slStation, @NonNull View vLine0) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvStation = lvStation;
    this.slStation = slStation;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleStationListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleStationListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching stays
    // under the caller's flag; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.simple_station_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleStationListAcBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built before lv_station and the later ids are checked, so the nested bind runs even if a
      // later lookup then fails.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_station;
      MyListViewForEmptyAndNoMore lvStation = rootView.findViewById(id);
      if (lvStation == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(id);
      if (slStation == null) {
        break missingId;
      }

      // This layout's id is v_line0, with no underscore before the digit, unlike v_line_0 in
      // setting_ac; the field name is the same in both bindings.
      id = R.id.v_line0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SimpleStationListAcBinding((ConstraintLayout) rootView, binding_includeTitle,
          lvStation, slStation, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
