/*
 * Builds a typed holder for the photo_add_item layout, a RelativeLayout root with two ImageViews.
 * inflate creates the tree and defers to bind. bind resolves iv_item, then iv_remove_item, and
 * either wraps them with the root or throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class PhotoAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivRemoveItem;

  private PhotoAddItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivRemoveItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivRemoveItem = ivRemoveItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_add_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A break leaves the block with id still holding the failed lookup: if iv_item resolves and
    // iv_remove_item does not, the message names iv_remove_item.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_remove_item;
      ImageView ivRemoveItem = (ImageView) rootView.findViewById(id);
      if (ivRemoveItem == null) {
        break missingId;
      }

      return new PhotoAddItemBinding((RelativeLayout) rootView, ivItem, ivRemoveItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
