/*
 * Binds the bottom tab bar layout R.layout.main_tab: a FrameLayout root with one plain View and
 * five MainTabItemViewGroup items numbered 0 to 4. bind resolves all six ids in order and
 * constructs the binding only when every one is found. The same bind is reached from inflate and
 * from MainAcBinding.bind, which passes in the included bar. A missing id ends in a
 * NullPointerException naming it.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.base.viewGroup.MainTabItemViewGroup;

public final class MainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the v_group element may be any view type in the layout.
   */
  @NonNull
  public final View vGroup;

  /**
   * The items are numbered from 0, unlike the 1-based tabs of LayoutCommunityTabBinding; vgItem0
   * maps to R.id.vg_item_0.
   */
  @NonNull
  public final MainTabItemViewGroup vgItem0;

  @NonNull
  public final MainTabItemViewGroup vgItem1;

  @NonNull
  public final MainTabItemViewGroup vgItem2;

  @NonNull
  public final MainTabItemViewGroup vgItem3;

  @NonNull
  public final MainTabItemViewGroup vgItem4;

  private MainTabBinding(@NonNull FrameLayout rootView, @NonNull View vGroup,
      @NonNull MainTabItemViewGroup vgItem0, @NonNull MainTabItemViewGroup vgItem1,
      @NonNull MainTabItemViewGroup vgItem2, @NonNull MainTabItemViewGroup vgItem3,
      @NonNull MainTabItemViewGroup vgItem4) {
    this.rootView = rootView;
    this.vGroup = vGroup;
    this.vgItem0 = vgItem0;
    this.vgItem1 = vgItem1;
    this.vgItem2 = vgItem2;
    this.vgItem3 = vgItem3;
    this.vgItem4 = vgItem4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation; it receives the view only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_group;
      View vGroup = rootView.findViewById(id);
      if (vGroup == null) {
        break missingId;
      }

      id = R.id.vg_item_0;
      // Each item must actually be a MainTabItemViewGroup. A view of another class under this id
      // makes the assignment throw ClassCastException, not the missing-view exception.
      MainTabItemViewGroup vgItem0 = rootView.findViewById(id);
      if (vgItem0 == null) {
        break missingId;
      }

      id = R.id.vg_item_1;
      MainTabItemViewGroup vgItem1 = rootView.findViewById(id);
      if (vgItem1 == null) {
        break missingId;
      }

      id = R.id.vg_item_2;
      MainTabItemViewGroup vgItem2 = rootView.findViewById(id);
      if (vgItem2 == null) {
        break missingId;
      }

      id = R.id.vg_item_3;
      MainTabItemViewGroup vgItem3 = rootView.findViewById(id);
      if (vgItem3 == null) {
        break missingId;
      }

      id = R.id.vg_item_4;
      MainTabItemViewGroup vgItem4 = rootView.findViewById(id);
      if (vgItem4 == null) {
        break missingId;
      }

      // The root cast requires main_tab's top element to be a FrameLayout, which also holds when
      // this is reached through MainAcBinding with the included view as root.
      return new MainTabBinding((FrameLayout) rootView, vGroup, vgItem0, vgItem1, vgItem2, vgItem3,
          vgItem4);
    }
    // For example, a bar with only four items fails on vg_item_4 after vg_item_0 to vg_item_3 were
    // found, and the message names vg_item_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
