/*
 * Binds the dialog_for_update_msg layout, which has a FrameLayout root and two text views, tvLeft
 * and tvRight. inflate builds the tree, and bind resolves both views once, throwing if either id
 * is absent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogForUpdateMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogForUpdateMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForUpdateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params only. addView attaches the root afterwards, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogForUpdateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_update_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForUpdateMsgBinding bind(@NonNull View rootView) {
    // id records the current lookup. If tv_right is absent, the break leaves id on it and the
    // message ends with its full resource name.
    int id;
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogForUpdateMsgBinding((FrameLayout) rootView, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
