/*
 * Binds the invite_code_ac layout, whose root is a ConstraintLayout, to 12 typed view fields. Both
 * inflate methods wrap LayoutInflater and then call bind. bind looks up each id in turn, stops at
 * the first missing one and throws with its resource name; otherwise it passes all views to the
 * private constructor, so every field is set once and non-null.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InviteCodeAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final Button btSub2;

  /**
   * The only EditText field; bind assigns the lookup to this type, so the view under et_tip3 must
   * be an EditText or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final EditText etTip3;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  private InviteCodeAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSub,
      @NonNull Button btSub2, @NonNull EditText etTip3, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull TextView tvCancel, @NonNull TextView tvCancelTip,
      @NonNull TextView tvCenter, @NonNull TextView tvRight, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.btSub2 = btSub2;
    this.etTip3 = etTip3;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.tvCancel = tvCancel;
    this.tvCancelTip = tvCancelTip;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static InviteCodeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; a given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.invite_code_ac, parent, false);
    // Attaching happens here through addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from bt_sub to tv_tip3 in declaration order; for example, if only tv_right is
   * missing, the eight views before it are found, id is left at R.id.tv_right, and tv_tip, tv_tip2
   * and tv_tip3 are never looked up.
   */
  @NonNull
  public static InviteCodeAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.bt_sub2;
      Button btSub2 = rootView.findViewById(id);
      if (btSub2 == null) {
        break missingId;
      }

      id = R.id.et_tip3;
      EditText etTip3 = rootView.findViewById(id);
      if (etTip3 == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageView ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_tip;
      TextView tvCancelTip = rootView.findViewById(id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups succeeded.
      return new InviteCodeAcBinding((ConstraintLayout) rootView, btSub, btSub2, etTip3, ibLeft,
          ibRight, tvCancel, tvCancelTip, tvCenter, tvRight, tvTip, tvTip2, tvTip3);
    }
    // Converts the int id to its package:type/entry name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
