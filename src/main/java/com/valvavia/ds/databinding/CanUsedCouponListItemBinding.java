/*
 * Binds the views of the can_used_coupon_list_item layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up nine ids in a fixed order and then either builds the holder through the private
 * constructor or throws, naming the first id it did not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyEdittextForBigNum;

public final class CanUsedCouponListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidline;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivTimeStatus;

  @NonNull
  public final TextView tvCouponDeductRange;

  @NonNull
  public final TextView tvCouponTimeRange;

  @NonNull
  public final TextView tvCouponUsedesc;

  @NonNull
  public final TextView tvOnlinecar;

  /**
   * Typed as MyEdittextForBigNum, so the view under tv_price must be that class or a subclass.
   * Otherwise the cast in bind throws a ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final MyEdittextForBigNum tvPrice;

  private CanUsedCouponListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidline, @NonNull TextView ivCount, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivTimeStatus, @NonNull TextView tvCouponDeductRange,
      @NonNull TextView tvCouponTimeRange, @NonNull TextView tvCouponUsedesc,
      @NonNull TextView tvOnlinecar, @NonNull MyEdittextForBigNum tvPrice) {
    this.rootView = rootView;
    this.guidline = guidline;
    this.ivCount = ivCount;
    this.ivCouponBg = ivCouponBg;
    this.ivTimeStatus = ivTimeStatus;
    this.tvCouponDeductRange = tvCouponDeductRange;
    this.tvCouponTimeRange = tvCouponTimeRange;
    this.tvCouponUsedesc = tvCouponUsedesc;
    this.tvOnlinecar = tvOnlinecar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanUsedCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout parameters
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanUsedCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater uses parent only to build layout
    // parameters and the addView below does the attaching. For that reason parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.can_used_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanUsedCouponListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      // Worked case: if iv_time_status is absent, the lookups for guidline, iv_count and
      // iv_coupon_bg succeed. Then id becomes R.id.iv_time_status, the null check breaks out, and
      // the message names that entry.
      id = R.id.guidline;
      Guideline guidline = (Guideline) rootView.findViewById(id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.iv_count;
      TextView ivCount = (TextView) rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = (ImageView) rootView.findViewById(id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_time_status;
      ImageView ivTimeStatus = (ImageView) rootView.findViewById(id);
      if (ivTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_deductRange;
      TextView tvCouponDeductRange = (TextView) rootView.findViewById(id);
      if (tvCouponDeductRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time_range;
      TextView tvCouponTimeRange = (TextView) rootView.findViewById(id);
      if (tvCouponTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usedesc;
      TextView tvCouponUsedesc = (TextView) rootView.findViewById(id);
      if (tvCouponUsedesc == null) {
        break missingId;
      }

      id = R.id.tv_onlinecar;
      TextView tvOnlinecar = (TextView) rootView.findViewById(id);
      if (tvOnlinecar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MyEdittextForBigNum tvPrice = (MyEdittextForBigNum) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CanUsedCouponListItemBinding((ConstraintLayout) rootView, guidline, ivCount,
          ivCouponBg, ivTimeStatus, tvCouponDeductRange, tvCouponTimeRange, tvCouponUsedesc,
          tvOnlinecar, tvPrice);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name. The local may share the label's name because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
