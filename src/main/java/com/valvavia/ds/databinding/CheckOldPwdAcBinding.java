/*
 * Collects typed references to the named views of the check_old_pwd_ac layout under a LinearLayout
 * root: a button, three edit fields, a text view and a nested UtilTitleWhiteBinding for the
 * included title. Both inflate methods pass the tree to bind, which looks up six IDs in order and
 * binds the include as soon as it is found. It builds the instance only when nothing is missing.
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

/**
 * A view binding for the layout resource R.layout.check_old_pwd_ac.
 */
public final class CheckOldPwdAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etOldPwd;

  /**
   * Stores the nested binding made from the include_title view, not the raw view.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvPhone;

  private CheckOldPwdAcBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdAgain, @NonNull EditText etOldPwd,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.includeTitle = includeTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOldPwdAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root still has to be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOldPwdAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.check_old_pwd_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOldPwdAcBinding bind(@NonNull View rootView) {
    int id;
    // The order is bt_sure, et_new_pwd, et_new_pwd_again, et_old_pwd, include_title, tv_phone, and
    // the first null stops the block. For example, a missing et_old_pwd leaves id at
    // R.id.et_old_pwd and nothing after it is searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = (EditText) rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      EditText etNewPwdAgain = (EditText) rootView.findViewById(id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = (EditText) rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View because it only feeds the nested bind. Its null check comes first,
      // so a missing include is named as include_title.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Created before tv_phone is checked, so if tv_phone is absent this binding is discarded and
      // the call still throws.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new CheckOldPwdAcBinding((LinearLayout) rootView, btSure, etNewPwd, etNewPwdAgain,
          etOldPwd, binding_includeTitle, tvPhone);
    }
    // Only a break reaches here, and the message carries the resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
