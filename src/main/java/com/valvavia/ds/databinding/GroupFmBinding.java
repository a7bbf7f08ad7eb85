/*
 * Binds the group_fm layout: an included title layout wrapped in UtilTitleWhiteBinding, a
 * MyListViewForEmptyAndNoMore and a SmartRefreshLayout, all under a LinearLayout root. bind
 * resolves them in that order and constructs the holder only if every one is found. Otherwise it
 * throws with the resource name of the first missing id.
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

public final class GroupFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title; the title's children are reached through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvStation;

  @NonNull
  public final SmartRefreshLayout slStation;

  private GroupFmBinding(@NonNull LinearLayout rootView, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvStation, @NonNull SmartRefreshLayout slStation) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvStation = lvStation;
    this.slStation = slStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only provides layout params; attaching is done separately, so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.group_fm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before lv_station and sl_station are looked up, so anything this call throws surfaces
      // ahead of their checks.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_station;
      MyListViewForEmptyAndNoMore lvStation = rootView.findViewById(id);
      if (lvStation == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(id);
      if (slStation == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new GroupFmBinding((LinearLayout) rootView, binding_includeTitle, lvStation, slStation);
    }
    // After the break, id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
