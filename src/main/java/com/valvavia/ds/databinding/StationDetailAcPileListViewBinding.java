/*
 * Gives typed access to the station_detail_ac_pile_list_view layout: a filter container, three
 * CheckBoxWithTag views and a MyRecyclerViewForEmptyAndNoMore under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which resolves each child by ID. A missing child ends
 * binding with a NullPointerException instead of returning a partly filled object.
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
import com.valvavia.ds.util.viewGroup.CheckBoxWithTag;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;

public final class StationDetailAcPileListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPileFilter;

  /**
   * Held as the concrete MyRecyclerViewForEmptyAndNoMore class so its own methods can be called
   * without casting; a different view class under rv_pile makes bind fail with ClassCastException.
   */
  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvPile;

  @NonNull
  public final CheckBoxWithTag tvFastBtn;

  @NonNull
  public final CheckBoxWithTag tvIdleBtn;

  @NonNull
  public final CheckBoxWithTag tvSlowBtn;

  private StationDetailAcPileListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPileFilter, @NonNull MyRecyclerViewForEmptyAndNoMore rvPile,
      @NonNull CheckBoxWithTag tvFastBtn, @NonNull CheckBoxWithTag tvIdleBtn,
      @NonNull CheckBoxWithTag tvSlowBtn) {
    this.rootView = rootView;
    this.llPileFilter = llPileFilter;
    this.rvPile = rvPile;
    this.tvFastBtn = tvFastBtn;
    this.tvIdleBtn = tvIdleBtn;
    this.tvSlowBtn = tvSlowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailAcPileListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcPileListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned view as this layout's LinearLayout
    // root; letting the inflater attach would hand parent to bind instead.
    View root = inflater.inflate(R.layout.station_detail_ac_pile_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcPileListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so on a break id names the missing view; with only
    // tv_idle_btn absent, the first three lookups pass and the message names tv_idle_btn.
    missingId: {
      id = R.id.ll_pile_filter;
      LinearLayout llPileFilter = rootView.findViewById(id);
      if (llPileFilter == null) {
        break missingId;
      }

      id = R.id.rv_pile;
      MyRecyclerViewForEmptyAndNoMore rvPile = rootView.findViewById(id);
      if (rvPile == null) {
        break missingId;
      }

      id = R.id.tv_fast_btn;
      CheckBoxWithTag tvFastBtn = rootView.findViewById(id);
      if (tvFastBtn == null) {
        break missingId;
      }

      id = R.id.tv_idle_btn;
      CheckBoxWithTag tvIdleBtn = rootView.findViewById(id);
      if (tvIdleBtn == null) {
        break missingId;
      }

      id = R.id.tv_slow_btn;
      CheckBoxWithTag tvSlowBtn = rootView.findViewById(id);
      if (tvSlowBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root view itself to be
      // a LinearLayout.
      return new StationDetailAcPileListViewBinding((LinearLayout) rootView, llPileFilter, rvPile,
          tvFastBtn, tvIdleBtn, tvSlowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
