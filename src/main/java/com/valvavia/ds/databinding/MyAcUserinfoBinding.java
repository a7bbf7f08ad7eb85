/*
 * Binds the views of the my_ac_userinfo layout to twenty-one typed final fields plus a
 * ConstraintLayout root. Callers obtain an instance from inflate or, for a tree that already
 * exists, from bind; nothing else can construct one because the constructor is private. bind
 * checks every child id in a fixed sequence and aborts at the first absent one with a
 * NullPointerException naming it, so a returned binding has no null fields. include_title is
 * wrapped in a nested UtilTitleWhiteBinding, and ivUserphoto is typed as the CircleImageView
 * widget from the de.hdodenhof library.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyAcUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etUsername;

  /**
   * Nested binding over the include_title view; the title's inner views are reached through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as CircleImageView, so the layout must declare that class for this id or bind fails at
   * the lookup's implicit cast.
   */
  @NonNull
  public final CircleImageView ivUserphoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTip;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final TextView tvSaveBt;

  @NonNull
  public final TextView tvUsernameTip;

  /**
   * The five line fields are typed as plain View, so any view class under these ids satisfies
   * bind.
   */
  @NonNull
  public final View vAddressLine;

  @NonNull
  public final View vBirthdayLine;

  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vGenderLine;

  @NonNull
  public final View vUsernameLine;

  /**
   * Several parameters share the TextView type, so swapping two arguments in the call from bind
   * would still compile yet wire the wrong views to the fields.
   */
  private MyAcUserinfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etUsername, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivBirthday, @NonNull ImageView ivGender,
      @NonNull CircleImageView ivUserphoto, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTip, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTip,
      @NonNull TextView tvChangePhoto, @NonNull TextView tvEmailTip, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTip, @NonNull TextView tvSaveBt, @NonNull TextView tvUsernameTip,
      @NonNull View vAddressLine, @NonNull View vBirthdayLine, @NonNull View vEmailLine,
      @NonNull View vGenderLine, @NonNull View vUsernameLine) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.includeTitle = includeTitle;
    this.ivBirthday = ivBirthday;
    this.ivGender = ivGender;
    this.ivUserphoto = ivUserphoto;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvChangePhoto = tvChangePhoto;
    this.tvEmailTip = tvEmailTip;
    this.tvGender = tvGender;
    this.tvGenderTip = tvGenderTip;
    this.tvSaveBt = tvSaveBt;
    this.tvUsernameTip = tvUsernameTip;
    this.vAddressLine = vAddressLine;
    this.vBirthdayLine = vBirthdayLine;
    this.vEmailLine = vEmailLine;
    this.vGenderLine = vGenderLine;
    this.vUsernameLine = vUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false on the inflater call and done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the construction and falling
    // through to the exception after it.
    missingId: {
      // id is updated before every lookup so that, on a break, it still identifies the missing
      // view; for a root without tv_gender, the lookups up to tv_email_tip succeed and the message
      // names tv_gender.
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only once include_title is known to exist; if a later lookup fails, this nested
      // binding is simply discarded.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_birthday;
      ImageView ivBirthday = rootView.findViewById(id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_userphoto;
      // findViewById infers its return type from the variable, so a view of another class under
      // iv_userphoto raises ClassCastException here instead of returning null.
      CircleImageView ivUserphoto = rootView.findViewById(id);
      if (ivUserphoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = rootView.findViewById(id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_tip;
      TextView tvBirthdayTip = rootView.findViewById(id);
      if (tvBirthdayTip == null) {
        break missingId;
      }

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = rootView.findViewById(id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = rootView.findViewById(id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_tip;
      TextView tvGenderTip = rootView.findViewById(id);
      if (tvGenderTip == null) {
        break missingId;
      }

      id = R.id.tv_save_bt;
      TextView tvSaveBt = rootView.findViewById(id);
      if (tvSaveBt == null) {
        break missingId;
      }

      id = R.id.tv_username_tip;
      TextView tvUsernameTip = rootView.findViewById(id);
      if (tvUsernameTip == null) {
        break missingId;
      }

      id = R.id.v_address_line;
      View vAddressLine = rootView.findViewById(id);
      if (vAddressLine == null) {
        break missingId;
      }

      id = R.id.v_birthday_line;
      View vBirthdayLine = rootView.findViewById(id);
      if (vBirthdayLine == null) {
        break missingId;
      }

      id = R.id.v_email_line;
      View vEmailLine = rootView.findViewById(id);
      if (vEmailLine == null) {
        break missingId;
      }

      id = R.id.v_gender_line;
      View vGenderLine = rootView.findViewById(id);
      if (vGenderLine == null) {
        break missingId;
      }

      id = R.id.v_username_line;
      View vUsernameLine = rootView.findViewById(id);
      if (vUsernameLine == null) {
        break missingId;
      }

      // The root cast presumes a ConstraintLayout root, matching the return type of getRoot.
      return new MyAcUserinfoBinding((ConstraintLayout) rootView, etEmail, etUsername,
          binding_includeTitle, ivBirthday, ivGender, ivUserphoto, tvAddress, tvAddressTip,
          tvBirthday, tvBirthdayTip, tvChangePhoto, tvEmailTip, tvGender, tvGenderTip, tvSaveBt,
          tvUsernameTip, vAddressLine, vBirthdayLine, vEmailLine, vGenderLine, vUsernameLine);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
