/*
 * Collects twenty-two child views of the my_ac_authen_onlinecar layout into final fields on a
 * LinearLayout root. One of them is an included title section, wrapped in its own
 * UtilTitleWhiteBinding. inflate creates the view tree and passes it to bind. bind looks up each
 * view by ID in a fixed order, stops at the first null and reports that ID, so the constructor
 * only ever receives non-null views. Callers reach the root through getRoot and the children
 * through the public fields.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyAcAuthenOnlinecarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNameText;

  @NonNull
  public final EditText etNoText;

  /**
   * Holds a nested binding rather than a View. bind finds the included root by include_title and
   * passes it to UtilTitleWhiteBinding.bind, so the title's own children are reached through this
   * object.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivNameTipBg;

  /**
   * Declared as TextView despite its prefix. bind assigns the findViewById result to this type, so
   * the element with this ID must be a TextView or a subclass, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivNoPhotoTip;

  @NonNull
  public final ImageView ivNoTipBg;

  @NonNull
  public final LinearLayout llNameTip;

  @NonNull
  public final LinearLayout llNoTip;

  @NonNull
  public final TextView tvCarTag;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNamePhotoTip;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvNoText;

  @NonNull
  public final TextView tvNoTip;

  /**
   * The View-typed fields need only a plain View, so any widget class carrying the matching ID
   * satisfies their lookups.
   */
  @NonNull
  public final View vCarTag;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vNameTag;

  @NonNull
  public final View vTitleLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Argument order must match the call at the end of bind. Many parameters share a type, so a
   * swapped pair would compile without error and bind the wrong views.
   */
  private MyAcAuthenOnlinecarBinding(@NonNull LinearLayout rootView, @NonNull EditText etNameText,
      @NonNull EditText etNoText, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivNameTipBg, @NonNull TextView ivNoPhotoTip, @NonNull ImageView ivNoTipBg,
      @NonNull LinearLayout llNameTip, @NonNull LinearLayout llNoTip, @NonNull TextView tvCarTag,
      @NonNull TextView tvCommit, @NonNull TextView tvNamePhotoTip, @NonNull TextView tvNameTag,
      @NonNull TextView tvNameText, @NonNull TextView tvNameTip, @NonNull TextView tvNoText,
      @NonNull TextView tvNoTip, @NonNull View vCarTag, @NonNull View vLine1,
      @NonNull View vLine11, @NonNull View vLine2, @NonNull View vNameTag,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.etNameText = etNameText;
    this.etNoText = etNoText;
    this.includeTitle = includeTitle;
    this.ivNameTipBg = ivNameTipBg;
    this.ivNoPhotoTip = ivNoPhotoTip;
    this.ivNoTipBg = ivNoTipBg;
    this.llNameTip = llNameTip;
    this.llNoTip = llNoTip;
    this.tvCarTag = tvCarTag;
    this.tvCommit = tvCommit;
    this.tvNamePhotoTip = tvNamePhotoTip;
    this.tvNameTag = tvNameTag;
    this.tvNameText = tvNameText;
    this.tvNameTip = tvNameTip;
    this.tvNoText = tvNoText;
    this.tvNoTip = tvNoTip;
    this.vCarTag = vCarTag;
    this.vLine1 = vLine1;
    this.vLine11 = vLine11;
    this.vLine2 = vLine2;
    this.vNameTag = vNameTag;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcAuthenOnlinecarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent and its XML layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcAuthenOnlinecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. addView
    // attaches it afterwards and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_authen_onlinecar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcAuthenOnlinecarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_name_text;
      EditText etNameText = rootView.findViewById(R.id.et_name_text);
      if (etNameText == null) {
        break missingId;
      }

      id = R.id.et_no_text;
      EditText etNoText = rootView.findViewById(R.id.et_no_text);
      if (etNoText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included view is looked up as a plain View, and its nested binding is created only
      // after the null check. A missing include is therefore reported as include_title rather than
      // failing inside the nested bind.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // Nothing here catches a failure from UtilTitleWhiteBinding.bind, so any exception it throws
      // passes out of this bind unchanged.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_name_tip_bg;
      ImageView ivNameTipBg = rootView.findViewById(R.id.iv_name_tip_bg);
      if (ivNameTipBg == null) {
        break missingId;
      }

      id = R.id.iv_no_photo_tip;
      TextView ivNoPhotoTip = rootView.findViewById(R.id.iv_no_photo_tip);
      if (ivNoPhotoTip == null) {
        break missingId;
      }

      id = R.id.iv_no_tip_bg;
      ImageView ivNoTipBg = rootView.findViewById(R.id.iv_no_tip_bg);
      if (ivNoTipBg == null) {
        break missingId;
      }

      id = R.id.ll_name_tip;
      LinearLayout llNameTip = rootView.findViewById(R.id.ll_name_tip);
      if (llNameTip == null) {
        break missingId;
      }

      id = R.id.ll_no_tip;
      LinearLayout llNoTip = rootView.findViewById(R.id.ll_no_tip);
      if (llNoTip == null) {
        break missingId;
      }

      id = R.id.tv_car_tag;
      TextView tvCarTag = rootView.findViewById(R.id.tv_car_tag);
      if (tvCarTag == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name_photo_tip;
      TextView tvNamePhotoTip = rootView.findViewById(R.id.tv_name_photo_tip);
      if (tvNamePhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(R.id.tv_name_tag);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = rootView.findViewById(R.id.tv_name_text);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = rootView.findViewById(R.id.tv_name_tip);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_no_text;
      TextView tvNoText = rootView.findViewById(R.id.tv_no_text);
      if (tvNoText == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = rootView.findViewById(R.id.tv_no_tip);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.v_car_tag;
      View vCarTag = rootView.findViewById(R.id.v_car_tag);
      if (vCarTag == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line11;
      View vLine11 = rootView.findViewById(R.id.v_line11);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_name_tag;
      View vNameTag = rootView.findViewById(R.id.v_name_tag);
      if (vNameTag == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = rootView.findViewById(R.id.v_title_line);
      if (vTitleLine == null) {
        break missingId;
      }

      // Once all twenty-two lookups are non-null, the cast of the root to LinearLayout is the last
      // step that can fail.
      return new MyAcAuthenOnlinecarBinding((LinearLayout) rootView, etNameText, etNoText,
          binding_includeTitle, ivNameTipBg, ivNoPhotoTip, ivNoTipBg, llNameTip, llNoTip, tvCarTag,
          tvCommit, tvNamePhotoTip, tvNameTag, tvNameText, tvNameTip, tvNoText, tvNoTip, vCarTag,
          vLine1, vLine11, vLine2, vNameTag, vTitleLine);
    }
    // id names the view that failed. For example, if tv_commit is absent, the lookups stop right
    // after tv_car_tag succeeds, and the message carries tv_commit's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
