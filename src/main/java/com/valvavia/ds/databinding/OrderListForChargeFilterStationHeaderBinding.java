/*
 * Holds the filter station header layout, whose root is a single TextView, so bind does no child
 * lookups and only casts the given view; both inflate overloads end in bind.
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

/**
 * 订单列表里筛选充电站->头布局
 */
public final class OrderListForChargeFilterStationHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final TextView tv;

  private OrderListForChargeFilterStationHeaderBinding(@NonNull TextView rootView,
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
  public static OrderListForChargeFilterStationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListForChargeFilterStationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout params;
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_for_charge_filter_station_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListForChargeFilterStationHeaderBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed and store null, so this check is what makes a null
    // argument fail early, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tv = (TextView) rootView;

    return new OrderListForChargeFilterStationHeaderBinding((TextView) rootView, tv);
  }
}
