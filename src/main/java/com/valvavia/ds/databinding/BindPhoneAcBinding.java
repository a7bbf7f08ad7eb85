/*
 * Binds the phone-binding screen, a LinearLayout root, to its bind button, code and phone
 * EditTexts, the LinearLayout under fl_code, and a get-code TextView. inflate creates the screen
 * and calls bind, while bind can also be used directly on an existing view tree. bind resolves the
 * five children in the order bt_bind, et_code, et_phone, fl_code, tv_get_code. It returns an
 * instance only when all five are present and throws naming the first one it cannot find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class BindPhoneAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as LinearLayout, so the view carrying fl_code must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout flCode;

  @NonNull
  public final TextView tvGetCode;

  private BindPhoneAcBinding(@NonNull LinearLayout rootView, @NonNull Button btBind,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout flCode,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.flCode = flCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the result is the screen root; attaching is done separately by
   * addView when attachToParent is true.
   */
  @NonNull
  public static BindPhoneAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_phone_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_bind;
      Button btBind = rootView.findViewById(id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // findViewById casts to the declared local type at assignment. A view under fl_code that
      // exists but is not a LinearLayout therefore throws ClassCastException here rather than
      // reaching the missing-view exception.
      id = R.id.fl_code;
      LinearLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      // For example, if all views but tv_get_code are found, id is R.id.tv_get_code on exit and
      // the message names that view.
      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new BindPhoneAcBinding((LinearLayout) rootView, btBind, etCode, etPhone, flCode,
          tvGetCode);
    }
    // Only runs after a break from the block above; a complete lookup returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
