/*
 * Binds the invoice_order_list_item_for_date layout: a LinearLayout root holding a TextView under
 * tv_data. inflate creates the tree, may attach it, and calls bind, which throws if tv_data is
 * missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InvoiceOrderListItemForDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  /**
   * Only bind calls this, after tv_data has been found.
   */
  private InvoiceOrderListItemForDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOrderListItemForDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true; with false it only supplies layout
   * params.
   */
  @NonNull
  public static InvoiceOrderListItemForDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_order_list_item_for_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup, then a cast of rootView to LinearLayout when building the result.
   */
  @NonNull
  public static InvoiceOrderListItemForDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      return new InvoiceOrderListItemForDateBinding((LinearLayout) rootView, tvData);
    }
    // Only reachable when tv_data is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
