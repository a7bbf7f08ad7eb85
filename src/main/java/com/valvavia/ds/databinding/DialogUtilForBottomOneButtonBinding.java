/*
 * Binds the dialog_util_for_bottom_one_button layout, whose ConstraintLayout root holds the text
 * views tvCancel and tvMsg. inflate builds the tree and bind finds both views once, throwing if
 * either id is absent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogUtilForBottomOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  private DialogUtilForBottomOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilForBottomOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root receives matching layout params. The root is attached
   * afterwards through addView, which fails on a null parent when attachToParent is true.
   */
  @NonNull
  public static DialogUtilForBottomOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_util_for_bottom_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilForBottomOneButtonBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched. If tv_cancel is absent, tv_msg is never looked up
    // and the exception names tv_cancel in the form package:id/tv_cancel.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogUtilForBottomOneButtonBinding((ConstraintLayout) rootView, tvCancel, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
