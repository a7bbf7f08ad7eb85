/*
 * Binds the station_ac_search_result_list layout, with a LinearLayout root, to a custom recycler
 * view, a refresh layout and a title text view. inflate creates the tree and passes it to bind.
 * bind checks the three ids in order and throws naming the first one missing. A returned instance
 * therefore has all three fields set.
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

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StationAcSearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlStation;

  @NonNull
  public final SmartRefreshLayout slStation;

  @NonNull
  public final TextView tvTitle;

  private StationAcSearchResultListBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlStation, @NonNull SmartRefreshLayout slStation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlStation = rlStation;
    this.slStation = slStation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationAcSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationAcSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout's own root; the parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.station_ac_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationAcSearchResultListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // The order here fixes which id is reported when several are missing. If both rl_station and
    // tv_title are absent, the first check breaks and only rl_station is named.
    missingId: {
      id = R.id.rl_station;
      MyRecyclerViewForEmptyAndNoMore rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(id);
      if (slStation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new StationAcSearchResultListBinding((LinearLayout) rootView, rlStation, slStation,
          tvTitle);
    }
    // getResourceName converts the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
