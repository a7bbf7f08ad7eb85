/*
 * Binds the community_fm layout to typed fields. inflate creates the tree from
 * R.layout.community_fm and hands the root to bind. bind looks up fm_container, iv_add, tab_layout
 * and tv_center in that order, wrapping tab_layout in a nested LayoutCommunityTabBinding. The
 * result exposes the frame, the image, the tab binding and the text view, with the root
 * LinearLayout returned by getRoot.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CommunityFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContainer;

  @NonNull
  public final ImageView ivAdd;

  /**
   * This is a nested binding, not a view; the tab layout's own children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutCommunityTabBinding tabLayout;

  @NonNull
  public final TextView tvCenter;

  private CommunityFmBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContainer,
      @NonNull ImageView ivAdd, @NonNull LayoutCommunityTabBinding tabLayout,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.ivAdd = ivAdd;
    this.tabLayout = tabLayout;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static CommunityFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fm_container;
      FrameLayout fmContainer = rootView.findViewById(id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // This view is looked up as a plain View and passed to LayoutCommunityTabBinding.bind; an
      // exception from that call leaves this method before tv_center is checked.
      View tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      LayoutCommunityTabBinding binding_tabLayout = LayoutCommunityTabBinding.bind(tabLayout);

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      return new CommunityFmBinding((LinearLayout) rootView, fmContainer, ivAdd, binding_tabLayout,
          tvCenter);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.iv_add when
    // fm_container exists but iv_add does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
