/*
 * Maps the station_detail_ac layout to seventeen typed child views plus its LinearLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which checks every child in a fixed order and
 * calls the private constructor only when all of them were found. The fields are final and set
 * once, so a binding keeps pointing at the same view objects for the life of the root.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class StationDetailAcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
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
  public final TextView tvStationAc;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDc;

  @NonNull
  public final TextView tvStationName;

  /**
   * Declared as RoundedImageView, not TextView, so bind requires the view under tv_station_pic to
   * be of that class.
   */
  @NonNull
  public final RoundedImageView tvStationPic;

  @NonNull
  public final TextView tvStationTag;

  /**
   * findViewById is generic, so assigning its result to this type casts it; a view of another
   * class under v_charge_status makes bind throw ClassCastException.
   */
  @NonNull
  public final ChargeStatusUtilsView vChargeStatus;

  private StationDetailAcBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull ImageView ibLeft, @NonNull TextView tvAddressIndex, @NonNull TextView tvAround,
      @NonNull TextView tvCenter, @NonNull TextView tvCollect, @NonNull TextView tvDetail,
      @NonNull TextView tvNav, @NonNull TextView tvPile, @NonNull TextView tvRight,
      @NonNull TextView tvStationAc, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationDc, @NonNull TextView tvStationName,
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
    this.tvStationAc = tvStationAc;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDc = tvStationDc;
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
  public static StationDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_detail_ac, parent, false);
    if (attachToParent) {
      // Attaching here instead of passing true to the inflater matters because the inflater would
      // then return parent, and bind would receive the parent rather than this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      // Lookups run in this order; if both fl_bottom and tv_nav were missing, id would stop at
      // R.id.fl_bottom and only that name would be reported.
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

      id = R.id.tv_station_ac;
      TextView tvStationAc = rootView.findViewById(id);
      if (tvStationAc == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_dc;
      TextView tvStationDc = rootView.findViewById(id);
      if (tvStationDc == null) {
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

      // This is the last check, so getting past it means all seventeen lookups returned non-null
      // views.
      id = R.id.v_charge_status;
      ChargeStatusUtilsView vChargeStatus = rootView.findViewById(id);
      if (vChargeStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; calling bind on any other root type throws
      // ClassCastException here, after all the children were found.
      return new StationDetailAcBinding((LinearLayout) rootView, flBottom, ibLeft, tvAddressIndex,
          tvAround, tvCenter, tvCollect, tvDetail, tvNav, tvPile, tvRight, tvStationAc,
          tvStationAddress, tvStationDc, tvStationName, tvStationPic, tvStationTag, vChargeStatus);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
