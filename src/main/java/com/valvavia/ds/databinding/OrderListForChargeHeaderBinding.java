/*
 * Binds the charge order list header, a ConstraintLayout with a filter icon, a filter description
 * and label/value text pairs for cost and count. bind resolves the six children one by one and
 * stops at the first missing one, throwing with its resource name; only when all six are found is
 * the root cast and the binding built. Both inflate overloads end in bind.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * 充电订单列表头布局
 */
public final class OrderListForChargeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvChargeCost;

  @NonNull
  public final TextView tvChargeCostValue;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvChargeNumValue;

  @NonNull
  public final TextView tvFilterDesc;

  /**
   * Only stores references; every instance comes from bind, so each argument has already been
   * checked non-null.
   */
  private OrderListForChargeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull TextView tvChargeCost,
      @NonNull TextView tvChargeCostValue, @NonNull TextView tvChargeNum,
      @NonNull TextView tvChargeNumValue, @NonNull TextView tvFilterDesc) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvChargeCost = tvChargeCost;
    this.tvChargeCostValue = tvChargeCostValue;
    this.tvChargeNum = tvChargeNum;
    this.tvChargeNumValue = tvChargeNumValue;
    this.tvFilterDesc = tvFilterDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListForChargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListForChargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added in the next step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_list_for_charge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListForChargeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress: if iv_filter and tv_charge_cost are found but
    // tv_charge_cost_value is not, the break leaves id at tv_charge_cost_value, that name is
    // reported, and the remaining three views are never looked up.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_charge_cost;
      TextView tvChargeCost = rootView.findViewById(id);
      if (tvChargeCost == null) {
        break missingId;
      }

      id = R.id.tv_charge_cost_value;
      TextView tvChargeCostValue = rootView.findViewById(id);
      if (tvChargeCostValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_num;
      TextView tvChargeNum = rootView.findViewById(id);
      if (tvChargeNum == null) {
        break missingId;
      }

      id = R.id.tv_charge_num_value;
      TextView tvChargeNumValue = rootView.findViewById(id);
      if (tvChargeNumValue == null) {
        break missingId;
      }

      id = R.id.tv_filter_desc;
      TextView tvFilterDesc = rootView.findViewById(id);
      if (tvFilterDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a wrong root type shows up as
      // ClassCastException only when all six children exist.
      return new OrderListForChargeHeaderBinding((ConstraintLayout) rootView, ivFilter,
          tvChargeCost, tvChargeCostValue, tvChargeNum, tvChargeNumValue, tvFilterDesc);
    }
    // Reached only through a break; getResourceName turns the last assigned id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
