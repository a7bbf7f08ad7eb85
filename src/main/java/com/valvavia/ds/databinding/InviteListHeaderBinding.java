/*
 * Binds the invite_list_header layout, a ConstraintLayout root with 4 TextViews, into final
 * fields. Both inflate methods route through bind, which finds each view in turn and either builds
 * the binding or throws NullPointerException naming the first missing id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InviteListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleNum;

  private InviteListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponNum, @NonNull TextView tvPeople, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no container layout params and must be added by the
   * caller.
   */
  @NonNull
  public static InviteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the header root itself; a passed parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.invite_list_header, parent, false);
    // addView does the attaching, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_coupon, tv_coupon_num, tv_people and tv_people_num in that order; if tv_coupon_num
   * is absent, tv_coupon is found, id stays at R.id.tv_coupon_num and the last two ids are never
   * searched.
   */
  @NonNull
  public static InviteListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new InviteListHeaderBinding((ConstraintLayout) rootView, tvCoupon, tvCouponNum,
          tvPeople, tvPeopleNum);
    }
    // The resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
