/*
 * Binds the select_service_ac layout: a ConstraintLayout root holding an included title section, a
 * MyListViewForEmptyAndNoMore list and a SmartRefreshLayout. inflate builds the layout and passes
 * it to bind, which resolves the three ids in order and builds the object only if all of them
 * exist. The included section is exposed not as a raw view but as its own UtilTitleWhiteBinding.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectServiceAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include, so its child views are reached through this field
   * rather than by id lookups in this class.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvService;

  @NonNull
  public final SmartRefreshLayout slService;

  private SelectServiceAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvService, @NonNull SmartRefreshLayout slService) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvService = lvService;
    this.slService = slService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_service_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServiceAcBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      // Fetched as a plain View because the include's root is handed to the nested class's bind
      // instead of being cast here.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This nested bind runs before lv_service and sl_service are searched, so it executes even
      // when a later lookup then fails.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_service;
      MyListViewForEmptyAndNoMore lvService = (MyListViewForEmptyAndNoMore) rootView.findViewById(id);
      if (lvService == null) {
        break missingId;
      }

      id = R.id.sl_service;
      SmartRefreshLayout slService = (SmartRefreshLayout) rootView.findViewById(id);
      if (slService == null) {
        break missingId;
      }

      return new SelectServiceAcBinding((ConstraintLayout) rootView, binding_includeTitle, lvService,
          slService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
