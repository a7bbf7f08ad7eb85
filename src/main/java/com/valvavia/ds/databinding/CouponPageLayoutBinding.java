/*
 * Binds coupon_page_layout: a FrameLayout root holding a MyListViewForEmptyAndNoMore list, a
 * SmartRefreshLayout and a plain View. Inflation routes to bind, which resolves lv_coupon,
 * sl_refresh and view in that order and either builds the binding or throws naming the first
 * missing id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CouponPageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvCoupon;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  /**
   * Typed as View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View view;

  private CouponPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MyListViewForEmptyAndNoMore lvCoupon, @NonNull SmartRefreshLayout slRefresh,
      @NonNull View view) {
    this.rootView = rootView;
    this.lvCoupon = lvCoupon;
    this.slRefresh = slRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not parent, goes to bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_coupon;
      // The cast throws ClassCastException if the view with this id is not that list class.
      MyListViewForEmptyAndNoMore lvCoupon = (MyListViewForEmptyAndNoMore) rootView.findViewById(id);
      if (lvCoupon == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups this one applies no cast, so only absence can fail it.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CouponPageLayoutBinding((FrameLayout) rootView, lvCoupon, slRefresh, view);
    }
    // Resolves the failing id to its resource name so the exception identifies which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
