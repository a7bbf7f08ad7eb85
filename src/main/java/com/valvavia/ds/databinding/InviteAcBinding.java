/*
 * Binds the invite_ac layout to typed fields so callers reach its 25 child views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind. Both paths end in bind, which resolves every id and fills the final
 * fields once through the private constructor. The root must be a LinearLayout and every listed id
 * must exist at or below it, otherwise bind throws and no binding is built.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InviteAcBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and returned by getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which only bind calls after
   * every lookup succeeded, so none of them is null on a built binding.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * bind assigns the findViewById result to this declared type, so the view under ib_left must be
   * an ImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponType2;

  @NonNull
  public final TextView tvInvitecode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoneyUtil;

  @NonNull
  public final TextView tvMoneyUtil2;

  @NonNull
  public final TextView tvProcessTip1;

  @NonNull
  public final TextView tvProcessTip2;

  @NonNull
  public final TextView tvProcessTip3;

  @NonNull
  public final TextView tvRegulation;

  @NonNull
  public final TextView tvRegulationContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Typed as plain View, so any widget under v_center is accepted and no cast can fail for this
   * field.
   */
  @NonNull
  public final View vCenter;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees all 25 views
   * were found first.
   */
  private InviteAcBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ibLeft, @NonNull ImageView ivCopy, @NonNull ImageView ivMid,
      @NonNull ImageView ivProcess, @NonNull ImageView ivTop, @NonNull TextView tvCenter,
      @NonNull TextView tvCondition, @NonNull TextView tvCondition2, @NonNull TextView tvCouponType,
      @NonNull TextView tvCouponType2, @NonNull TextView tvInvitecode, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoneyUtil, @NonNull TextView tvMoneyUtil2,
      @NonNull TextView tvProcessTip1, @NonNull TextView tvProcessTip2,
      @NonNull TextView tvProcessTip3, @NonNull TextView tvRegulation,
      @NonNull TextView tvRegulationContent, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull View vCenter) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ibLeft = ibLeft;
    this.ivCopy = ivCopy;
    this.ivMid = ivMid;
    this.ivProcess = ivProcess;
    this.ivTop = ivTop;
    this.tvCenter = tvCenter;
    this.tvCondition = tvCondition;
    this.tvCondition2 = tvCondition2;
    this.tvCouponType = tvCouponType;
    this.tvCouponType2 = tvCouponType2;
    this.tvInvitecode = tvInvitecode;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoneyUtil = tvMoneyUtil;
    this.tvMoneyUtil2 = tvMoneyUtil2;
    this.tvProcessTip1 = tvProcessTip1;
    this.tvProcessTip2 = tvProcessTip2;
    this.tvProcessTip3 = tvProcessTip3;
    this.tvRegulation = tvRegulation;
    this.tvRegulationContent = tvRegulationContent;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no layout params from a
   * container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static InviteAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root itself rather than the
    // parent, and a given parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.invite_ac, parent, false);
    // Attaching is done separately by addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared and reports only the first one absent; for
   * example, if cl_bottom is found but ib_left is not, id holds R.id.ib_left when the block is
   * left, the message names that entry, and the 23 later ids are never looked up.
   */
  @NonNull
  public static InviteAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so if an id repeats in the tree the field gets the first one found.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.iv_process;
      ImageView ivProcess = rootView.findViewById(id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition2;
      TextView tvCondition2 = rootView.findViewById(id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type2;
      TextView tvCouponType2 = rootView.findViewById(id);
      if (tvCouponType2 == null) {
        break missingId;
      }

      id = R.id.tv_invitecode;
      TextView tvInvitecode = rootView.findViewById(id);
      if (tvInvitecode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money_util;
      TextView tvMoneyUtil = rootView.findViewById(id);
      if (tvMoneyUtil == null) {
        break missingId;
      }

      id = R.id.tv_money_util2;
      TextView tvMoneyUtil2 = rootView.findViewById(id);
      if (tvMoneyUtil2 == null) {
        break missingId;
      }

      id = R.id.tv_process_tip1;
      TextView tvProcessTip1 = rootView.findViewById(id);
      if (tvProcessTip1 == null) {
        break missingId;
      }

      id = R.id.tv_process_tip2;
      TextView tvProcessTip2 = rootView.findViewById(id);
      if (tvProcessTip2 == null) {
        break missingId;
      }

      id = R.id.tv_process_tip3;
      TextView tvProcessTip3 = rootView.findViewById(id);
      if (tvProcessTip3 == null) {
        break missingId;
      }

      id = R.id.tv_regulation;
      TextView tvRegulation = rootView.findViewById(id);
      if (tvRegulation == null) {
        break missingId;
      }

      id = R.id.tv_regulation_content;
      TextView tvRegulationContent = rootView.findViewById(id);
      if (tvRegulationContent == null) {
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

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // when every id was found.
      return new InviteAcBinding((LinearLayout) rootView, clBottom, ibLeft, ivCopy, ivMid,
          ivProcess, ivTop, tvCenter, tvCondition, tvCondition2, tvCouponType, tvCouponType2,
          tvInvitecode, tvMoney, tvMoney2, tvMoneyUtil, tvMoneyUtil2, tvProcessTip1, tvProcessTip2,
          tvProcessTip3, tvRegulation, tvRegulationContent, tvTip, tvTip2, tvTip3, vCenter);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the name of the first missing id, so a layout that lost or
    // renamed a view fails on the first bind instead of later on field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
