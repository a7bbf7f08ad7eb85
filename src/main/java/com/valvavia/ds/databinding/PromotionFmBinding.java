/*
 * Holds typed references to the views of the promotion_fm layout, rooted at a LinearLayout. The
 * children are a TabNavView, an llTitle LinearLayout, a ViewPager, a SmartRefreshLayout, a
 * MyRecyclerViewForEmptyAndNoMore and two text views. The inflate overloads inflate that layout
 * and hand its root to bind. bind looks up seven children by ID and throws a NullPointerException
 * naming the first one it cannot find. After bind succeeds, callers work with the pager, refresh
 * layout and list through the public fields.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvavia.ds.R;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.TabNavView;
import com.valvavia.ds.Util.ViewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only after bind has found every child, so no field needs a null check.
 */
public final class PromotionFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll_ prefix of its ID aside, the field is typed TabNavView, so the view under that ID must
   * be that class for bind to succeed.
   */
  @NonNull
  public final TabNavView llTabNav;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvPromotion;

  /**
   * Found by its own ID like any other child; bind does not check that it is the parent of
   * rvPromotion.
   */
  @NonNull
  public final SmartRefreshLayout srlPromotion;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager vpActivity;

  private PromotionFmBinding(@NonNull LinearLayout rootView, @NonNull TabNavView llTabNav,
      @NonNull LinearLayout llTitle, @NonNull MyRecyclerViewForEmptyAndNoMore rvPromotion,
      @NonNull SmartRefreshLayout srlPromotion, @NonNull TextView tvMore,
      @NonNull TextView tvUsername, @NonNull ViewPager vpActivity) {
    this.rootView = rootView;
    this.llTabNav = llTabNav;
    this.llTitle = llTitle;
    this.rvPromotion = rvPromotion;
    this.srlPromotion = srlPromotion;
    this.tvMore = tvMore;
    this.tvUsername = tvUsername;
    this.vpActivity = vpActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and a non-null parent only supplies layout params. The check below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup exits with id set to that lookup's ID. For example, if only
    // vp_activity is missing, all six earlier lookups succeed and the message names vp_activity.
    missingId: {
      id = R.id.ll_tab_nav;
      TabNavView llTabNav = rootView.findViewById(id);
      if (llTabNav == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_promotion;
      MyRecyclerViewForEmptyAndNoMore rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.srl_promotion;
      SmartRefreshLayout srlPromotion = rootView.findViewById(id);
      if (srlPromotion == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vp_activity;
      ViewPager vpActivity = rootView.findViewById(id);
      if (vpActivity == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top view to be one; this runs only
      // after all seven children were found.
      return new PromotionFmBinding((LinearLayout) rootView, llTabNav, llTitle, rvPromotion,
          srlPromotion, tvMore, tvUsername, vpActivity);
    }
    // The ID becomes its resource name, for example "com.valvavia.ds:id/vp_activity", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
