/*
 * Wraps the group_recharge_list_item layout, a FrameLayout root with four text views, in an object
 * that holds one final reference per child. Callers either inflate the layout, which hands the new
 * root to bind, or call bind on a view they already have. bind looks up every child by ID and
 * either builds the binding or throws an exception that names the first ID it could not find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class GroupRechargeListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvNo;

  private GroupRechargeListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDateTime,
      @NonNull TextView tvItemName, @NonNull TextView tvMoneyNum, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvItemName = tvItemName;
    this.tvMoneyNum = tvMoneyNum;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, so the parent only supplies layout
   * parameters. The view is then attached by the explicit addView call, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static GroupRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRechargeListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block, which skips both the constructor and
    // any lookups after it.
    missingId: {
      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type raises a
      // ClassCastException here instead.
      return new GroupRechargeListItemBinding((FrameLayout) rootView, tvDateTime, tvItemName,
          tvMoneyNum, tvNo);
    }
    // Example: if tv_item_name is absent, id still holds R.id.tv_item_name, so the message ends
    // with that resource's name in the package:id/tv_item_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
