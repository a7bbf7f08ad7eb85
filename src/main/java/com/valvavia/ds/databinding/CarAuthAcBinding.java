/*
 * Binds the views of the car_auth_ac layout, including an included title block, to typed final
 * fields. The inflate overloads build the tree and hand it to bind. bind checks seventeen ids in a
 * fixed order and turns the included title view into its own UtilTitleWhiteBinding. Only when
 * every lookup succeeds does it pass all views to the private constructor; a missing id ends the
 * work with an exception naming it, so no partly filled holder is returned.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CarAuthAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final EditText etEngineText;

  @NonNull
  public final EditText etLicenseplateText;

  @NonNull
  public final EditText etVinText;

  /**
   * Holds the nested binding built from the view found under include_title, so the title's inner
   * views are reached through this field rather than by lookups in this class.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivDrivingpermit;

  @NonNull
  public final ImageView ivDrivingpermitTag;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final ListView lvBrandmodel;

  @NonNull
  public final TextView tvAuthedTag;

  @NonNull
  public final TextView tvAuthedText;

  @NonNull
  public final TextView tvBrandModelText;

  @NonNull
  public final TextView tvEngineTag;

  @NonNull
  public final TextView tvFailreason;

  @NonNull
  public final TextView tvLicenseplateTag;

  @NonNull
  public final TextView tvVinTag;

  private CarAuthAcBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull DrawerLayout dlMain, @NonNull EditText etEngineText,
      @NonNull EditText etLicenseplateText, @NonNull EditText etVinText,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivDrivingpermit,
      @NonNull ImageView ivDrivingpermitTag, @NonNull LinearLayout llDrawer,
      @NonNull ListView lvBrandmodel, @NonNull TextView tvAuthedTag, @NonNull TextView tvAuthedText,
      @NonNull TextView tvBrandModelText, @NonNull TextView tvEngineTag,
      @NonNull TextView tvFailreason, @NonNull TextView tvLicenseplateTag,
      @NonNull TextView tvVinTag) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.dlMain = dlMain;
    this.etEngineText = etEngineText;
    this.etLicenseplateText = etLicenseplateText;
    this.etVinText = etVinText;
    this.includeTitle = includeTitle;
    this.ivDrivingpermit = ivDrivingpermit;
    this.ivDrivingpermitTag = ivDrivingpermitTag;
    this.llDrawer = llDrawer;
    this.lvBrandmodel = lvBrandmodel;
    this.tvAuthedTag = tvAuthedTag;
    this.tvAuthedText = tvAuthedText;
    this.tvBrandModelText = tvBrandModelText;
    this.tvEngineTag = tvEngineTag;
    this.tvFailreason = tvFailreason;
    this.tvLicenseplateTag = tvLicenseplateTag;
    this.tvVinTag = tvVinTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAuthAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAuthAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens through addView below. This means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.car_auth_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAuthAcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      // Order matters for reporting: when several ids are missing, the message names the first in
      // this sequence. For example, if both bt_submit and dl_main are absent, only bt_submit is
      // reported and the rest are never checked.
      id = R.id.bt_submit;
      Button btSubmit = (Button) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.dl_main;
      DrawerLayout dlMain = (DrawerLayout) rootView.findViewById(id);
      if (dlMain == null) {
        break missingId;
      }

      id = R.id.et_engine_text;
      EditText etEngineText = (EditText) rootView.findViewById(id);
      if (etEngineText == null) {
        break missingId;
      }

      id = R.id.et_licenseplate_text;
      EditText etLicenseplateText = (EditText) rootView.findViewById(id);
      if (etLicenseplateText == null) {
        break missingId;
      }

      id = R.id.et_vin_text;
      EditText etVinText = (EditText) rootView.findViewById(id);
      if (etVinText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, since only its presence is checked here. Typed handling is left
      // to UtilTitleWhiteBinding.bind, which runs before the remaining lookups, so any failure
      // inside it comes ahead of checks on later ids.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_drivingpermit;
      // A view found under this id but of a class other than ImageView fails the cast with
      // ClassCastException; the same holds for each typed cast in this method.
      ImageView ivDrivingpermit = (ImageView) rootView.findViewById(id);
      if (ivDrivingpermit == null) {
        break missingId;
      }

      id = R.id.iv_drivingpermit_tag;
      ImageView ivDrivingpermitTag = (ImageView) rootView.findViewById(id);
      if (ivDrivingpermitTag == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = (LinearLayout) rootView.findViewById(id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.lv_brandmodel;
      ListView lvBrandmodel = (ListView) rootView.findViewById(id);
      if (lvBrandmodel == null) {
        break missingId;
      }

      id = R.id.tv_authed_tag;
      TextView tvAuthedTag = (TextView) rootView.findViewById(id);
      if (tvAuthedTag == null) {
        break missingId;
      }

      id = R.id.tv_authed_text;
      TextView tvAuthedText = (TextView) rootView.findViewById(id);
      if (tvAuthedText == null) {
        break missingId;
      }

      id = R.id.tv_brandModel_text;
      TextView tvBrandModelText = (TextView) rootView.findViewById(id);
      if (tvBrandModelText == null) {
        break missingId;
      }

      id = R.id.tv_engine_tag;
      TextView tvEngineTag = (TextView) rootView.findViewById(id);
      if (tvEngineTag == null) {
        break missingId;
      }

      id = R.id.tv_failreason;
      TextView tvFailreason = (TextView) rootView.findViewById(id);
      if (tvFailreason == null) {
        break missingId;
      }

      id = R.id.tv_licenseplate_tag;
      TextView tvLicenseplateTag = (TextView) rootView.findViewById(id);
      if (tvLicenseplateTag == null) {
        break missingId;
      }

      id = R.id.tv_vin_tag;
      TextView tvVinTag = (TextView) rootView.findViewById(id);
      if (tvVinTag == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires the layout's
      // top view to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new CarAuthAcBinding((LinearLayout) rootView, btSubmit, dlMain, etEngineText,
          etLicenseplateText, etVinText, binding_includeTitle, ivDrivingpermit, ivDrivingpermitTag,
          llDrawer, lvBrandmodel, tvAuthedTag, tvAuthedText, tvBrandModelText, tvEngineTag,
          tvFailreason, tvLicenseplateTag, tvVinTag);
    }
    // id still holds the lookup that broke out. getResourceName expands it to the
    // package:type/entry form, so a missing tv_vin_tag yields a message ending in id/tv_vin_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
