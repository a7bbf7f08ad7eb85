/*
 * Binds the util_list_no_more layout, a LinearLayout root with a centre text view and two side
 * views, to final fields. inflate creates the tree and passes it to bind. bind requires tv_center,
 * v_left and v_right in that order and throws naming the first absent one; otherwise it returns
 * one instance.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class UtilListNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCenter;

  /**
   * Typed as plain View, so bind accepts a view of any class under v_left; the same holds for
   * vRight.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private UtilListNoMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCenter,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilListNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilListNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.util_list_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilListNoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new UtilListNoMoreBinding((LinearLayout) rootView, tvCenter, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
