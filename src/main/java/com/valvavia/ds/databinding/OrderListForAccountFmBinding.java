/*
 * Wraps the account order list layout, whose root is a SmartRefreshLayout holding a RecyclerView
 * and an included empty-state view. Both inflate overloads end in bind, which looks up each
 * required child once and throws if one is absent, so every field is non-null once an instance
 * exists.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderListForAccountFmBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rvAccountOrderList;

  /**
   * Same object as rootView, because bind fills both by casting the root itself; getRoot and
   * smartRl are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRl;

  private OrderListForAccountFmBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull UtilEmptyBinding includeEmpty, @NonNull RecyclerView rvAccountOrderList,
      @NonNull SmartRefreshLayout smartRl) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.rvAccountOrderList = rvAccountOrderList;
    this.smartRl = smartRl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListForAccountFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListForAccountFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view; the manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_for_account_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListForAccountFmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // view not found, and the message below names that view.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves its own children
      // and can throw its own missing-view error before rv_account_order_list is looked up.
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.rv_account_order_list;
      RecyclerView rvAccountOrderList = rootView.findViewById(id);
      if (rvAccountOrderList == null) {
        break missingId;
      }

      SmartRefreshLayout smartRl = (SmartRefreshLayout) rootView;

      return new OrderListForAccountFmBinding((SmartRefreshLayout) rootView, binding_includeEmpty,
          rvAccountOrderList, smartRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
