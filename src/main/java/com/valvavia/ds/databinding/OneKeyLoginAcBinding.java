/*
 * Binds the one_key_login_ac layout, exposing two LinearLayout rows and a TextView as fields, so
 * calling code needs no findViewById or casts. inflate creates the view tree and passes its root
 * to bind. bind checks all three ids in order and either builds the instance through the private
 * constructor or throws with the name of the first missing id.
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

public final class OneKeyLoginAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentPhone;

  @NonNull
  public final LinearLayout llOtherPhone;

  @NonNull
  public final TextView tvPhone;

  private OneKeyLoginAcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentPhone, @NonNull LinearLayout llOtherPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCurrentPhone = llCurrentPhone;
    this.llOtherPhone = llOtherPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so getRoot() of the
    // result is not yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_key_login_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any null check skips the constructor call and reaches the throw with id still
    // set to that lookup, so a missing ll_other_phone is reported by its own name even though
    // ll_current_phone was found.
    missingId: {
      id = R.id.ll_current_phone;
      LinearLayout llCurrentPhone = rootView.findViewById(R.id.ll_current_phone);
      if (llCurrentPhone == null) {
        break missingId;
      }

      id = R.id.ll_other_phone;
      LinearLayout llOtherPhone = rootView.findViewById(R.id.ll_other_phone);
      if (llOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose root is that type; any
      // other root type throws ClassCastException.
      return new OneKeyLoginAcBinding((LinearLayout) rootView, llCurrentPhone, llOtherPhone,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
