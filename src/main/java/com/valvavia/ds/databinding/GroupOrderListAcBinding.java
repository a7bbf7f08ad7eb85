/*
 * Gives typed, final references to the views of the group_order_list_ac layout. Either inflate
 * overload builds the tree and passes its root to bind, which finds every required child by id and
 * only then calls the private constructor, so each public field is non-null once a binding exists.
 * getRoot returns the top LinearLayout for the caller to install.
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
import com.valvavia.ds.group.viewGroup.GroupOrderFilterViewGroup;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupOrderListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyDrawerLayout dlList;

  @NonNull
  public final MyListViewForEmptyAndNoMore rvChargeOrderList;

  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final GroupOrderFilterViewGroup vgFilter;

  private GroupOrderListAcBinding(@NonNull LinearLayout rootView, @NonNull MyDrawerLayout dlList,
      @NonNull MyListViewForEmptyAndNoMore rvChargeOrderList, @NonNull SmartRefreshLayout smartRl,
      @NonNull GroupOrderFilterViewGroup vgFilter) {
    this.rootView = rootView;
    this.dlList = dlList;
    this.rvChargeOrderList = rvChargeOrderList;
    this.smartRl = smartRl;
    this.vgFilter = vgFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply LayoutParams for the
    // root, and the call returns the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.group_order_list_ac, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderListAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was absent: if
    // rv_charge_order_list is missing after dl_list was found, the message names
    // rv_charge_order_list in package:id/entry form.
    missingId: {
      id = R.id.dl_list;
      MyDrawerLayout dlList = rootView.findViewById(id);
      if (dlList == null) {
        break missingId;
      }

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
      GroupOrderFilterViewGroup vgFilter = rootView.findViewById(id);
      if (vgFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new GroupOrderListAcBinding((LinearLayout) rootView, dlList, rvChargeOrderList,
          smartRl, vgFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
