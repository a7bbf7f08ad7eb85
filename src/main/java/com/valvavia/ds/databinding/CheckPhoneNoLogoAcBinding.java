/*
 * Collects typed references to the named views of the check_phone_no_logo_ac layout, rooted in a
 * ConstraintLayout. These are a button, two edit fields, a text view, three plain View fields and
 * a nested UtilTitleWhiteBinding for the included title. Both inflate methods feed bind, which
 * looks up eight IDs in a fixed order and converts the include into its own binding. It builds the
 * instance only when every view is present.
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
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * A view binding for the layout resource R.layout.check_phone_no_logo_ac.
 */
public final class CheckPhoneNoLogoAcBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout after all lookups pass, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVersionCode;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvGetTxtCode;

  /**
   * This and the other two v_line fields are typed as View, so bind applies no cast and any view
   * class carrying the ID is accepted.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  private CheckPhoneNoLogoAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull EditText etPhone, @NonNull EditText etVersionCode,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvGetTxtCode,
      @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.etPhone = etPhone;
    this.etVersionCode = etVersionCode;
    this.includeTitle = includeTitle;
    this.tvGetTxtCode = tvGetTxtCode;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPhoneNoLogoAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPhoneNoLogoAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.check_phone_no_logo_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPhoneNoLogoAcBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block with id on it. For example, if include_title is found but
    // tv_get_txt_code is not, id is R.id.tv_get_txt_code, the nested binding already made is
    // discarded, and the three v_line lookups are skipped.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_version_code;
      EditText etVersionCode = (EditText) rootView.findViewById(id);
      if (etVersionCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built from the raw include view right after its null check, before the four later lookups
      // run.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_get_txt_code;
      TextView tvGetTxtCode = (TextView) rootView.findViewById(id);
      if (tvGetTxtCode == null) {
        break missingId;
      }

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

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      return new CheckPhoneNoLogoAcBinding((ConstraintLayout) rootView, btSure, etPhone,
          etVersionCode, binding_includeTitle, tvGetTxtCode, vLine0, vLine1, vLine3);
    }
    // Reached only by a break. The exception text ends with the full package:type/entry name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
