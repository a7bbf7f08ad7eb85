/*
 * Wraps the item_big_pic layout in a typed holder whose only bound child is a PhotoView from the
 * chrisbanes PhotoView library. The inflate overloads inflate the layout and pass the root to
 * bind, which requires that child and a ConstraintLayout root.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;

/**
 * A view Binding object class for the layout of item_big_pic.xml.
 */
public final class ItemBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoview;

  private ItemBigPicBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. The add happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoview;
      PhotoView photoview = (PhotoView) rootView.findViewById(id);
      if (photoview == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemBigPicBinding((ConstraintLayout) rootView, photoview);
    }
    // Reached only when photoview is absent, so the message carries the photoview resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
