/*
 * Binds the util_title_white layout's two image views and two text views to final fields. inflate
 * creates the tree from R.layout.util_title_white and calls bind. bind checks ib_left, ib_right,
 * tv_center and tv_right in that order and builds the instance only when all four exist.
 * TopicDetailAcBinding also calls bind directly on its included title view. That view must
 * therefore be a FrameLayout holding these four IDs, or binding that screen fails too.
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

public final class UtilTitleWhiteBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout. In the include case, the root is the view found under
   * R.id.include in TopicDetailAcBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  private UtilTitleWhiteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull TextView tvCenter, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilTitleWhiteBinding bind(@NonNull View rootView) {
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

      return new UtilTitleWhiteBinding((FrameLayout) rootView, ibLeft, ibRight, tvCenter, tvRight);
    }
    // Reached from any break; id names the first missing child, for example tv_center when ib_left
    // and ib_right were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
