/*
 * Binds the group_order_list_item layout, a LinearLayout root with seven required child views: one
 * typed as MyTextViewForBigNum and the rest as TextView. inflate creates the tree, and bind
 * resolves each child by id before the private constructor stores them. A binding therefore either
 * has every field set or is never created.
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

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class GroupOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarBand;

  /**
   * Typed as MyTextViewForBigNum, so bind only accepts a view of that class under tv_cost_power.
   */
  @NonNull
  public final MyTextViewForBigNum tvCostPower;

  @NonNull
  public final TextView tvCostPowerUtil;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStatioin;

  private GroupOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarBand,
      @NonNull MyTextViewForBigNum tvCostPower, @NonNull TextView tvCostPowerUtil,
      @NonNull TextView tvDateTime, @NonNull TextView tvGroupName, @NonNull TextView tvLine,
      @NonNull TextView tvStatioin) {
    this.rootView = rootView;
    this.tvCarBand = tvCarBand;
    this.tvCostPower = tvCostPower;
    this.tvCostPowerUtil = tvCostPowerUtil;
    this.tvDateTime = tvDateTime;
    this.tvGroupName = tvGroupName;
    this.tvLine = tvLine;
    this.tvStatioin = tvStatioin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here; attaching is left to the
    // check below so bind gets the item root itself.
    View root = inflater.inflate(R.layout.group_order_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first absent id breaks out with id still holding it;
    // e.g. a layout lacking tv_line reports tv_line even if tv_statioin is also absent.
    missingId: {
      id = R.id.tv_car_band;
      TextView tvCarBand = rootView.findViewById(id);
      if (tvCarBand == null) {
        break missingId;
      }

      id = R.id.tv_cost_power;
      // A view under tv_cost_power of another class fails this assignment with ClassCastException,
      // not with the missing-view message.
      MyTextViewForBigNum tvCostPower = rootView.findViewById(id);
      if (tvCostPower == null) {
        break missingId;
      }

      id = R.id.tv_cost_power_util;
      TextView tvCostPowerUtil = rootView.findViewById(id);
      if (tvCostPowerUtil == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_statioin;
      TextView tvStatioin = rootView.findViewById(id);
      if (tvStatioin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new GroupOrderListItemBinding((LinearLayout) rootView, tvCarBand, tvCostPower,
          tvCostPowerUtil, tvDateTime, tvGroupName, tvLine, tvStatioin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
