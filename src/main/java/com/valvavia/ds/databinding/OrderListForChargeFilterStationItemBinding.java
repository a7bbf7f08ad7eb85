/*
 * Holds the filter station item layout, a lone TextView that is both the root and the tv field;
 * both inflate overloads end in bind, which checks for null and casts, with no id lookups.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class OrderListForChargeFilterStationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, so text set here is the whole item's content.
   */
  @NonNull
  public final TextView tv;

  private OrderListForChargeFilterStationItemBinding(@NonNull TextView rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListForChargeFilterStationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListForChargeFilterStationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.order_list_for_charge_filter_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListForChargeFilterStationItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts unchanged and end up stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new OrderListForChargeFilterStationItemBinding((TextView) rootView, tv);
  }
}
