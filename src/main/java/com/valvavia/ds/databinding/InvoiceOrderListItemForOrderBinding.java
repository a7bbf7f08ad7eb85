/*
 * Gives typed, ready-made references to the views of the invoice_order_list_item_for_order layout,
 * so callers skip repeated lookups and casts. Both inflate overloads end in bind, which checks
 * each required child by id on the inflated root and throws if one is absent. All fields are
 * final, so the object never changes after construction. The root ConstraintLayout also serves as
 * clAll, so getRoot and clAll return the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

/**
 * A view Binding object class for the layout of invoice_order_list_item_for_order.xml.
 */
public final class InvoiceOrderListItemForOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final MyTextViewForBigNum tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatioin;

  private InvoiceOrderListItemForOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull Guideline gLine1, @NonNull Guideline gLine2,
      @NonNull ImageView ivSelect, @NonNull TextView tvDateTime,
      @NonNull MyTextViewForBigNum tvOrderMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatioin) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.ivSelect = ivSelect;
    this.tvDateTime = tvDateTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvStatioin = tvStatioin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOrderListItemForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not resolved against any
    // container; the three-argument form is the one to use when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceOrderListItemForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // left to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_order_list_item_for_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceOrderListItemForOrderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is reported.
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    ConstraintLayout clAll = _rootView;
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing view
    // in this order. For example, if only tv_order_money is absent, id still holds
    // R.id.tv_order_money when control reaches the throw.
    missingId: {
      id = R.id.g_line_1;
      Guideline gLine1 = (Guideline) rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = (Guideline) rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      MyTextViewForBigNum tvOrderMoney = (MyTextViewForBigNum) rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_statioin;
      TextView tvStatioin = (TextView) rootView.findViewById(id);
      if (tvStatioin == null) {
        break missingId;
      }

      return new InvoiceOrderListItemForOrderBinding((ConstraintLayout) rootView, clAll, gLine1,
          gLine2, ivSelect, tvDateTime, tvOrderMoney, tvOrderNo, tvStatioin);
    }
    // Turns the numeric id into its package:id/entry form, so the exception message names the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
