/*
 * Binds the station_fee_list_ac layout: a ConstraintLayout root holding an included title layout,
 * a MyListViewForEmptyAndNoMore, a SmartRefreshLayout and a plain View. bind finds each by ID and
 * wraps the included title in its own UtilTitleWhiteBinding, so includeTitle holds that nested
 * binding rather than a view. inflate creates the tree and always ends in bind.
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

public final class StationFeeListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvFee;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final View vLine;

  private StationFeeListAcBinding(@NonNull ConstraintLayout rootView,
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
  public static StationFeeListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationFeeListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.station_fee_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationFeeListAcBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as include_title is found, before lv_fee and the rest are
      // looked up.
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

      // v_line is fetched as a plain View, so any view class with this ID is accepted.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has succeeded.
      return new StationFeeListAcBinding((ConstraintLayout) rootView, binding_includeTitle, lvFee,
          slRefresh, vLine);
    }
    // id is the last ID tried, so for a missing sl_refresh the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
