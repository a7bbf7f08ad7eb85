/*
 * Wraps the station_detail_for_battery_ac_pile_list_view layout, whose root view is itself a
 * MyRecyclerViewForEmptyAndNoMore. No child lookup happens: bind casts the root and stores it
 * twice, so getRoot and rvPile return the same object.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;

public final class StationDetailForBatteryAcPileListViewBinding implements ViewBinding {
  @NonNull
  private final MyRecyclerViewForEmptyAndNoMore rootView;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvPile;

  private StationDetailForBatteryAcPileListViewBinding(
      @NonNull MyRecyclerViewForEmptyAndNoMore rootView,
      @NonNull MyRecyclerViewForEmptyAndNoMore rvPile) {
    this.rootView = rootView;
    this.rvPile = rvPile;
  }

  @Override
  @NonNull
  public MyRecyclerViewForEmptyAndNoMore getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailForBatteryAcPileListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailForBatteryAcPileListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the list itself is what
    // addView adds.
    View root = inflater.inflate(R.layout.station_detail_for_battery_ac_pile_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailForBatteryAcPileListViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This explicit check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view class. There is no
    // missing-ID path in this binding.
    MyRecyclerViewForEmptyAndNoMore rvPile = (MyRecyclerViewForEmptyAndNoMore) rootView;

    return new StationDetailForBatteryAcPileListViewBinding((MyRecyclerViewForEmptyAndNoMore) rootView, rvPile);
  }
}
