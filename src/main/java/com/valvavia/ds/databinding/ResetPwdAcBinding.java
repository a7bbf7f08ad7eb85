/*
 * Binds the reset_pwd_ac layout: a ConstraintLayout root with a confirm button, two EditTexts, two
 * Guidelines, the title include, a TextView and four divider views. inflate produces the tree and
 * hands it to bind. bind resolves all eleven children in a fixed order and wraps the include in
 * UtilTitleWhiteBinding. It returns the populated binding or throws naming the first absent id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ResetPwdAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * etPwd and etPwdAgain are bound as EditText, so reading their input goes through these fields;
   * bind only checks that both exist.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ResetPwdAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull Guideline gLine1,
      @NonNull Guideline gLine2, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull TextView tvPhone, @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.tvPhone = tvPhone;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_pwd_ac, parent, false);
    // When attachToParent is true the root is added to parent here, so parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Every break leaves id at the lookup that failed; with et_pwd found and et_pwd_again missing,
    // the thrown message names et_pwd_again.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = (EditText) rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // Guidelines are required like visible children; deleting one from the layout makes bind
      // throw.
      id = R.id.g_line_1;
      Guideline gLine1 = (Guideline) rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = (Guideline) rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only after the include's null check, so UtilTitleWhiteBinding.bind is given an
      // existing view.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The four dividers are plain View fields and need no cast; only their presence is checked.
      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root cast requires reset_pwd_ac to have a ConstraintLayout at the top.
      return new ResetPwdAcBinding((ConstraintLayout) rootView, btSure, etPwd, etPwdAgain, gLine1,
          gLine2, binding_includeTitle, tvPhone, vLine0, vLine1, vLine2, vLine3);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
