/*
 * Binds the setting_ac layout, with a LinearLayout root, to typed public fields: a button, a
 * custom check box, an image, text rows, plain Views and an included title bar. inflate creates
 * the tree and passes it to bind. bind resolves eighteen ids in a fixed order and wraps the
 * included title in its own UtilTitleWhiteBinding. It then either returns a fully populated
 * instance or throws, naming the first id that was not found. All fields are final, so an instance
 * stays tied to the one tree bind was given.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForBgAndPoint;

public final class SettingAcBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final CheckBoxForBgAndPoint cbCcbPay;

  /**
   * Holds a nested binding rather than a view; it is built from the view whose id is
   * include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivPwdNext;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCcbBank;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPwdDesc;

  @NonNull
  public final TextView tvPwdManager;

  @NonNull
  public final TextView tvSetPayType;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  private SettingAcBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull CheckBoxForBgAndPoint cbCcbPay, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivPwdNext, @NonNull TextView tvAbout, @NonNull TextView tvCcbBank,
      @NonNull TextView tvChangePhone, @NonNull TextView tvPrivacy, @NonNull TextView tvPwdDesc,
      @NonNull TextView tvPwdManager, @NonNull TextView tvSetPayType, @NonNull View vLine0,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.cbCcbPay = cbCcbPay;
    this.includeTitle = includeTitle;
    this.ivPwdNext = ivPwdNext;
    this.tvAbout = tvAbout;
    this.tvCcbBank = tvCcbBank;
    this.tvChangePhone = tvChangePhone;
    this.tvPrivacy = tvPrivacy;
    this.tvPwdDesc = tvPwdDesc;
    this.tvPwdManager = tvPwdManager;
    this.tvSetPayType = tvSetPayType;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree whether or
    // not the caller attaches, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.setting_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAcBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return. Because id is assigned just before each
    // lookup, the error path below sees exactly the id that came back null. If bt_logout is
    // absent, the very first check breaks and the message names bt_logout.
    missingId: {
      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.cb_ccb_pay;
      CheckBoxForBgAndPoint cbCcbPay = rootView.findViewById(id);
      if (cbCcbPay == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, since only the included root's id is known here; the typed work
      // is left to the nested bind below.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_title is found, before the remaining
      // lookups. It therefore runs even when a later view such as tv_about is missing and this
      // bind throws afterwards.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_pwd_next;
      ImageView ivPwdNext = rootView.findViewById(id);
      if (ivPwdNext == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_ccb_bank;
      TextView tvCcbBank = rootView.findViewById(id);
      if (tvCcbBank == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pwd_desc;
      TextView tvPwdDesc = rootView.findViewById(id);
      if (tvPwdDesc == null) {
        break missingId;
      }

      id = R.id.tv_pwd_manager;
      TextView tvPwdManager = rootView.findViewById(id);
      if (tvPwdManager == null) {
        break missingId;
      }

      id = R.id.tv_set_pay_type;
      TextView tvSetPayType = rootView.findViewById(id);
      if (tvSetPayType == null) {
        break missingId;
      }

      // Seven plain View lookups, v_line_0 through v_line_6, follow the same pattern. A new one
      // needs a matching field, constructor parameter, lookup and constructor argument, in the
      // same order.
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

      id = R.id.v_line_4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = rootView.findViewById(id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = rootView.findViewById(id);
      if (vLine6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SettingAcBinding((LinearLayout) rootView, btLogout, cbCcbPay,
          binding_includeTitle, ivPwdNext, tvAbout, tvCcbBank, tvChangePhone, tvPrivacy,
          tvPwdDesc, tvPwdManager, tvSetPayType, vLine0, vLine1, vLine2, vLine3, vLine4, vLine5,
          vLine6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
