/*
 * Collects typed references to the image and text children of the charge_status_util_view layout,
 * whose root is a FrameLayout. Either inflate method passes the new tree to bind, which requires
 * both IDs and then wraps them with the root in a new instance.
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

/**
 * A view binding for the layout resource R.layout.charge_status_util_view.
 */
public final class ChargeStatusUtilViewBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only after both lookups succeed, and another root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChargeProgress;

  private ChargeStatusUtilViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvChargeProgress) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvChargeProgress = tvChargeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeStatusUtilViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeStatusUtilViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.charge_status_util_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeStatusUtilViewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_status is missing, the block ends at once with id still R.id.iv_status, and
    // tv_charge_progress is not searched.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_progress;
      TextView tvChargeProgress = (TextView) rootView.findViewById(id);
      if (tvChargeProgress == null) {
        break missingId;
      }

      return new ChargeStatusUtilViewBinding((FrameLayout) rootView, ivStatus, tvChargeProgress);
    }
    // Reached only after a break, so id is the missing view's ID and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
