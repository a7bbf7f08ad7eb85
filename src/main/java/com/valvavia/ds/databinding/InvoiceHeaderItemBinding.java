/*
 * Binds the invoice_header_item layout, a LinearLayout root holding two TextViews, and exposes
 * those views as fields. Either inflate overload ends in bind, which looks up tv_header_code and
 * then tv_header_name. It throws a NullPointerException naming the first one missing and calls the
 * private constructor only when both exist.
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

public final class InvoiceHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderCode;

  @NonNull
  public final TextView tvHeaderName;

  private InvoiceHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderCode,
      @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.tvHeaderCode = tvHeaderCode;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root rather than the parent is returned; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.invoice_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_header_code;
      TextView tvHeaderCode = rootView.findViewById(id);
      if (tvHeaderCode == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new InvoiceHeaderItemBinding((LinearLayout) rootView, tvHeaderCode, tvHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
