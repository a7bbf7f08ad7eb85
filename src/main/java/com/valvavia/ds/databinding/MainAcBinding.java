/*
 * Binds the main screen layout R.layout.main_ac, a LinearLayout holding a FrameLayout and an
 * included bottom bar. bind finds both children and wraps the included one in its own
 * MainTabBinding. Any id missing at either level ends in a NullPointerException instead of a
 * binding with gaps.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MainAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  /**
   * A nested binding rather than a raw view, so callers reach the bottom bar's children through
   * includeBottom's own fields.
   */
  @NonNull
  public final MainTabBinding includeBottom;

  private MainAcBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
      @NonNull MainTabBinding includeBottom) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.includeBottom = includeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // The include is looked up as a plain View and checked for null before it is handed to
      // MainTabBinding.bind, which requires a non-null root.
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // This call can throw on its own, with a message naming whichever main_tab child is missing
      // rather than an id of this layout.
      MainTabBinding binding_includeBottom = MainTabBinding.bind(includeBottom);

      return new MainAcBinding((LinearLayout) rootView, flTab, binding_includeBottom);
    }
    // Only flTab or includeBottom can be named here, since failures inside the nested bind throw
    // from that method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
