/*
 * Binds the dialog_for_select_sex layout, whose ConstraintLayout root holds two check boxes, two
 * image views, two plain views named line1 and line2, and three text views. inflate builds the
 * tree and bind finds each of these views once by id. The references then stay in final fields for
 * the life of the binding. bind throws as soon as one id cannot be found, so a returned binding
 * never carries a null field. getRoot gives the root back for use as dialog content.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogForSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMan;

  @NonNull
  public final CheckBox cbWoman;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWomen;

  /**
   * Typed only as View, so any widget class under the line1 id passes bind; the same is true of
   * line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWomen;

  /**
   * Private, so bind is the only caller and has already checked all nine views for null.
   */
  private DialogForSelectSexBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMan,
      @NonNull CheckBox cbWoman, @NonNull ImageView ivMan, @NonNull ImageView ivWomen,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvCancel, @NonNull TextView tvMan,
      @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.cbMan = cbMan;
    this.cbWoman = cbWoman;
    this.ivMan = ivMan;
    this.ivWomen = ivWomen;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent just for the root's layout params, and the false flag leaves the root
   * unattached. When attachToParent is true, addView attaches it, so parent must then be non-null.
   */
  @NonNull
  public static DialogForSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForSelectSexBinding bind(@NonNull View rootView) {
    // The nine lookups run in field order, and id is reassigned before each one. Suppose tv_cancel
    // is absent: cb_man through line2 have been found, the break skips tv_man and tv_women, and
    // the exception names the tv_cancel resource.
    int id;
    missingId: {
      id = R.id.cb_man;
      CheckBox cbMan = rootView.findViewById(id);
      if (cbMan == null) {
        break missingId;
      }

      id = R.id.cb_woman;
      CheckBox cbWoman = rootView.findViewById(id);
      if (cbWoman == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = rootView.findViewById(id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogForSelectSexBinding((ConstraintLayout) rootView, cbMan, cbWoman, ivMan,
          ivWomen, line1, line2, tvCancel, tvMan, tvWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
