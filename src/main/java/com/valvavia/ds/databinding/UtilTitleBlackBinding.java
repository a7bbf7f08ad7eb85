/*
 * Binds the util_title_black layout's two image views and two text views to final fields. The
 * inflate overloads build the tree and call bind. bind finds ib_left, ib_right, tv_center and
 * tv_right in that order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it casts the root to ConstraintLayout. Its fields match UtilTitleWhiteBinding's, but
 * the two differ in layout resource and root type, so each accepts only a root of its own type.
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

public final class UtilTitleBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the view found under ib_left here, so that view must be an ImageView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  private UtilTitleBlackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull TextView tvCenter, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always util_title_black, whatever parent is given.
    View root = inflater.inflate(R.layout.util_title_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilTitleBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageView ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new UtilTitleBlackBinding((ConstraintLayout) rootView, ibLeft, ibRight, tvCenter,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller can tell it apart from a ClassCastException
    // caused by a wrong root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
