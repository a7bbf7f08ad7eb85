/*
 * Binds the charge order list screen, whose root is a MyDrawerLayout holding a refresh layout, the
 * order list view and a filter view group. bind casts the root, then looks up the three children
 * in a fixed order and throws, naming the first one absent; the inflate overloads inflate the
 * layout and defer to bind.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.my.order.view_group.MyOrderFilterViewGroup;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderListForChargeFmBinding implements ViewBinding {
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Points to the same view as rootView; the drawer is the root itself, not a child found by id.
   */
  @NonNull
  public final MyDrawerLayout dlList;

  @NonNull
  public final MyListViewForEmptyAndNoMore rvChargeOrderList;

  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final MyOrderFilterViewGroup vgFilter;

  private OrderListForChargeFmBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout dlList, @NonNull MyListViewForEmptyAndNoMore rvChargeOrderList,
      @NonNull SmartRefreshLayout smartRl, @NonNull MyOrderFilterViewGroup vgFilter) {
    this.rootView = rootView;
    this.dlList = dlList;
    this.rvChargeOrderList = rvChargeOrderList;
    this.smartRl = smartRl;
    this.vgFilter = vgFilter;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListForChargeFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListForChargeFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_for_charge_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListForChargeFmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if rv_charge_order_list is found but smart_rl_ is not, the
    // break leaves id at smart_rl_, that name is reported, and vg_filter is never searched.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      MyDrawerLayout dlList = (MyDrawerLayout) rootView;

      id = R.id.rv_charge_order_list;
      MyListViewForEmptyAndNoMore rvChargeOrderList = rootView.findViewById(id);
      if (rvChargeOrderList == null) {
        break missingId;
      }

      id = R.id.smart_rl_;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      id = R.id.vg_filter;
      MyOrderFilterViewGroup vgFilter = rootView.findViewById(id);
      if (vgFilter == null) {
        break missingId;
      }

      return new OrderListForChargeFmBinding((MyDrawerLayout) rootView, dlList, rvChargeOrderList,
          smartRl, vgFilter);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
