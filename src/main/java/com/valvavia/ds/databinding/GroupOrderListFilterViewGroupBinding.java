/*
 * Binds the group_order_list_filter_view_group layout, whose root is itself a MyDrawerLayout, to
 * one final field per required child view. inflate builds the tree and forwards its root to bind.
 * bind checks the children in a fixed order and stops at the first one absent; otherwise it passes
 * all of them to the private constructor. The root is reachable both through getRoot and through
 * the public dlFilter field, which hold the same object.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForRecharge;
import com.valvavia.ds.util.viewGroup.MyDrawerLayout;

public final class GroupOrderListFilterViewGroupBinding implements ViewBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBoxForRecharge cbMonthLast;

  @NonNull
  public final CheckBoxForRecharge cbMonthThis;

  /**
   * Same object as dlFilter; kept private so the root is read through getRoot.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so no id check is made for
   * it.
   */
  @NonNull
  public final MyDrawerLayout dlFilter;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ListView lvStation;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private GroupOrderListFilterViewGroupBinding(@NonNull MyDrawerLayout rootView,
      @NonNull Button btSure, @NonNull CheckBoxForRecharge cbMonthLast,
      @NonNull CheckBoxForRecharge cbMonthThis, @NonNull MyDrawerLayout dlFilter,
      @NonNull Guideline gLine1, @NonNull Guideline gLine2, @NonNull ImageView ivReset,
      @NonNull ImageView ivStation, @NonNull ListView lvStation, @NonNull TextView tvFilter,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameValue,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cbMonthLast = cbMonthLast;
    this.cbMonthThis = cbMonthThis;
    this.dlFilter = dlFilter;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.ivReset = ivReset;
    this.ivStation = ivStation;
    this.lvStation = lvStation;
    this.tvFilter = tvFilter;
    this.tvStationName = tvStationName;
    this.tvStationNameValue = tvStationNameValue;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderListFilterViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element produce no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderListFilterViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the root
    // itself for bind; the parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.group_order_list_filter_view_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOrderListFilterViewGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, and a missing view ends the block with id still set to it.
    // Only the first gap in this order is reported, even if several views are absent; e.g. with
    // both tv_time_end and v_line_2 gone, the message names tv_time_end.
    missingId: {
      id = R.id.bt_sure;
      // The found view is cast to the declared type, so a view with this id but another class
      // gives a ClassCastException rather than the missing-view message.
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cb_month_last;
      CheckBoxForRecharge cbMonthLast = rootView.findViewById(id);
      if (cbMonthLast == null) {
        break missingId;
      }

      id = R.id.cb_month_this;
      CheckBoxForRecharge cbMonthThis = rootView.findViewById(id);
      if (cbMonthThis == null) {
        break missingId;
      }

      // This cast has no null check and throws ClassCastException when the root is not a
      // MyDrawerLayout. It runs after the three lookups above, so a missing check box is reported
      // before a wrong root type.
      MyDrawerLayout dlFilter = (MyDrawerLayout) rootView;

      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_station;
      ImageView ivStation = rootView.findViewById(id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.lv_station;
      ListView lvStation = rootView.findViewById(id);
      if (lvStation == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_name_value;
      TextView tvStationNameValue = rootView.findViewById(id);
      if (tvStationNameValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      // Declared as plain View, so any view class under this id is accepted.
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root appears twice in this call, as the root argument and as dlFilter.
      return new GroupOrderListFilterViewGroupBinding((MyDrawerLayout) rootView, btSure,
          cbMonthLast, cbMonthThis, dlFilter, gLine1, gLine2, ivReset, ivStation, lvStation,
          tvFilter, tvStationName, tvStationNameValue, tvTime, tvTimeEnd, tvTimeStart, vLine0,
          vLine1, vLine2, vLine3);
    }
    // getResourceName turns the id into its package:type/entry name, e.g. ending in id/tv_time_end
    // if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
