/*
 * Binds the header of the usable-coupon list, a ConstraintLayout root holding an ImageView and a
 * TextView for the no-coupon state, to typed fields. inflate creates the header and calls bind,
 * while bind can also wrap a header that already exists. The two ids are checked in order, and the
 * object is built only when both views are found.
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

public final class CanUsedCouponListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns; bind throws instead of producing an instance with this view
   * absent.
   */
  @NonNull
  public final ImageView ivNoUserCoupon;

  @NonNull
  public final TextView tvNoUserCoupon;

  private CanUsedCouponListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoUserCoupon, @NonNull TextView tvNoUserCoupon) {
    this.rootView = rootView;
    this.ivNoUserCoupon = ivNoUserCoupon;
    this.tvNoUserCoupon = tvNoUserCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanUsedCouponListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanUsedCouponListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the header root is what bind receives; addView attaches it
    // afterwards if requested.
    View root = inflater.inflate(R.layout.can_used_coupon_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanUsedCouponListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The image is looked up first. If only tv_no_user_coupon is missing, this lookup succeeds
      // and the exception names the text view.
      id = R.id.iv_no_user_coupon;
      ImageView ivNoUserCoupon = rootView.findViewById(id);
      if (ivNoUserCoupon == null) {
        break missingId;
      }

      id = R.id.tv_no_user_coupon;
      TextView tvNoUserCoupon = rootView.findViewById(id);
      if (tvNoUserCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both children are found.
      return new CanUsedCouponListHeaderBinding((ConstraintLayout) rootView, ivNoUserCoupon,
          tvNoUserCoupon);
    }
    // getResourceName turns the failing integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
