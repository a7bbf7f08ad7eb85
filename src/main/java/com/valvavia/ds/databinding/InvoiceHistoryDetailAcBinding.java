/*
 * Binds the invoice_history_detail_ac layout: a ConstraintLayout root holding a bottom
 * ConstraintLayout, a LinearLayout container, two TextViews, a line view and an included title
 * section. The included section is not stored as a raw view. It is wrapped in its own
 * UtilTitleWhiteBinding, so callers reach its children through includeTitle. inflate hands the
 * root to bind, which checks each id in order and calls the private constructor only after all of
 * them are found.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InvoiceHistoryDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Built by passing the view found at R.id.include_title to UtilTitleWhiteBinding.bind.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final TextView tvAskRedinvoice;

  @NonNull
  public final TextView tvAskRedinvoiceTip;

  @NonNull
  public final View vLine;

  private InvoiceHistoryDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull LinearLayout llContain, @NonNull TextView tvAskRedinvoice,
      @NonNull TextView tvAskRedinvoiceTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.includeTitle = includeTitle;
    this.llContain = llContain;
    this.tvAskRedinvoice = tvAskRedinvoice;
    this.tvAskRedinvoiceTip = tvAskRedinvoiceTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_history_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHistoryDetailAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before ll_contain is checked, so any exception it throws for the
      // included layout comes out of this method first, and the later ids are never looked up.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_contain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.tv_ask_redinvoice;
      TextView tvAskRedinvoice = rootView.findViewById(id);
      if (tvAskRedinvoice == null) {
        break missingId;
      }

      id = R.id.tv_ask_redinvoice_tip;
      TextView tvAskRedinvoiceTip = rootView.findViewById(id);
      if (tvAskRedinvoiceTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The constructor receives the nested binding object, not the raw include view.
      return new InvoiceHistoryDetailAcBinding((ConstraintLayout) rootView, clBottom,
          binding_includeTitle, llContain, tvAskRedinvoice, tvAskRedinvoiceTip, vLine);
    }
    // If the included view itself is absent, id is R.id.include_title at this point and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
