/*
 * Caches the views of the feedetaili_tem layout, whose root is a FrameLayout, as typed public
 * fields. bind fetches seven required children by id, in field order, and builds the holder only
 * when all of them are found. Otherwise it throws with the resource name of the first one missing.
 * Both inflate overloads create the layout and then delegate to bind.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class FeedetailiTemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvElecPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvServPrice;

  @NonNull
  public final TextView tvTimeDistance;

  private FeedetailiTemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llPriceDetail,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvElecPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull TextView tvServPrice,
      @NonNull TextView tvTimeDistance) {
    this.rootView = rootView;
    this.llPriceDetail = llPriceDetail;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvElecPrice = tvElecPrice;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvServPrice = tvServPrice;
    this.tvTimeDistance = tvTimeDistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedetailiTemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedetailiTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs;
    // when attachment is requested, it happens in the next step.
    View root = inflater.inflate(R.layout.feedetaili_tem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedetailiTemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the block knows which lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and the first failure wins: if both tv_price and tv_serv_price
      // are absent, only tv_price is reported.
      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_elec_price;
      TextView tvElecPrice = rootView.findViewById(id);
      if (tvElecPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_serv_price;
      TextView tvServPrice = rootView.findViewById(id);
      if (tvServPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = rootView.findViewById(id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException here.
      return new FeedetailiTemBinding((FrameLayout) rootView, llPriceDetail, tvCurrentPrice,
          tvElecPrice, tvPrice, tvPriceType, tvServPrice, tvTimeDistance);
    }
    // Reached only by a break, so id names a view the layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
