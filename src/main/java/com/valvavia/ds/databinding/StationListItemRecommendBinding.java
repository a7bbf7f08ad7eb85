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

/**
 * A view binding for the layout file R.layout.station_list_item_recommend.
 */
public final class StationListItemRecommendBinding implements ViewBinding {
  /**
   * The root is a LinearLayout that is also exposed as llAll, so getRoot() and llAll refer to the
   * same object.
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
   * The bound view for the tv_station_ac view.
   */
  @NonNull
  public final TextView tvStationAc;

  /**
   * The bound view for the tv_station_address view.
   */
  @NonNull
  public final TextView tvStationAddress;

  /**
   * The bound view for the tv_station_dc view.
   */
  @NonNull
  public final TextView tvStationDc;

  /**
   * The bound view for the tv_station_name view.
   */
  @NonNull
  public final TextView tvStationName;

  /**
   * The bound view for the tv_station_price view.
   */
  @NonNull
  public final TextView tvStationPrice;

  /**
   * The bound view for the tv_station_price_next view.
   */
  @NonNull
  public final TextView tvStationPriceNext;

  /**
   * The bound view for the tv_station_prixe_unit view.
   */
  @NonNull
  public final TextView tvStationPrixeUnit;

  /**
   * The bound view for the wll_tag view.
   */
  @NonNull
  public final WarpLinearLayout wllTag;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private StationListItemRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llAll, @NonNull TextView tvNav,
      @NonNull TextView tvParking, @NonNull TextView tvStationAc,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationDc,
      @NonNull TextView tvStationName, @NonNull TextView tvStationPrice,
      @NonNull TextView tvStationPriceNext, @NonNull TextView tvStationPrixeUnit,
      @NonNull WarpLinearLayout wllTag) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llAll = llAll;
    this.tvNav = tvNav;
    this.tvParking = tvParking;
    this.tvStationAc = tvStationAc;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDc = tvStationDc;
    this.tvStationName = tvStationName;
    this.tvStationPrice = tvStationPrice;
    this.tvStationPriceNext = tvStationPriceNext;
    this.tvStationPrixeUnit = tvStationPrixeUnit;
    this.wllTag = wllTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attachment is done by addView below, not
   * by the inflater, so the root keeps parent-built layout params and bind always receives the
   * item view.
   */
  @NonNull
  public static StationListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_list_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first missing one. Unlike the other station
   * list item layouts, there is no picture view here. Wrong view classes fail with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static StationListItemRecommendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still naming the failed lookup, which the throw below
    // reports.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      // ll_all is the root element, so it is cast from rootView rather than searched for. A
      // non-LinearLayout root throws ClassCastException here, before later lookups run.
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

      id = R.id.tv_station_price;
      TextView tvStationPrice = rootView.findViewById(id);
      if (tvStationPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_price_next;
      TextView tvStationPriceNext = rootView.findViewById(id);
      if (tvStationPriceNext == null) {
        break missingId;
      }

      // The field follows the id tv_station_prixe_unit exactly as spelled. The layout must declare
      // that same id or this lookup fails.
      id = R.id.tv_station_prixe_unit;
      TextView tvStationPrixeUnit = rootView.findViewById(id);
      if (tvStationPrixeUnit == null) {
        break missingId;
      }

      id = R.id.wll_tag;
      WarpLinearLayout wllTag = rootView.findViewById(id);
      if (wllTag == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. Many arguments share the TextView type, so their
      // order must match the constructor or views are silently bound to the wrong fields.
      return new StationListItemRecommendBinding((LinearLayout) rootView, ivCollect, llAll, tvNav,
          tvParking, tvStationAc, tvStationAddress, tvStationDc, tvStationName, tvStationPrice,
          tvStationPriceNext, tvStationPrixeUnit, wllTag);
    }
    // Maps the numeric id back to its resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
