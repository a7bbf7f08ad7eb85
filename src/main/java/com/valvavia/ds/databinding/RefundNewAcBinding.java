/*
 * Binds the refund_new_ac layout: a ConstraintLayout root with a confirm button, a bottom
 * ConstraintLayout, a centre Guideline, the title include, a MyListViewForEmptyAndNoMore inside a
 * SmartRefreshLayout, two tip TextViews and a divider. inflate creates the tree, and bind walks
 * the ids in a fixed order. bind either constructs the binding with all nine children or throws a
 * NullPointerException built from the first missing id's resource name.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefundNewAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A Guideline is bound like any other child, so removing it from the layout makes bind fail even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvCharge;

  @NonNull
  public final SmartRefreshLayout slCharge;

  @NonNull
  public final TextView tvBottomTip1;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final View vLine0;

  private RefundNewAcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull ConstraintLayout clBottom, @NonNull Guideline glCenter,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvCharge, @NonNull SmartRefreshLayout slCharge,
      @NonNull TextView tvBottomTip1, @NonNull TextView tvBottomTip2, @NonNull View vLine0) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.clBottom = clBottom;
    this.glCenter = glCenter;
    this.includeTitle = includeTitle;
    this.lvCharge = lvCharge;
    this.slCharge = slCharge;
    this.tvBottomTip1 = tvBottomTip1;
    this.tvBottomTip2 = tvBottomTip2;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundNewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundNewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_new_ac, parent, false);
    // Attachment is done here rather than by the inflater so the return value stays the layout
    // root; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundNewAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = (Guideline) rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created at this point, before the later children are checked.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_charge;
      // Each cast trusts the view under that id to have the declared type; a mismatch throws
      // ClassCastException rather than the missing-view error.
      MyListViewForEmptyAndNoMore lvCharge = (MyListViewForEmptyAndNoMore) rootView.findViewById(id);
      if (lvCharge == null) {
        break missingId;
      }

      id = R.id.sl_charge;
      SmartRefreshLayout slCharge = (SmartRefreshLayout) rootView.findViewById(id);
      if (slCharge == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip1;
      TextView tvBottomTip1 = (TextView) rootView.findViewById(id);
      if (tvBottomTip1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip2;
      TextView tvBottomTip2 = (TextView) rootView.findViewById(id);
      if (tvBottomTip2 == null) {
        break missingId;
      }

      // This layout uses the id v_line0, so the lookup must match that spelling in refund_new_ac.
      id = R.id.v_line0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new RefundNewAcBinding((ConstraintLayout) rootView, btSure, clBottom, glCenter,
          binding_includeTitle, lvCharge, slCharge, tvBottomTip1, tvBottomTip2, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
