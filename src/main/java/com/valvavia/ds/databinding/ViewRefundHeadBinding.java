/*
 * Gives typed access to the views of the view_refund_head layout, with a ConstraintLayout as the
 * root. inflate turns the resource into a view tree, attaches it only on request, and delegates to
 * bind. bind resolves eight required children by ID in a fixed order and either wraps them all or
 * throws, naming the first ID it could not find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ViewRefundHeadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney2Tip;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney3Tip;

  @NonNull
  public final TextView tvMoney4Tip;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final View vLine1;

  /**
   * Reachable only through bind, so no instance is built with a view that failed its lookup.
   */
  private ViewRefundHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoney2Tip, @NonNull TextView tvMoney3,
      @NonNull TextView tvMoney3Tip, @NonNull TextView tvMoney4Tip, @NonNull TextView tvMoneyTip,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoney2Tip = tvMoney2Tip;
    this.tvMoney3 = tvMoney3;
    this.tvMoney3Tip = tvMoney3Tip;
    this.tvMoney4Tip = tvMoney4Tip;
    this.tvMoneyTip = tvMoneyTip;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root; the
    // false flag leaves attaching to the step below.
    View root = inflater.inflate(R.layout.view_refund_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it still holds the failing ID. Lookups
    // stop at the first miss: with both tv_money_tip and v_line1 absent, only tv_money_tip is
    // reported.
    missingId: {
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

      id = R.id.tv_money2_tip;
      TextView tvMoney2Tip = rootView.findViewById(id);
      if (tvMoney2Tip == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money3_tip;
      TextView tvMoney3Tip = rootView.findViewById(id);
      if (tvMoney3Tip == null) {
        break missingId;
      }

      id = R.id.tv_money4_tip;
      TextView tvMoney4Tip = rootView.findViewById(id);
      if (tvMoney4Tip == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewRefundHeadBinding((ConstraintLayout) rootView, tvMoney, tvMoney2, tvMoney2Tip,
          tvMoney3, tvMoney3Tip, tvMoney4Tip, tvMoneyTip, vLine1);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which makes the
    // message readable; it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
