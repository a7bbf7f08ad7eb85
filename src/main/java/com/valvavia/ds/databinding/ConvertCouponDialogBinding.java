/*
 * Wraps the convert_coupon_dialog layout, whose LinearLayout root holds one EditText and three
 * TextViews, in an object of typed final fields. Both inflate methods end in bind, which finds the
 * four children in the order et_code, tv_error, tv_left, tv_right and builds the binding only when
 * all four are present.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ConvertCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ConvertCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvError, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvError = tvError;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root; with attachToParent
    // false the parent may be null, but true requires a non-null parent.
    View root = inflater.inflate(R.layout.convert_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCouponDialogBinding bind(@NonNull View rootView) {
    // For example, if et_code is found but tv_error is not, id holds R.id.tv_error at the break
    // and the exception names tv_error.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ConvertCouponDialogBinding((LinearLayout) rootView, etCode, tvError, tvLeft,
          tvRight);
    }
    // Only reached by a break, when id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
