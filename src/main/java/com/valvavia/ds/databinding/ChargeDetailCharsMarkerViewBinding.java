/*
 * Holds typed references to the three views of the charge_detail_chars_marker_view layout under
 * its ConstraintLayout root. The inflate methods inflate that layout and pass the root to bind.
 * bind finds the icon and both text views by id, in that order. It returns a binding only when all
 * three are present; otherwise it throws, naming the first absent id.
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

public final class ChargeDetailCharsMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  private ChargeDetailCharsMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tv0, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDetailCharsMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailCharsMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that the returned view is this layout's root.
    // The parent, if given, supplies only layout params unless attachToParent asks for addView
    // below.
    View root = inflater.inflate(R.layout.charge_detail_chars_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeDetailCharsMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the throw and skips the return. For example, if
    // tv_0 is absent, id holds tv_0, tv_1 is never looked up, and the message names tv_0.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children were found.
      return new ChargeDetailCharsMarkerViewBinding((ConstraintLayout) rootView, ivIcon, tv0, tv1);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
