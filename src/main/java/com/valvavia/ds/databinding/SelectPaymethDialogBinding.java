/*
 * Gives typed access to the views of the select_paymeth_dialog layout: a close ImageView, a
 * ListView, four TextViews and a nested ConstraintLayout, all inside a ConstraintLayout root.
 * inflate creates the layout and delegates to bind, which checks the seven ids one by one in a
 * fixed order. Only when every lookup succeeds is the object built, so all public fields are
 * non-null; otherwise the first id not found is named in a NullPointerException.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class SelectPaymethDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView lvRechargeType;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a ConstraintLayout, so the view under v_bg must be one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vBg;

  private SelectPaymethDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ListView lvRechargeType, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTip1, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvRechargeType = lvRechargeType;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymethDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymethDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.select_paymeth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymethDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Checks stop at the first null: with tv_right absent, tv_right is reported and tv_tip1,
    // tv_title and v_bg are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_recharge_type;
      ListView lvRechargeType = (ListView) rootView.findViewById(id);
      if (lvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ConstraintLayout vBg = (ConstraintLayout) rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new SelectPaymethDialogBinding((ConstraintLayout) rootView, ivClose, lvRechargeType,
          tvLeft, tvRight, tvTip1, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
