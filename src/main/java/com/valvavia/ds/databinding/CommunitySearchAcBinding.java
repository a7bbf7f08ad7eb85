/*
 * Binds the community_search_ac layout: a LinearLayout root with a text field, a FrameLayout
 * container, a back image and an included section wrapped in its own LayoutCommunityTabBinding.
 * inflate hands the new root to bind, which looks up each id in order and throws on the first one
 * missing.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CommunitySearchAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCenter;

  @NonNull
  public final FrameLayout fmContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding rather than a View; the included section's children are reached through it.
   */
  @NonNull
  public final LayoutCommunityTabBinding tabLayout;

  private CommunitySearchAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etCenter,
      @NonNull FrameLayout fmContainer, @NonNull ImageView ivBack,
      @NonNull LayoutCommunityTabBinding tabLayout) {
    this.rootView = rootView;
    this.etCenter = etCenter;
    this.fmContainer = fmContainer;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySearchAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitySearchAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; it is added to parent
    // afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.community_search_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitySearchAcBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked so the break path can name it in the exception.
    int id;
    missingId: {
      id = R.id.et_center;
      EditText etCenter = (EditText) rootView.findViewById(id);
      if (etCenter == null) {
        break missingId;
      }

      id = R.id.fm_container;
      FrameLayout fmContainer = (FrameLayout) rootView.findViewById(id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Looked up as a plain View because the nested binding below, not this class, handles the
      // included layout's root type.
      View tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind on that subtree, which can throw its own missing-view
      // error for ids inside it before this method reaches the constructor.
      LayoutCommunityTabBinding binding_tabLayout = LayoutCommunityTabBinding.bind(tabLayout);

      // The cast requires the root element to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new CommunitySearchAcBinding((LinearLayout) rootView, etCenter, fmContainer, ivBack,
          binding_tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
