/*
 * Typed holder for the station_map_tab_item layout: a LinearLayout root with an ImageView under
 * iv_collect, six TextViews and a WarpLinearLayout under wll_tag. inflate builds the tree, and
 * bind resolves the eight children by id in the order the fields are declared. Because bind throws
 * at the first missing id, a returned binding never holds a null field. The binding writes no text
 * or children into these views; callers fill them through the public fields.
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
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;

public final class StationMapTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvNavBt;

  @NonNull
  public final TextView tvStationAcpile;

  @NonNull
  public final TextView tvStationBatterypile;

  @NonNull
  public final TextView tvStationDcpile;

  @NonNull
  public final TextView tvStationFee;

  @NonNull
  public final TextView tvStationName;

  /**
   * The type of this container is fixed by the field. findViewById's result under wll_tag is cast
   * to WarpLinearLayout on assignment, so a different view class at that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout wllTag;

  private StationMapTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull TextView tvNavBt, @NonNull TextView tvStationAcpile,
      @NonNull TextView tvStationBatterypile, @NonNull TextView tvStationDcpile,
      @NonNull TextView tvStationFee, @NonNull TextView tvStationName,
      @NonNull WarpLinearLayout wllTag) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.tvNavBt = tvNavBt;
    this.tvStationAcpile = tvStationAcpile;
    this.tvStationBatterypile = tvStationBatterypile;
    this.tvStationDcpile = tvStationDcpile;
    this.tvStationFee = tvStationFee;
    this.tvStationName = tvStationName;
    this.wllTag = wllTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationMapTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationMapTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToRoot true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search from the wrong view. addView attaches
    // the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.station_map_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationMapTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Suppose a row layout lacks tv_station_fee. The first five lookups pass, id is left at
    // tv_station_fee, and the exception message names that resource; the lookups for
    // tv_station_name and wll_tag never run.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_nav_bt;
      TextView tvNavBt = rootView.findViewById(id);
      if (tvNavBt == null) {
        break missingId;
      }

      id = R.id.tv_station_acpile;
      TextView tvStationAcpile = rootView.findViewById(id);
      if (tvStationAcpile == null) {
        break missingId;
      }

      id = R.id.tv_station_batterypile;
      TextView tvStationBatterypile = rootView.findViewById(id);
      if (tvStationBatterypile == null) {
        break missingId;
      }

      id = R.id.tv_station_dcpile;
      TextView tvStationDcpile = rootView.findViewById(id);
      if (tvStationDcpile == null) {
        break missingId;
      }

      id = R.id.tv_station_fee;
      TextView tvStationFee = rootView.findViewById(id);
      if (tvStationFee == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.wll_tag;
      WarpLinearLayout wllTag = rootView.findViewById(id);
      if (wllTag == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups found a view. The cast of the root to
      // LinearLayout is the last check and throws ClassCastException for any other root type.
      return new StationMapTabItemBinding((LinearLayout) rootView, ivCollect, tvNavBt,
          tvStationAcpile, tvStationBatterypile, tvStationDcpile, tvStationFee, tvStationName,
          wllTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
