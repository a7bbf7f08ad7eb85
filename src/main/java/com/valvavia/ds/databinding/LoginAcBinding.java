/*
 * Binds the login screen layout R.layout.login_ac to typed fields for its phone, password and code
 * inputs, their title rows and underlines, the login button, the checkbox and the agreement and
 * link texts. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * sixteen children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first id it could not find, so callers
 * never receive a binding with null fields.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class LoginAcBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout flCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTitleOfCode;

  @NonNull
  public final LinearLayout llTitleOfPwd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitleOfCode;

  @NonNull
  public final TextView tvTitleOfPwd;

  @NonNull
  public final View vTitleBottomOfCode;

  @NonNull
  public final View vTitleBottomOfPwd;

  private LoginAcBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cb, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull LinearLayout flCode, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llTitleOfCode, @NonNull LinearLayout llTitleOfPwd,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitleOfCode, @NonNull TextView tvTitleOfPwd,
      @NonNull View vTitleBottomOfCode, @NonNull View vTitleBottomOfPwd) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cb = cb;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flCode = flCode;
    this.llPwd = llPwd;
    this.llTitleOfCode = llTitleOfCode;
    this.llTitleOfPwd = llTitleOfPwd;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvTitleOfCode = tvTitleOfCode;
    this.tvTitleOfPwd = tvTitleOfPwd;
    this.vTitleBottomOfCode = vTitleBottomOfCode;
    this.vTitleBottomOfPwd = vTitleBottomOfPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and the view is added manually below, so the returned root
    // is the inflated layout itself and not the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.login_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen ids. findViewById also checks rootView
   * itself and returns the first match in tree order, so duplicate ids bind to the earliest one.
   */
  @NonNull
  public static LoginAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      // The field is named cb but is looked up by R.id.cb_; renaming either side in the layout
      // changes which id this step checks.
      id = R.id.cb_;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fl_code;
      // findViewById's generic result is cast on assignment, so the view with id fl_code must be a
      // LinearLayout or bind throws ClassCastException at this point.
      LinearLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_title_of_code;
      LinearLayout llTitleOfCode = rootView.findViewById(id);
      if (llTitleOfCode == null) {
        break missingId;
      }

      id = R.id.ll_title_of_pwd;
      LinearLayout llTitleOfPwd = rootView.findViewById(id);
      if (llTitleOfPwd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title_of_code;
      TextView tvTitleOfCode = rootView.findViewById(id);
      if (tvTitleOfCode == null) {
        break missingId;
      }

      id = R.id.tv_title_of_pwd;
      TextView tvTitleOfPwd = rootView.findViewById(id);
      if (tvTitleOfPwd == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_of_code;
      // The two underline views are looked up as plain View, so any widget type in the layout
      // satisfies these steps.
      View vTitleBottomOfCode = rootView.findViewById(id);
      if (vTitleBottomOfCode == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_of_pwd;
      View vTitleBottomOfPwd = rootView.findViewById(id);
      if (vTitleBottomOfPwd == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the three EditTexts or five TextViews, so a swap would still compile but
      // wire the wrong fields.
      return new LoginAcBinding((LinearLayout) rootView, btLogin, cb, etCode, etPhone, etPwd, flCode,
          llPwd, llTitleOfCode, llTitleOfPwd, tvAgreement, tvForgetPwd, tvGetCode, tvTitleOfCode,
          tvTitleOfPwd, vTitleBottomOfCode, vTitleBottomOfPwd);
    }
    // Reached only through a break, when id holds the first missing one; for example a layout
    // without tv_get_code reports that id and discards the views found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
