/*
 * Binds the usable-coupon list screen, rooted in a ConstraintLayout, to an included title binding,
 * a SmartRefreshLayout stored as smartRl, and a MyListViewForEmptyAndNoMore list. inflate builds
 * the screen and passes its root to bind; bind can also be called on an existing tree. bind first
 * finds the included title and wraps it with UtilTitleWhiteBinding.bind, then finds the list and
 * the refresh layout. It returns only when all three are present.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CanUsedCouponListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included title rather than the included view itself.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvCoupon;

  @NonNull
  public final SmartRefreshLayout smartRl;

  private CanUsedCouponListAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvCoupon, @NonNull SmartRefreshLayout smartRl) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvCoupon = lvCoupon;
    this.smartRl = smartRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanUsedCouponListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanUsedCouponListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on the screen root; attaching, when asked for, is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.can_used_coupon_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanUsedCouponListAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if the include is missing no other lookup runs and include_title is
      // named in the exception.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapping happens before the list lookup. If the list or refresh layout is then missing,
      // this title binding is discarded with the exception.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_coupon;
      MyListViewForEmptyAndNoMore lvCoupon = rootView.findViewById(id);
      if (lvCoupon == null) {
        break missingId;
      }

      // The field smartRl is looked up under the id smart_rl_, so the layout must use that exact
      // id.
      id = R.id.smart_rl_;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException after all three lookups have succeeded.
      return new CanUsedCouponListAcBinding((ConstraintLayout) rootView, binding_includeTitle,
          lvCoupon, smartRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
