/*
 * Binds the invoice_ac layout, a LinearLayout root with 2 TextViews, into final fields. Both
 * inflate methods end in bind, which finds tv_invoice_ask and then tv_invoice_history, throwing
 * NullPointerException with the first missing id's name, or builds the binding when both exist.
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

public final class InvoiceAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoiceAsk;

  @NonNull
  public final TextView tvInvoiceHistory;

  private InvoiceAcBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInvoiceAsk,
      @NonNull TextView tvInvoiceHistory) {
    this.rootView = rootView;
    this.tvInvoiceAsk = tvInvoiceAsk;
    this.tvInvoiceHistory = tvInvoiceHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; a passed parent only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_invoice_ask is missing, id stays at R.id.tv_invoice_ask and tv_invoice_history is never
   * looked up.
   */
  @NonNull
  public static InvoiceAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_invoice_ask;
      TextView tvInvoiceAsk = rootView.findViewById(id);
      if (tvInvoiceAsk == null) {
        break missingId;
      }

      id = R.id.tv_invoice_history;
      TextView tvInvoiceHistory = rootView.findViewById(id);
      if (tvInvoiceHistory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new InvoiceAcBinding((LinearLayout) rootView, tvInvoiceAsk, tvInvoiceHistory);
    }
    // The id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
