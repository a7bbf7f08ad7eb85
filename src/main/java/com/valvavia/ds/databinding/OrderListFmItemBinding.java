/*
 * Holds typed references to the six views of one order_list_fm_item layout, which has a
 * LinearLayout root. Inflate creates the tree and passes the root to bind. Bind looks the views up
 * by id in declaration order and stops at the first missing one with an exception naming it;
 * otherwise it builds the binding through the private constructor.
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

public final class OrderListFmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. Bind assigns the view with id iv_rate_state to this type, so the layout
   * must declare a TextView or a subclass under that id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivRateState;

  /**
   * Typed as MyTextViewForBigNum, so the view with id tv_cost must be of that class or a subclass.
   */
  @NonNull
  public final MyTextViewForBigNum tvCost;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvStatioin;

  @NonNull
  public final TextView tvStatus;

  private OrderListFmItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivRateState,
      @NonNull MyTextViewForBigNum tvCost, @NonNull TextView tvDateTime,
      @NonNull TextView tvGoToPay, @NonNull TextView tvStatioin, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivRateState = ivRateState;
    this.tvCost = tvCost;
    this.tvDateTime = tvDateTime;
    this.tvGoToPay = tvGoToPay;
    this.tvStatioin = tvStatioin;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams from parent while staying
    // unattached. Attachment, if requested, follows through addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.order_list_fm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rate_state;
      TextView ivRateState = rootView.findViewById(id);
      if (ivRateState == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      MyTextViewForBigNum tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      TextView tvGoToPay = rootView.findViewById(id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_statioin;
      TextView tvStatioin = rootView.findViewById(id);
      if (tvStatioin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new OrderListFmItemBinding((LinearLayout) rootView, ivRateState, tvCost, tvDateTime,
          tvGoToPay, tvStatioin, tvStatus);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. For example, if only tv_status is missing, every earlier lookup passes and the
    // message names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return holds and a partial binding never
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
