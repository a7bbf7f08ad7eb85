/*
 * Holds typed references to the views of the news_list_item layout, rooted at a LinearLayout. The
 * inflate overloads inflate that layout and hand its root to bind. bind finds five children by ID,
 * reuses the root itself as llAll, and throws a NullPointerException naming the first missing ID.
 * The finished binding is read through its public fields, and getRoot returns the same
 * LinearLayout as llAll.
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
import com.itheima.roundedimageview.RoundedImageView;

/**
 * Built only by bind, so every exposed view is non-null.
 */
public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * Typed as RoundedImageView, so the view carrying iv_news in the layout must be that class for
   * bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivNews;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvNewsName;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvPromotionType;

  private NewsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull RoundedImageView ivNews, @NonNull LinearLayout llAll,
      @NonNull TextView tvNewsName, @NonNull TextView tvNewsTime,
      @NonNull TextView tvPromotionType) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivNews = ivNews;
    this.llAll = llAll;
    this.tvNewsName = tvNewsName;
    this.tvNewsTime = tvNewsTime;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent supply layout params. The
    // actual attach happens below, and only when asked for.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id left at the failing ID. For example, if iv_hot is present
    // but iv_news is not, id holds R.id.iv_news when the block exits.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundedImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      // No lookup is needed because llAll is the root view itself, so it can never be missing and
      // is the same object getRoot returns.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_news_name;
      TextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = rootView.findViewById(id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      TextView tvPromotionType = rootView.findViewById(id);
      if (tvPromotionType == null) {
        break missingId;
      }

      return new NewsListItemBinding((LinearLayout) rootView, ivHot, ivNews, llAll, tvNewsName,
          tvNewsTime, tvPromotionType);
    }
    // The ID is turned into its resource name so the error reads like "...:
    // com.valvavia.ds:id/iv_news".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
