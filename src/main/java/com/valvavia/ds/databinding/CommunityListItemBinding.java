/*
 * Inflates or wraps the community_list_item layout and exposes its root LinearLayout plus eighteen
 * child views as final fields, so callers reach them without their own findViewById calls. Both
 * inflate overloads funnel into bind, which looks up each child by id in a fixed order. It then
 * either builds the instance through the private constructor or throws on the first id it cannot
 * find. Instances hold nothing beyond these view references and never change after construction.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CommunityListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg0;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAite;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvHtmlContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMomentLocation;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that instances come only from bind, which ensures every argument was found inside
   * the tree that rootView heads.
   */
  private CommunityListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivImg0,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull LinearLayout llImg, @NonNull TextView tv, @NonNull TextView tvAite,
      @NonNull TextView tvDate, @NonNull TextView tvFollowStatus, @NonNull TextView tvHeadName,
      @NonNull TextView tvHtmlContent, @NonNull TextView tvLike, @NonNull TextView tvMessage,
      @NonNull TextView tvMomentLocation, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivImg0 = ivImg0;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llImg = llImg;
    this.tv = tv;
    this.tvAite = tvAite;
    this.tvDate = tvDate;
    this.tvFollowStatus = tvFollowStatus;
    this.tvHeadName = tvHeadName;
    this.tvHtmlContent = tvHtmlContent;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvMomentLocation = tvMomentLocation;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent yet return the inflated root itself; with true it would return parent, and bind would
    // then search the parent's tree instead.
    View root = inflater.inflate(R.layout.community_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListItemBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break out of the labeled block, it still holds
    // the id that failed.
    int id;
    // The block is left either by returning a complete binding or by breaking at the first null
    // lookup; checks run top to bottom, so if both tv_date and tv_topic are absent, id ends as
    // R.id.tv_date and only that name is reported.
    missingId: {
      id = R.id.fl_img;
      // findViewById searches rootView and its descendants; each cast throws ClassCastException if
      // the view carrying this id is of another class.
      FrameLayout flImg = (FrameLayout) rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_0;
      ImageView ivImg0 = (ImageView) rootView.findViewById(id);
      if (ivImg0 == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = (ImageView) rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = (LinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_aite;
      TextView tvAite = (TextView) rootView.findViewById(id);
      if (tvAite == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = (TextView) rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = (TextView) rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tv_html_content;
      TextView tvHtmlContent = (TextView) rootView.findViewById(id);
      if (tvHtmlContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_moment_location;
      TextView tvMomentLocation = (TextView) rootView.findViewById(id);
      if (tvMomentLocation == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new CommunityListItemBinding((LinearLayout) rootView, flImg, ivHead, ivImg, ivImg0,
          ivImg1, ivImg2, ivImg3, llImg, tv, tvAite, tvDate, tvFollowStatus, tvHeadName,
          tvHtmlContent, tvLike, tvMessage, tvMomentLocation, tvTopic);
    }
    // Reached only through a break; turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind has to declare it; the message carries the name
    // resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
