/*
 * Binds the my_ac_mycoupon layout, rooted in a FrameLayout, to typed fields. Those fields are an
 * included title binding, an ImageView, a material TabLayout and a ViewPager. inflate creates the
 * tree from the resource and, when asked, adds it to a parent before calling bind. bind resolves
 * the four ids in order and constructs the instance only when every one is found. A missing one
 * raises a NullPointerException with its resource name. Wiring the tabs to the pager is left to
 * callers.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;

public final class MyAcMycouponBinding implements ViewBinding {
  /**
   * Returned as FrameLayout by getRoot; bind's cast means the layout must keep a FrameLayout as
   * its top element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivConverCoupon;

  /**
   * Held as TabLayout from the material library and looked up under tl_coupon_style.
   */
  @NonNull
  public final TabLayout tlCouponStyle;

  /**
   * The androidx ViewPager under vp_coupon; it is bound here but not connected to tlCouponStyle.
   */
  @NonNull
  public final ViewPager vpCoupon;

  private MyAcMycouponBinding(@NonNull FrameLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivConverCoupon,
      @NonNull TabLayout tlCouponStyle, @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivConverCoupon = ivConverCoupon;
    this.tlCouponStyle = tlCouponStyle;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the inflater never adds the root; the check below adds it once
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcMycouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if vp_coupon were missing, id would hold R.id.vp_coupon
      // when the block ends.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_conver_coupon;
      ImageView ivConverCoupon = rootView.findViewById(id);
      if (ivConverCoupon == null) {
        break missingId;
      }

      id = R.id.tl_coupon_style;
      TabLayout tlCouponStyle = rootView.findViewById(id);
      if (tlCouponStyle == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast fails for any root that is not a
      // FrameLayout.
      return new MyAcMycouponBinding((FrameLayout) rootView, binding_includeTitle, ivConverCoupon,
          tlCouponStyle, vpCoupon);
    }
    // The failing id is converted to its resource name and carried in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
