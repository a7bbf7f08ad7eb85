/*
 * Holds typed references to the four TextViews of the station_detail_ac_price_item layout under
 * its LinearLayout root. Both inflate overloads build the hierarchy and pass it to bind. bind
 * finds each child by ID and throws as soon as one is absent. It can also wrap a hierarchy
 * inflated elsewhere, and the fields it sets never change afterwards.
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

public final class StationDetailAcPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceNext;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvToPriceDetail;

  private StationDetailAcPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceNext,
      @NonNull TextView tvPriceValue, @NonNull TextView tvToPriceDetail) {
    this.rootView = rootView;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceNext = tvPriceNext;
    this.tvPriceValue = tvPriceValue;
    this.tvToPriceDetail = tvToPriceDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailAcPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply LayoutParams without the view being added twice,
    // since the add happens below. Because addView is called on parent, attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.station_detail_ac_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcPriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_price_desc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_next;
      TextView tvPriceNext = rootView.findViewById(id);
      if (tvPriceNext == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_to_price_detail;
      TextView tvToPriceDetail = rootView.findViewById(id);
      if (tvToPriceDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all four
      // children were found.
      return new StationDetailAcPriceItemBinding((LinearLayout) rootView, tvPriceDesc, tvPriceNext,
          tvPriceValue, tvToPriceDetail);
    }
    // Only reached through a break, so id is the ID whose lookup failed. With tv_price_next
    // absent, the message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
