/*
 * Binds the dialog_util_for_double_button layout, which has a FrameLayout root containing an icon,
 * a countdown LinearLayout and three text views: tvLeft, tvMsg and tvRight. inflate creates the
 * tree and hands its root to bind. bind finds each view once and stores it in a final field,
 * throwing on the first id it cannot find. getRoot returns the FrameLayout for use as dialog
 * content.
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

public final class DialogUtilForDoubleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, after all five references have passed the null
   * check.
   */
  private DialogUtilForDoubleButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvLeft, @NonNull TextView tvMsg,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCountdown = llCountdown;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilForDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but the root is not attached until the addView
   * call. That call requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogUtilForDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_util_for_double_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilForDoubleButtonBinding bind(@NonNull View rootView) {
    // Views are looked up in the order iv_icon, ll_countdown, tv_left, tv_msg, tv_right, with id
    // updated before each lookup. If ll_countdown is absent, the three text views are skipped and
    // the message names ll_countdown.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new DialogUtilForDoubleButtonBinding((FrameLayout) rootView, ivIcon, llCountdown,
          tvLeft, tvMsg, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
