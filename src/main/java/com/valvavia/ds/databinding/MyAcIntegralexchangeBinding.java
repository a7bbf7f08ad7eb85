/*
 * Wraps the my_ac_integralexchange layout in a binding with three required children. These are an
 * included title binding, a ListView and a SmartRefreshLayout from the scwang refresh library.
 * inflate creates the tree and passes the root to bind. bind checks each id in order and either
 * builds the instance or throws a NullPointerException naming the first missing one.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyAcIntegralexchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts to that type, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ListView lvIntegralExchange;

  /**
   * A SmartRefreshLayout held as its own type, so callers can reach its API without casting.
   */
  @NonNull
  public final SmartRefreshLayout slRefresh;

  private MyAcIntegralexchangeBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ListView lvIntegralExchange,
      @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvIntegralExchange = lvIntegralExchange;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcIntegralexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcIntegralexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays false; the flag below decides
    // whether the root is added.
    View root = inflater.inflate(R.layout.my_ac_integralexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcIntegralexchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each lookup so the code after the block can report exactly which
      // view was absent.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_integral_exchange;
      ListView lvIntegralExchange = rootView.findViewById(id);
      if (lvIntegralExchange == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = rootView.findViewById(id);
      if (slRefresh == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed.
      return new MyAcIntegralexchangeBinding((LinearLayout) rootView, binding_includeTitle,
          lvIntegralExchange, slRefresh);
    }
    // After a break, id still holds the missing view's id, and its resource name becomes part of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
