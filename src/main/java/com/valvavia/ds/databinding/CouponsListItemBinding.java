/*
 * Binds the coupons_list_item layout, whose top view is a ConstraintLayout, to eight typed view
 * fields. inflate creates the view tree and hands it to bind. bind checks the eight ids in order,
 * stops at the first one that is absent and throws with its resource name, and otherwise passes
 * all the views to the private constructor.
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
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class CouponsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivImgBg;

  /**
   * Typed as MyTextViewForBigNum, so the view under tv_promotion_name must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextViewForBigNum tvPromotionName;

  @NonNull
  public final TextView tvPromotionStation;

  @NonNull
  public final TextView tvPromotionStationTag;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionTimeTag;

  @NonNull
  public final View vPromotionNameTag;

  /**
   * Takes only views that bind has already found, so the fields are never null.
   */
  private CouponsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivImgBg, @NonNull MyTextViewForBigNum tvPromotionName,
      @NonNull TextView tvPromotionStation, @NonNull TextView tvPromotionStationTag,
      @NonNull TextView tvPromotionTime, @NonNull TextView tvPromotionTimeTag,
      @NonNull View vPromotionNameTag) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivImgBg = ivImgBg;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionStation = tvPromotionStation;
    this.tvPromotionStationTag = tvPromotionStationTag;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionTimeTag = tvPromotionTimeTag;
    this.vPromotionNameTag = vPromotionNameTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout parameters, and the returned
   * binding's root is left unattached.
   */
  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so an id found deeper in a nested
   * child is also accepted.
   */
  @NonNull
  public static CouponsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = rootView.findViewById(R.id.iv_img_bg);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      MyTextViewForBigNum tvPromotionName = rootView.findViewById(R.id.tv_promotion_name);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_station;
      TextView tvPromotionStation = rootView.findViewById(R.id.tv_promotion_station);
      if (tvPromotionStation == null) {
        break missingId;
      }

      id = R.id.tv_promotion_station_tag;
      TextView tvPromotionStationTag = rootView.findViewById(R.id.tv_promotion_station_tag);
      if (tvPromotionStationTag == null) {
        break missingId;
      }

      id = R.id.tv_promotion_time;
      TextView tvPromotionTime = rootView.findViewById(R.id.tv_promotion_time);
      if (tvPromotionTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_time_tag;
      TextView tvPromotionTimeTag = rootView.findViewById(R.id.tv_promotion_time_tag);
      if (tvPromotionTimeTag == null) {
        break missingId;
      }

      id = R.id.v_promotion_name_tag;
      View vPromotionNameTag = rootView.findViewById(R.id.v_promotion_name_tag);
      if (vPromotionNameTag == null) {
        break missingId;
      }

      // The cast comes last, so a wrong top view type is reported as ClassCastException only after
      // every id was found.
      return new CouponsListItemBinding((ConstraintLayout) rootView, ivHot, ivImgBg, tvPromotionName,
          tvPromotionStation, tvPromotionStationTag, tvPromotionTime, tvPromotionTimeTag,
          vPromotionNameTag);
    }
    // id still holds the last value set before the break, so the message names exactly the missing
    // view, for example tv_promotion_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
