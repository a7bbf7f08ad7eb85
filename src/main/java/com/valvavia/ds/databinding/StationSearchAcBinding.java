/*
 * Binds the station_search_ac layout: a LinearLayout root with an EditText, two ImageViews, a
 * ListView and two TextViews. inflate builds the tree, and bind resolves the six ids in the order
 * et_search, ib_left, ib_right, lv_history, tv_search_clean, tv_search_tip, stopping at the first
 * one that is absent. StationMapAcBinding also uses the ib_left and ib_right ids, but each bind
 * searches only its own root, so the lookups do not interfere.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class StationSearchAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  /**
   * bind only finds this ListView; it sets no adapter or data on it.
   */
  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView tvSearchClean;

  @NonNull
  public final TextView tvSearchTip;

  private StationSearchAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ibLeft, @NonNull ImageView ibRight, @NonNull ListView lvHistory,
      @NonNull TextView tvSearchClean, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.lvHistory = lvHistory;
    this.tvSearchClean = tvSearchClean;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationSearchAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationSearchAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because LayoutInflater returns the parent, not the new root, when asked
    // to attach, and bind must start from the root. The addView below does the attaching.
    View root = inflater.inflate(R.layout.station_search_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationSearchAcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If only tv_search_tip is missing, the first five lookups succeed, id ends at tv_search_tip,
    // and the thrown message names it. The views found before the failure are discarded.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageView ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = rootView.findViewById(id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_clean;
      TextView tvSearchClean = rootView.findViewById(id);
      if (tvSearchClean == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      return new StationSearchAcBinding((LinearLayout) rootView, etSearch, ibLeft, ibRight,
          lvHistory, tvSearchClean, tvSearchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
