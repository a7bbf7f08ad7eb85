/*
 * Binds the dialog_for_download layout, a FrameLayout root holding an ImageView and a TextView.
 * inflate creates the tree and calls bind, which requires iv_round and then tv_schedule and throws
 * naming whichever is missing first.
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

public final class DialogForDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final TextView tvSchedule;

  /**
   * Called only from bind, once both children are known to exist.
   */
  private DialogForDownloadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRound,
      @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as both ids are found in its subtree and the root
   * itself is a FrameLayout.
   */
  @NonNull
  public static DialogForDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_round;
      ImageView ivRound = rootView.findViewById(R.id.iv_round);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }

      return new DialogForDownloadBinding((FrameLayout) rootView, ivRound, tvSchedule);
    }
    // If iv_round is missing, the message names iv_round and tv_schedule is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
