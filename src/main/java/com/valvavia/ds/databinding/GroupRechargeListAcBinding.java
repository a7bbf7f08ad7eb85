/*
 * Binds the group_recharge_list_ac layout: a LinearLayout root with an included title section, a
 * MyListViewForEmptyAndNoMore and a SmartRefreshLayout. inflate builds the tree and passes the
 * root to bind. bind wraps the included section in a UtilTitleWhiteBinding, finds the other two
 * children by id and only then builds the binding.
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

public final class GroupRechargeListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, built in bind from the view under include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvHistory;

  @NonNull
  public final SmartRefreshLayout slHistory;

  private GroupRechargeListAcBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull MyListViewForEmptyAndNoMore lvHistory,
      @NonNull SmartRefreshLayout slHistory) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvHistory = lvHistory;
    this.slHistory = slHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRechargeListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRechargeListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; the parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.group_recharge_list_ac, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRechargeListAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is include_title, lv_history, sl_history. If lv_history is absent, the title
    // section has already been bound, id holds R.id.lv_history, and the message names lv_history.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_history;
      MyListViewForEmptyAndNoMore lvHistory = rootView.findViewById(id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.sl_history;
      SmartRefreshLayout slHistory = rootView.findViewById(id);
      if (slHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new GroupRechargeListAcBinding((LinearLayout) rootView, binding_includeTitle,
          lvHistory, slHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
