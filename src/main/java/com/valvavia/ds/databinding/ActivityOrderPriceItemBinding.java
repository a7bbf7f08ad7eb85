/*
 * Turns a FrameLayout-rooted row layout into an object holding six typed TextView references. The
 * views cover current price, electricity price, price, price type, service price and time
 * distance. inflate creates the row and then calls bind, while bind alone attaches to a row that
 * already exists, such as a recycled list item. bind checks the six ids one after another and
 * builds the object only after all six are found; otherwise it throws at the first gap.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ActivityOrderPriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvElecPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvServPrice;

  @NonNull
  public final TextView tvTimeDistance;

  /**
   * Each argument is a view already confirmed non-null by bind, which is the only caller.
   */
  private ActivityOrderPriceItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvElecPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull TextView tvServPrice,
      @NonNull TextView tvTimeDistance) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvElecPrice = tvElecPrice;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvServPrice = tvServPrice;
    this.tvTimeDistance = tvTimeDistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the row is added to parent only after inflation with attachToRoot
   * false. This means bind always gets the row's own root, not the parent.
   */
  @NonNull
  public static ActivityOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPriceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookup order fixes which id is reported. For example, if tv_current_price and
    // tv_elec_price are found but tv_price is not, id ends at R.id.tv_price. The later three ids
    // are never checked, and only tv_price appears in the exception.
    missingId: {
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_elec_price;
      TextView tvElecPrice = rootView.findViewById(id);
      if (tvElecPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_serv_price;
      TextView tvServPrice = rootView.findViewById(id);
      if (tvServPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = rootView.findViewById(id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      return new ActivityOrderPriceItemBinding((FrameLayout) rootView, tvCurrentPrice, tvElecPrice,
          tvPrice, tvPriceType, tvServPrice, tvTimeDistance);
    }
    // getResourceName gives the full name, package:id/entry, so the message names the exact
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
