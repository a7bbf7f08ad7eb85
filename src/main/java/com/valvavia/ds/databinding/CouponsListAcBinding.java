/*
 * Holds typed references to the views of the coupons_list_ac layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through inflate, which then calls
 * bind, or passes an already inflated root straight to bind. bind looks up each required id under
 * the root in a fixed order and wraps the include_title view in its own UtilTitleWhiteBinding. It
 * builds the object only when every lookup succeeds, and otherwise throws naming the first missing
 * id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CouponsListAcBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Not a view but a nested binding created from the include_title view, so that view's own
   * children are reached through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivFiller;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvPromotion;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvStation;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final SmartRefreshLayout slStation;

  @NonNull
  public final TextView tvFiller;

  @NonNull
  public final TextView tvFillerTip;

  @NonNull
  public final TextView tvFillerTip2;

  @NonNull
  public final TextView tvSunmit;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
   * can hold null.
   */
  private CouponsListAcBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRight,
      @NonNull DrawerLayout drawerLayout, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivFiller, @NonNull LinearLayout llContent,
      @NonNull MyListViewForEmptyAndNoMore lvPromotion,
      @NonNull MyListViewForEmptyAndNoMore lvStation, @NonNull SmartRefreshLayout slRefresh,
      @NonNull SmartRefreshLayout slStation, @NonNull TextView tvFiller,
      @NonNull TextView tvFillerTip, @NonNull TextView tvFillerTip2, @NonNull TextView tvSunmit,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.drawerLayout = drawerLayout;
    this.includeTitle = includeTitle;
    this.ivFiller = ivFiller;
    this.llContent = llContent;
    this.lvPromotion = lvPromotion;
    this.lvStation = lvStation;
    this.slRefresh = slRefresh;
    this.slStation = slStation;
    this.tvFiller = tvFiller;
    this.tvFillerTip = tvFillerTip;
    this.tvFillerTip2 = tvFillerTip2;
    this.tvSunmit = tvSunmit;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for the root from the parent while leaving it detached; attaching happens on the next line
    // instead, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.coupons_list_ac, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in the order below; for example, if ll_content is missing, the checks for
   * cl_right through iv_filler pass, id is left at R.id.ll_content, and lv_promotion and later
   * views are never looked up.
   */
  @NonNull
  public static CouponsListAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(R.id.cl_right);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before a missing iv_filler or later view could be reported.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_filler;
      ImageView ivFiller = rootView.findViewById(R.id.iv_filler);
      if (ivFiller == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_promotion;
      MyListViewForEmptyAndNoMore lvPromotion = rootView.findViewById(R.id.lv_promotion);
      if (lvPromotion == null) {
        break missingId;
      }

      id = R.id.lv_station;
      MyListViewForEmptyAndNoMore lvStation = rootView.findViewById(R.id.lv_station);
      if (lvStation == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = rootView.findViewById(R.id.sl_refresh);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(R.id.sl_station);
      if (slStation == null) {
        break missingId;
      }

      id = R.id.tv_filler;
      TextView tvFiller = rootView.findViewById(R.id.tv_filler);
      if (tvFiller == null) {
        break missingId;
      }

      id = R.id.tv_filler_tip;
      TextView tvFillerTip = rootView.findViewById(R.id.tv_filler_tip);
      if (tvFillerTip == null) {
        break missingId;
      }

      id = R.id.tv_filler_tip2;
      TextView tvFillerTip2 = rootView.findViewById(R.id.tv_filler_tip2);
      if (tvFillerTip2 == null) {
        break missingId;
      }

      id = R.id.tv_sunmit;
      TextView tvSunmit = rootView.findViewById(R.id.tv_sunmit);
      if (tvSunmit == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(R.id.v_line2);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here even though all children were found.
      return new CouponsListAcBinding((LinearLayout) rootView, clRight, drawerLayout,
          binding_includeTitle, ivFiller, llContent, lvPromotion, lvStation, slRefresh, slStation,
          tvFiller, tvFillerTip, tvFillerTip2, tvSunmit, vLine2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_sunmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
