/*
 * Gives typed access to the views of the news_ac_detail layout: a root LinearLayout, a like-count
 * click area with its icon and text, a second LinearLayout container, and the included white title
 * bar wrapped in its own binding. Both inflate overloads end in bind, which looks up each required
 * view by id and either returns a fully populated instance or throws, so callers never hold a
 * binding with a null field. Fields are final and set only by the private constructor, so an
 * instance keeps the views it was bound with.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class NewsAcDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flLikeTimesClickArea;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivLikeTimes;

  @NonNull
  public final LinearLayout llWvFather;

  @NonNull
  public final TextView tvLikeTimes;

  private NewsAcDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLikeTimesClickArea, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivLikeTimes, @NonNull LinearLayout llWvFather,
      @NonNull TextView tvLikeTimes) {
    this.rootView = rootView;
    this.flLikeTimesClickArea = flLikeTimesClickArea;
    this.includeTitle = includeTitle;
    this.ivLikeTimes = ivLikeTimes;
    this.llWvFather = llWvFather;
    this.tvLikeTimes = tvLikeTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent is still passed so the inflater can
    // build layout parameters of the parent's type, and attaching happens afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_ac_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAcDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // return, with id left at the view that failed. Checks run top to bottom, so if both
    // iv_like_times and tv_like_times were absent, only iv_like_times would be named.
    missingId: {
      id = R.id.fl_like_times_click_area;
      LinearLayout flLikeTimesClickArea = rootView.findViewById(R.id.fl_like_times_click_area);
      if (flLikeTimesClickArea == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_like_times;
      ImageView ivLikeTimes = rootView.findViewById(R.id.iv_like_times);
      if (ivLikeTimes == null) {
        break missingId;
      }

      id = R.id.ll_wv_father;
      LinearLayout llWvFather = rootView.findViewById(R.id.ll_wv_father);
      if (llWvFather == null) {
        break missingId;
      }

      id = R.id.tv_like_times;
      TextView tvLikeTimes = rootView.findViewById(R.id.tv_like_times);
      if (tvLikeTimes == null) {
        break missingId;
      }

      return new NewsAcDetailBinding((LinearLayout) rootView, flLikeTimesClickArea,
          binding_includeTitle, ivLikeTimes, llWvFather, tvLikeTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
