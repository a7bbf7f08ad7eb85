/*
 * Binds the station_nearby_list_ac screen: a LinearLayout root with an ImageView under iv_left, a
 * MyRecyclerViewForEmptyAndNoMore under rl_station and a TextView under tv_center. Every inflate
 * path ends in bind, which looks up those three ids in that order and throws on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;

public final class StationNearbyListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Typed as MyRecyclerViewForEmptyAndNoMore. findViewById's result is cast to this type on
   * assignment in bind, so a view of another class under rl_station throws ClassCastException.
   */
  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlStation;

  @NonNull
  public final TextView tvCenter;

  private StationNearbyListAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlStation, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlStation = rlStation;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationNearbyListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationNearbyListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params. addView then
    // attaches it, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.station_nearby_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationNearbyListAcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_station;
      MyRecyclerViewForEmptyAndNoMore rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast is the final check on
      // the root's type.
      return new StationNearbyListAcBinding((LinearLayout) rootView, ivLeft, rlStation, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
