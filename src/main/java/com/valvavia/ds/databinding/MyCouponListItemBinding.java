/*
 * Gives typed access to the my_coupon_list_item layout. Its ConstraintLayout root holds a
 * guideline, coupon background and time-status images, and text views for the count, deduction
 * range, time range, usage description and tvOnlinecar. It also holds a MyEdittextForBigNum price
 * field. inflate builds the tree from the layout and passes the root to bind, which resolves nine
 * ids in order. bind then returns a binding holding all of them, or throws a NullPointerException
 * naming the first id not found.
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

public final class MyCouponListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so it is found by id like the others and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guidline;

  /**
   * Typed as TextView despite the iv prefix; bind casts the found view to TextView.
   */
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
   * Typed as MyEdittextForBigNum, not TextView, and bind casts to that class, so the layout must
   * use it at tv_price.
   */
  @NonNull
  public final MyEdittextForBigNum tvPrice;

  private MyCouponListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidline,
      @NonNull TextView ivCount, @NonNull ImageView ivCouponBg, @NonNull ImageView ivTimeStatus,
      @NonNull TextView tvCouponDeductRange, @NonNull TextView tvCouponTimeRange,
      @NonNull TextView tvCouponUsedesc, @NonNull TextView tvOnlinecar,
      @NonNull MyEdittextForBigNum tvPrice) {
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
  public static MyCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params. A true attachToParent
    // calls addView on the parent, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.my_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out past the return, so one throw after the block serves all nine
    // checks.
    missingId: {
      id = R.id.guidline;
      Guideline guidline = rootView.findViewById(id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.iv_count;
      TextView ivCount = rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = rootView.findViewById(id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_time_status;
      ImageView ivTimeStatus = rootView.findViewById(id);
      if (ivTimeStatus == null) {
        break missingId;
      }

      // R.id.tv_coupon_deductRange keeps the layout's exact spelling, capital R included, so
      // renaming the id in the layout breaks this reference at compile time.
      id = R.id.tv_coupon_deductRange;
      TextView tvCouponDeductRange = rootView.findViewById(id);
      if (tvCouponDeductRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time_range;
      TextView tvCouponTimeRange = rootView.findViewById(id);
      if (tvCouponTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usedesc;
      TextView tvCouponUsedesc = rootView.findViewById(id);
      if (tvCouponUsedesc == null) {
        break missingId;
      }

      id = R.id.tv_onlinecar;
      TextView tvOnlinecar = rootView.findViewById(id);
      if (tvOnlinecar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MyEdittextForBigNum tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast after all nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new MyCouponListItemBinding((ConstraintLayout) rootView, guidline, ivCount,
          ivCouponBg, ivTimeStatus, tvCouponDeductRange, tvCouponTimeRange, tvCouponUsedesc,
          tvOnlinecar, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
