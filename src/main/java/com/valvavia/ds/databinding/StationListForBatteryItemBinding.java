/*
 * Builds a typed holder for the views of the station_list_for_battery_item layout, with one field
 * per view so callers can skip repeated lookups. The inflate methods create the view tree and pass
 * its root to bind. bind finds each child by id in a fixed order and hands them all to the private
 * constructor. The first lookup that returns null stops the search, and bind throws with that id's
 * resource name instead of returning a partly filled binding. All fields are final and set once.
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
import com.itheima.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout file R.layout.station_list_for_battery_item.
 */
public final class StationListForBatteryItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind sets it to the same object as llAll, because the layout's root is
   * that view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bound view for the iv_collect view.
   */
  @NonNull
  public final ImageView ivCollect;

  /**
   * The bound view for the ll_all view.
   */
  @NonNull
  public final LinearLayout llAll;

  /**
   * The bound view for the tv_nav view.
   */
  @NonNull
  public final TextView tvNav;

  /**
   * The bound view for the tv_parking view.
   */
  @NonNull
  public final TextView tvParking;

  /**
   * The bound view for the tv_station_address view.
   */
  @NonNull
  public final TextView tvStationAddress;

  /**
   * The bound view for the tv_station_battery view.
   */
  @NonNull
  public final TextView tvStationBattery;

  /**
   * The bound view for the tv_station_name view.
   */
  @NonNull
  public final TextView tvStationName;

  /**
   * The bound view for the tv_station_pic view.
   */
  @NonNull
  public final RoundedImageView tvStationPic;

  /**
   * The bound view for the tv_station_price view.
   */
  @NonNull
  public final TextView tvStationPrice;

  /**
   * The bound view for the wll_tag view.
   */
  @NonNull
  public final WarpLinearLayout wllTag;

  private StationListForBatteryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llAll, @NonNull TextView tvNav,
      @NonNull TextView tvParking, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationBattery, @NonNull TextView tvStationName,
      @NonNull RoundedImageView tvStationPic, @NonNull TextView tvStationPrice,
      @NonNull WarpLinearLayout wllTag) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llAll = llAll;
    this.tvNav = tvNav;
    this.tvParking = tvParking;
    this.tvStationAddress = tvStationAddress;
    this.tvStationBattery = tvStationBattery;
    this.tvStationName = tvStationName;
    this.tvStationPic = tvStationPic;
    this.tvStationPrice = tvStationPrice;
    this.wllTag = wllTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListForBatteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListForBatteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching here would
    // make inflate return the parent instead of the item root, so attaching is done below.
    View root = inflater.inflate(R.layout.station_list_for_battery_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListForBatteryItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed. For example, a layout lacking tv_parking ends here with id equal to R.id.tv_parking.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      // There is no lookup here because ll_all is the root view itself. This cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_battery;
      TextView tvStationBattery = rootView.findViewById(id);
      if (tvStationBattery == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_pic;
      RoundedImageView tvStationPic = rootView.findViewById(id);
      if (tvStationPic == null) {
        break missingId;
      }

      id = R.id.tv_station_price;
      TextView tvStationPrice = rootView.findViewById(id);
      if (tvStationPrice == null) {
        break missingId;
      }

      id = R.id.wll_tag;
      WarpLinearLayout wllTag = rootView.findViewById(id);
      if (wllTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their views.
      return new StationListForBatteryItemBinding((LinearLayout) rootView, ivCollect, llAll, tvNav,
          tvParking, tvStationAddress, tvStationBattery, tvStationName, tvStationPic,
          tvStationPrice, wllTag);
    }
    // Turns the failing numeric id into its resource name, so the exception message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
