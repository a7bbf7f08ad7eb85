/*
 * Binds one refund_new_list_item row: a ConstraintLayout root with an icon ImageView, six
 * TextViews and two divider views. inflate builds the row and optionally attaches it. bind then
 * finds the nine children one after another and keeps them in final fields, so a caller can fill a
 * row through this object without repeated lookups. Any missing id aborts binding with a
 * NullPointerException naming it.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class RefundNewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayCanrefund;

  @NonNull
  public final TextView tvPayCanrefundTag;

  @NonNull
  public final TextView tvPayId;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayReal;

  @NonNull
  public final TextView tvPayTime;

  /**
   * vLine and vLine2 are typed as plain View, so any view class under those ids satisfies bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private RefundNewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayIcon, @NonNull TextView tvPayCanrefund,
      @NonNull TextView tvPayCanrefundTag, @NonNull TextView tvPayId,
      @NonNull TextView tvPayName, @NonNull TextView tvPayReal, @NonNull TextView tvPayTime,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvPayCanrefund = tvPayCanrefund;
    this.tvPayCanrefundTag = tvPayCanrefundTag;
    this.tvPayId = tvPayId;
    this.tvPayName = tvPayName;
    this.tvPayReal = tvPayReal;
    this.tvPayTime = tvPayTime;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params suited to the parent while
    // still returning the row root, which bind must receive to find its children.
    View root = inflater.inflate(R.layout.refund_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundNewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The lookup order is fixed: when tv_pay_canrefund resolves but tv_pay_canrefund_tag does not,
    // id is left at tv_pay_canrefund_tag and the rest are skipped.
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = (ImageView) rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_canrefund;
      TextView tvPayCanrefund = (TextView) rootView.findViewById(id);
      if (tvPayCanrefund == null) {
        break missingId;
      }

      id = R.id.tv_pay_canrefund_tag;
      TextView tvPayCanrefundTag = (TextView) rootView.findViewById(id);
      if (tvPayCanrefundTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_id;
      TextView tvPayId = (TextView) rootView.findViewById(id);
      if (tvPayId == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = (TextView) rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_real;
      TextView tvPayReal = (TextView) rootView.findViewById(id);
      if (tvPayReal == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other top-level type.
      return new RefundNewListItemBinding((ConstraintLayout) rootView, ivPayIcon, tvPayCanrefund,
          tvPayCanrefundTag, tvPayId, tvPayName, tvPayReal, tvPayTime, vLine, vLine2);
    }
    // Only the first missing id is reported, as a NullPointerException, even if later ones are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
