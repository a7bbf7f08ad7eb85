/*
 * Wraps the community_list_img_item layout, whose FrameLayout root carries an ImageView and a
 * TextView found under the ids iv_ and tv_. inflate creates the tree and passes its root to bind.
 * bind checks both ids in order and throws for the first one missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CommunityListImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * The constructor is private and is called only from bind, after both lookups succeed.
   */
  private CommunityListImgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityListImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the item's root get LayoutParams from it, while attaching stays under
    // attachToParent's control.
    View root = inflater.inflate(R.layout.community_list_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListImgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids end in an underscore (iv_, tv_) while the fields are iv and tv.
      id = R.id.iv_;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CommunityListImgItemBinding((FrameLayout) rootView, iv, tv);
    }
    // Example: a layout with iv_ but no tv_ breaks at the second check with id set to R.id.tv_, so
    // the message names tv_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
