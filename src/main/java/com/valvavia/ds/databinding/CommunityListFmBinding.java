/*
 * Binds the community_list_fm layout, whose root is a FrameLayout, to typed fields for a
 * BannerViewPager, a LinearLayout, a MyRecyclerViewForEmptyAndNoMore list, a SmartRefreshLayout
 * and two TextViews. inflate produces the root from R.layout.community_list_fm. bind resolves six
 * ids in declared order and throws for the first missing one. The private constructor runs only
 * once all six are found.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class CommunityListFmBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, and getRoot's return type follows it, so callers get the frame
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout llNewAndFoucs;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFoucs;

  @NonNull
  public final TextView tvNew;

  private CommunityListFmBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout llNewAndFoucs,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvFoucs, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llNewAndFoucs = llNewAndFoucs;
    this.rlList = rlList;
    this.srlRefresh = srlRefresh;
    this.tvFoucs = tvFoucs;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityListFmBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root is returned detached and without LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.community_list_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListFmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_new_and_foucs;
      LinearLayout llNewAndFoucs = rootView.findViewById(id);
      if (llNewAndFoucs == null) {
        break missingId;
      }

      id = R.id.rl_list;
      // findViewById searches the subtree under rootView and returns the first match. Each id is
      // therefore accepted wherever it sits in the hierarchy, and duplicate ids resolve to that
      // first match.
      MyRecyclerViewForEmptyAndNoMore rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_foucs;
      TextView tvFoucs = rootView.findViewById(id);
      if (tvFoucs == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast runs after all six lookups; a root of any class other than FrameLayout throws
      // ClassCastException here.
      return new CommunityListFmBinding((FrameLayout) rootView, bannerView, llNewAndFoucs, rlList,
          srlRefresh, tvFoucs, tvNew);
    }
    // getResourceName turns the int id into the package:id/name form. For example, a missing
    // srl_refresh yields a message ending in id/srl_refresh, and tv_foucs and tv_new go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
