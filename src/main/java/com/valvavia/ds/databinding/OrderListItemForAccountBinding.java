/*
 * Binds one account order list row: a ConstraintLayout with two guidelines, text views for date,
 * item name and type, and a MyTextViewForBigNum for the amount. bind looks the six children up in
 * order and throws on the first missing one, naming it; only after all are found does it cast the
 * root and build the binding. Both inflate overloads end in bind.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class OrderListItemForAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so they are looked up and required like the text views;
   * a row layout without them fails bind.
   */
  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemName;

  /**
   * Declared with the custom type, so the view under tv_money_num must be that class or a
   * subclass; otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final MyTextViewForBigNum tvMoneyNum;

  @NonNull
  public final TextView tvType;

  private OrderListItemForAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine1, @NonNull Guideline gLine2, @NonNull TextView tvDateTime,
      @NonNull TextView tvItemName, @NonNull MyTextViewForBigNum tvMoneyNum,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.tvDateTime = tvDateTime;
    this.tvItemName = tvItemName;
    this.tvMoneyNum = tvMoneyNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemForAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemForAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.order_list_item_for_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemForAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup: if g_line_1, g_line_2 and tv_date_time are found but
    // tv_item_name is not, the break leaves id at tv_item_name, so that name goes into the message
    // and later views are skipped.
    missingId: {
      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      MyTextViewForBigNum tvMoneyNum = rootView.findViewById(id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after all six
      // children were found.
      return new OrderListItemForAccountBinding((ConstraintLayout) rootView, gLine1, gLine2,
          tvDateTime, tvItemName, tvMoneyNum, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
