/*
 * Binds the station_detail_for_battery_ac layout: a LinearLayout root holding sixteen required
 * child views. They are a FrameLayout, an ImageView, a RoundedImageView, a ChargeStatusUtilsView
 * and twelve TextViews. Either inflate overload builds the hierarchy and hands it to bind. bind
 * resolves every child by ID in a fixed order and stops at the first one it cannot find; otherwise
 * it returns a holder whose final public fields replace repeated findViewById calls. bind alone
 * can also wrap a hierarchy inflated by other means, provided it carries all sixteen IDs.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.station.station.viewGroup.ChargeStatusUtilsView;
import com.itheima.roundedimageview.RoundedImageView;

public final class StationDetailForBatteryAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final TextView tvAddressIndex;

  @NonNull
  public final TextView tvAround;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPile;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationBattery;

  @NonNull
  public final TextView tvStationName;

  /**
   * Declared as RoundedImageView despite its tv prefix, matching the type bind looks up for
   * tv_station_pic.
   */
  @NonNull
  public final RoundedImageView tvStationPic;

  @NonNull
  public final TextView tvStationTag;

  /**
   * Assigned from findViewById, so a view with this ID but of another class makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ChargeStatusUtilsView vChargeStatus;

  private StationDetailForBatteryAcBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ibLeft, @NonNull TextView tvAddressIndex,
      @NonNull TextView tvAround, @NonNull TextView tvCenter, @NonNull TextView tvCollect,
      @NonNull TextView tvDetail, @NonNull TextView tvNav, @NonNull TextView tvPile,
      @NonNull TextView tvRight, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationBattery, @NonNull TextView tvStationName,
      @NonNull RoundedImageView tvStationPic, @NonNull TextView tvStationTag,
      @NonNull ChargeStatusUtilsView vChargeStatus) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ibLeft = ibLeft;
    this.tvAddressIndex = tvAddressIndex;
    this.tvAround = tvAround;
    this.tvCenter = tvCenter;
    this.tvCollect = tvCollect;
    this.tvDetail = tvDetail;
    this.tvNav = tvNav;
    this.tvPile = tvPile;
    this.tvRight = tvRight;
    this.tvStationAddress = tvStationAddress;
    this.tvStationBattery = tvStationBattery;
    this.tvStationName = tvStationName;
    this.tvStationPic = tvStationPic;
    this.tvStationTag = tvStationTag;
    this.vChargeStatus = vChargeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailForBatteryAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // LayoutParams derived from one until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailForBatteryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, and parent only shapes the LayoutParams here. The
    // explicit addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.station_detail_for_battery_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static StationDetailForBatteryAcBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups go in the order below, and the first break ends the search. If both fl_bottom and
      // v_charge_status were missing, the exception would name fl_bottom.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.tv_address_index;
      TextView tvAddressIndex = rootView.findViewById(id);
      if (tvAddressIndex == null) {
        break missingId;
      }

      id = R.id.tv_around;
      TextView tvAround = rootView.findViewById(id);
      if (tvAround == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_pile;
      TextView tvPile = rootView.findViewById(id);
      if (tvPile == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      id = R.id.tv_station_tag;
      TextView tvStationTag = rootView.findViewById(id);
      if (tvStationTag == null) {
        break missingId;
      }

      id = R.id.v_charge_status;
      ChargeStatusUtilsView vChargeStatus = rootView.findViewById(id);
      if (vChargeStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A hierarchy with all sixteen IDs but another
      // root class still fails, with ClassCastException instead of NullPointerException.
      return new StationDetailForBatteryAcBinding((LinearLayout) rootView, flBottom, ibLeft,
          tvAddressIndex, tvAround, tvCenter, tvCollect, tvDetail, tvNav, tvPile, tvRight,
          tvStationAddress, tvStationBattery, tvStationName, tvStationPic, tvStationTag,
          vChargeStatus);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
