/*
 * Holds typed references to the views of the order_list_ac layout, whose root is a
 * ConstraintLayout. Inflate builds the tree and hands its root to bind. Bind finds six required
 * views by id in a fixed order and throws on the first one missing; otherwise the private
 * constructor stores them.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class OrderListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id fl_, which ends in an underscore unlike the field name. A change to that id
   * must be made in bind, not here.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCharge;

  /**
   * Declared as a plain View, so a view of any type with id v_line_0 satisfies the lookup.
   */
  @NonNull
  public final View vLine0;

  private OrderListAcBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ibLeft, @NonNull ImageView ivCenter, @NonNull TextView tvAccount,
      @NonNull TextView tvCharge, @NonNull View vLine0) {
    this.rootView = rootView;
    this.fl = fl;
    this.ibLeft = ibLeft;
    this.ivCenter = ivCenter;
    this.tvAccount = tvAccount;
    this.tvCharge = tvCharge;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own root. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and runs only after all six
      // lookups have succeeded.
      return new OrderListAcBinding((ConstraintLayout) rootView, fl, ibLeft, ivCenter, tvAccount,
          tvCharge, vLine0);
    }
    // Names the id that was not found, for example "com.valvavia.ds:id/tv_charge".
    String missingId = rootView.getResources().getResourceName(id);
    // Construction stops at the first missing id, so a returned binding never holds null view
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
