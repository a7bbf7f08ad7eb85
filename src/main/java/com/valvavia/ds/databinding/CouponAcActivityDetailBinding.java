/*
 * Binds the coupon_ac_activity_detail layout, whose root is a ConstraintLayout, to a FrameLayout,
 * a ProgressBar, a TextView and an included title section exposed as a nested
 * UtilTitleWhiteBinding. bind checks fl_webparent, include_title, pb_top and tv_rechange in that
 * order. The included section is bound as soon as it is found, so its own checks run before pb_top
 * is looked up.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CouponAcActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebparent;

  /**
   * Nested binding over the included title section, built by UtilTitleWhiteBinding.bind from the
   * view with id include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ProgressBar pbTop;

  @NonNull
  public final TextView tvRechange;

  private CouponAcActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebparent, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ProgressBar pbTop, @NonNull TextView tvRechange) {
    this.rootView = rootView;
    this.flWebparent = flWebparent;
    this.includeTitle = includeTitle;
    this.pbTop = pbTop;
    this.tvRechange = tvRechange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponAcActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponAcActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_ac_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponAcActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_webparent;
      FrameLayout flWebparent = (FrameLayout) rootView.findViewById(id);
      if (flWebparent == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a View; its concrete type is left to the nested bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // If the included section lacks one of its own ids, that bind throws, and pb_top and
      // tv_rechange are never checked.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.pb_top;
      ProgressBar pbTop = (ProgressBar) rootView.findViewById(id);
      if (pbTop == null) {
        break missingId;
      }

      id = R.id.tv_rechange;
      TextView tvRechange = (TextView) rootView.findViewById(id);
      if (tvRechange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CouponAcActivityDetailBinding((ConstraintLayout) rootView, flWebparent,
          binding_includeTitle, pbTop, tvRechange);
    }
    // Reached only after a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
