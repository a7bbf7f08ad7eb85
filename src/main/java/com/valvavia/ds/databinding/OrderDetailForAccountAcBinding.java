/*
 * Binds the order_detail_for_account_ac layout, whose root is a ConstraintLayout. It holds a
 * base-info ConstraintLayout, two Guidelines, the included white title bar, invoice and
 * order-number texts, and seven tvItem TextViews paired by suffix with seven tvItemValue
 * TextViews. bind looks up all twenty ids one after another and wraps the include in its own
 * binding. Only when every lookup succeeds does it pass the results to the private constructor;
 * otherwise it throws naming the first absent id. The inflate overloads only inflate the layout
 * and delegate to bind.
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

public final class OrderDetailForAccountAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet they are still required here: if either
   * g_line id is missing from the layout, bind throws just as it does for a visible view.
   */
  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvGetInvoice;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  /**
   * tvItem11 is bound to id tv_item_1_1 and tvItem12 to tv_item_1_2. The field names drop the
   * underscore, so these are the 1_1 and 1_2 entries, not items eleven and twelve.
   */
  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem12;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItemValue0;

  @NonNull
  public final TextView tvItemValue1;

  @NonNull
  public final TextView tvItemValue11;

  @NonNull
  public final TextView tvItemValue12;

  @NonNull
  public final TextView tvItemValue2;

  @NonNull
  public final TextView tvItemValue3;

  @NonNull
  public final TextView tvItemValue4;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Sixteen parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments. This order must stay in step with the positional call at the end of bind, or fields
   * would point at the wrong views.
   */
  private OrderDetailForAccountAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseInfo, @NonNull Guideline gLine1, @NonNull Guideline gLine2,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvGetInvoice,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem11,
      @NonNull TextView tvItem12, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItemValue0, @NonNull TextView tvItemValue1,
      @NonNull TextView tvItemValue11, @NonNull TextView tvItemValue12,
      @NonNull TextView tvItemValue2, @NonNull TextView tvItemValue3,
      @NonNull TextView tvItemValue4, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.clBaseInfo = clBaseInfo;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.tvGetInvoice = tvGetInvoice;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItemValue0 = tvItemValue0;
    this.tvItemValue1 = tvItemValue1;
    this.tvItemValue11 = tvItemValue11;
    this.tvItemValue12 = tvItemValue12;
    this.tvItemValue2 = tvItemValue2;
    this.tvItemValue3 = tvItemValue3;
    this.tvItemValue4 = tvItemValue4;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailForAccountAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailForAccountAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. A given parent only supplies layout
    // parameters, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.order_detail_for_account_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailForAccountAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from any null check skips the constructor call and lands at the throw, with id
    // naming the lookup that failed. Since checks run in field order, a layout missing both
    // g_line_2 and tv_order_no reports only g_line_2.
    missingId: {
      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = rootView.findViewById(R.id.cl_base_info);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(R.id.g_line_1);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(R.id.g_line_2);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is bound by UtilTitleWhiteBinding.bind, so the title bar's inner views
      // are reached through includeTitle rather than looked up from this root.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_get_invoice;
      TextView tvGetInvoice = rootView.findViewById(R.id.tv_get_invoice);
      if (tvGetInvoice == null) {
        break missingId;
      }

      id = R.id.tv_item_0;
      TextView tvItem0 = rootView.findViewById(R.id.tv_item_0);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = rootView.findViewById(R.id.tv_item_1);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_1_1;
      TextView tvItem11 = rootView.findViewById(R.id.tv_item_1_1);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item_1_2;
      TextView tvItem12 = rootView.findViewById(R.id.tv_item_1_2);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = rootView.findViewById(R.id.tv_item_2);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = rootView.findViewById(R.id.tv_item_3);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = rootView.findViewById(R.id.tv_item_4);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_0;
      TextView tvItemValue0 = rootView.findViewById(R.id.tv_item_value_0);
      if (tvItemValue0 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_1;
      TextView tvItemValue1 = rootView.findViewById(R.id.tv_item_value_1);
      if (tvItemValue1 == null) {
        break missingId;
      }

      // Same naming as for tvItem: tv_item_value_1_1 becomes tvItemValue11 and tv_item_value_1_2
      // becomes tvItemValue12.
      id = R.id.tv_item_value_1_1;
      TextView tvItemValue11 = rootView.findViewById(R.id.tv_item_value_1_1);
      if (tvItemValue11 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_1_2;
      TextView tvItemValue12 = rootView.findViewById(R.id.tv_item_value_1_2);
      if (tvItemValue12 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_2;
      TextView tvItemValue2 = rootView.findViewById(R.id.tv_item_value_2);
      if (tvItemValue2 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_3;
      TextView tvItemValue3 = rootView.findViewById(R.id.tv_item_value_3);
      if (tvItemValue3 == null) {
        break missingId;
      }

      id = R.id.tv_item_value_4;
      TextView tvItemValue4 = rootView.findViewById(R.id.tv_item_value_4);
      if (tvItemValue4 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind fails with ClassCastException, not the
      // missing-view error, if it is given a view of another type.
      return new OrderDetailForAccountAcBinding((ConstraintLayout) rootView, clBaseInfo, gLine1,
          gLine2, binding_includeTitle, tvGetInvoice, tvItem0, tvItem1, tvItem11, tvItem12, tvItem2,
          tvItem3, tvItem4, tvItemValue0, tvItemValue1, tvItemValue11, tvItemValue12, tvItemValue2,
          tvItemValue3, tvItemValue4, tvOrderNo);
    }
    // Resources.getResourceName turns the saved integer id into its package:type/entry name, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
