/*
 * Gives typed access to the three children of the follow_list_item layout, a CircleImageView from
 * the circleimageview library and two TextViews, under a LinearLayout root. bind checks each child
 * by id in order and constructs the holder once all three exist. Otherwise it throws with the name
 * of the missing resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  private FollowListItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. A non-null
    // parent only supplies layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first of the three lookups to return null breaks out here, with id set to its id.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FollowListItemBinding((LinearLayout) rootView, ivHeader, tvFollowStatus, tvName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
