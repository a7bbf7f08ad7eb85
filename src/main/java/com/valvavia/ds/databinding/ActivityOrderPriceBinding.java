/*
 * Turns the order price screen layout into an object holding typed references to its two children,
 * a SmartRefreshLayout and a MyListViewForEmptyAndNoMore list, under a LinearLayout root. There
 * are two ways to get one: inflate builds the layout and passes its root to bind, or a caller
 * calls bind directly on a tree it already has. bind looks each child up by id in a fixed order
 * and fails at the first one it cannot find, so an instance only exists when every reference is
 * present.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvOrderPrice;

  @NonNull
  public final SmartRefreshLayout slOrderPrice;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityOrderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MyListViewForEmptyAndNoMore lvOrderPrice,
      @NonNull SmartRefreshLayout slOrderPrice) {
    this.rootView = rootView;
    this.lvOrderPrice = lvOrderPrice;
    this.slOrderPrice = slOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the new root gets matching layout params.
   * attachToRoot stays false so the call returns the layout root itself rather than parent;
   * addView then attaches it by hand, and bind still receives the layout root.
   */
  @NonNull
  public static ActivityOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the view that
    // failed. Falling out of the block is the only way to reach the throw below.
    missingId: {
      id = R.id.lv_order_price;
      MyListViewForEmptyAndNoMore lvOrderPrice = rootView.findViewById(id);
      if (lvOrderPrice == null) {
        break missingId;
      }

      id = R.id.sl_order_price;
      SmartRefreshLayout slOrderPrice = rootView.findViewById(id);
      if (slOrderPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even when both
      // children were found.
      return new ActivityOrderPriceBinding((LinearLayout) rootView, lvOrderPrice, slOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
