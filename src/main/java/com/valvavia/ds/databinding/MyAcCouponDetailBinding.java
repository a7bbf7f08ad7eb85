/*
 * Gives typed, final access to every view of the my_ac_coupon_detail layout. Both inflate
 * overloads build the tree from that resource and hand its root to bind. bind finds the required
 * ids one by one, wraps the included title in its own binding, and calls the private constructor
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * absent id. The fields never change after construction, and getRoot returns the top LinearLayout.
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

public final class MyAcCouponDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the given root to LinearLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id include_title, not the raw view, so the title's
   * own children are reached through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvStationTag;

  @NonNull
  public final TextView tvStationText;

  @NonNull
  public final TextView tvTimerangeTag;

  @NonNull
  public final TextView tvTimerangeText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsedescTag;

  @NonNull
  public final TextView tvUsedescText;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private MyAcCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceText, @NonNull TextView tvStationTag,
      @NonNull TextView tvStationText, @NonNull TextView tvTimerangeTag,
      @NonNull TextView tvTimerangeText, @NonNull TextView tvType, @NonNull TextView tvUsedescTag,
      @NonNull TextView tvUsedescText, @NonNull View vBg, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceText = tvPriceText;
    this.tvStationTag = tvStationTag;
    this.tvStationText = tvStationText;
    this.tvTimerangeTag = tvTimerangeTag;
    this.tvTimerangeText = tvTimerangeText;
    this.tvType = tvType;
    this.tvUsedescTag = tvUsedescTag;
    this.tvUsedescText = tvUsedescText;
    this.vBg = vBg;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always false here, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.my_ac_coupon_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs; lookups search only inside root, so other children of
      // the parent are never matched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves exactly the failing id. For
      // example, if tv_price_text is absent, tvPriceTag is already found but dropped, and id still
      // holds R.id.tv_price_text.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only once its view exists; if any later lookup fails, this nested binding is thrown
      // away with the views already found.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_station_tag;
      TextView tvStationTag = rootView.findViewById(id);
      if (tvStationTag == null) {
        break missingId;
      }

      id = R.id.tv_station_text;
      TextView tvStationText = rootView.findViewById(id);
      if (tvStationText == null) {
        break missingId;
      }

      id = R.id.tv_timerange_tag;
      TextView tvTimerangeTag = rootView.findViewById(id);
      if (tvTimerangeTag == null) {
        break missingId;
      }

      id = R.id.tv_timerange_text;
      TextView tvTimerangeText = rootView.findViewById(id);
      if (tvTimerangeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_usedesc_tag;
      TextView tvUsedescTag = rootView.findViewById(id);
      if (tvUsedescTag == null) {
        break missingId;
      }

      id = R.id.tv_usedesc_text;
      TextView tvUsedescText = rootView.findViewById(id);
      if (tvUsedescText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root of any type other than LinearLayout
      // makes this cast throw ClassCastException.
      return new MyAcCouponDetailBinding((LinearLayout) rootView, binding_includeTitle, tvPriceTag,
          tvPriceText, tvStationTag, tvStationText, tvTimerangeTag, tvTimerangeText, tvType,
          tvUsedescTag, tvUsedescText, vBg, vLine1, vLine2, vLine3);
    }
    // Turns the numeric id into a readable name such as "com.valvavia.ds:id/v_line3", so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
