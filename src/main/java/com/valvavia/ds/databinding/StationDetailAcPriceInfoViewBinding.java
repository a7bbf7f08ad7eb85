/*
 * Binds the station_detail_ac_price_info_view layout, whose root is a ScrollView rather than a
 * LinearLayout, to fourteen typed child views that include a LineChart and a WarpLinearLayout. The
 * flow matches the other bindings: inflate creates the tree, bind finds each child by ID in a
 * fixed order, and the private constructor stores the results. A missing child ends binding with a
 * NullPointerException naming its resource, so an instance with null fields is never returned.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;

public final class StationDetailAcPriceInfoViewBinding implements ViewBinding {
  /**
   * Typed as ScrollView, and getRoot returns that type, so callers can scroll it directly; bind
   * throws ClassCastException if the root it receives is not a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The MPAndroidChart LineChart class; bind requires the view under lc_1 to be that class or a
   * subclass of it.
   */
  @NonNull
  public final LineChart lc1;

  @NonNull
  public final LinearLayout llChartsLines;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDesc;

  @NonNull
  public final LinearLayout llSaleActivity;

  @NonNull
  public final TextView tvCouponsDesc;

  @NonNull
  public final TextView tvNearbyCharge;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvToCoupons;

  @NonNull
  public final WarpLinearLayout wllTag0;

  /**
   * Private, so instances exist only through bind, and every argument has already passed a null
   * check.
   */
  private StationDetailAcPriceInfoViewBinding(@NonNull ScrollView rootView, @NonNull LineChart lc1,
      @NonNull LinearLayout llChartsLines, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceDesc, @NonNull LinearLayout llSaleActivity,
      @NonNull TextView tvCouponsDesc, @NonNull TextView tvNearbyCharge, @NonNull TextView tvOpening,
      @NonNull TextView tvParking, @NonNull TextView tvPayType, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvServicePhone, @NonNull TextView tvToCoupons,
      @NonNull WarpLinearLayout wllTag0) {
    this.rootView = rootView;
    this.lc1 = lc1;
    this.llChartsLines = llChartsLines;
    this.llPrice = llPrice;
    this.llPriceDesc = llPriceDesc;
    this.llSaleActivity = llSaleActivity;
    this.tvCouponsDesc = tvCouponsDesc;
    this.tvNearbyCharge = tvNearbyCharge;
    this.tvOpening = tvOpening;
    this.tvParking = tvParking;
    this.tvPayType = tvPayType;
    this.tvPriceDesc = tvPriceDesc;
    this.tvServicePhone = tvServicePhone;
    this.tvToCoupons = tvToCoupons;
    this.wllTag0 = wllTag0;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailAcPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcPriceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done afterwards by addView, bind always gets the ScrollView itself;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.station_detail_ac_price_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcPriceInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lc_1 is missing, the very first check breaks with id still equal to R.id.lc_1, and the
    // other thirteen lookups never run.
    missingId: {
      id = R.id.lc_1;
      LineChart lc1 = rootView.findViewById(id);
      if (lc1 == null) {
        break missingId;
      }

      id = R.id.ll_charts_lines;
      LinearLayout llChartsLines = rootView.findViewById(id);
      if (llChartsLines == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_desc;
      LinearLayout llPriceDesc = rootView.findViewById(id);
      if (llPriceDesc == null) {
        break missingId;
      }

      id = R.id.ll_sale_activity;
      LinearLayout llSaleActivity = rootView.findViewById(id);
      if (llSaleActivity == null) {
        break missingId;
      }

      id = R.id.tv_coupons_desc;
      TextView tvCouponsDesc = rootView.findViewById(id);
      if (tvCouponsDesc == null) {
        break missingId;
      }

      id = R.id.tv_nearby_charge;
      TextView tvNearbyCharge = rootView.findViewById(id);
      if (tvNearbyCharge == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = rootView.findViewById(id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = rootView.findViewById(id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_to_coupons;
      TextView tvToCoupons = rootView.findViewById(id);
      if (tvToCoupons == null) {
        break missingId;
      }

      // wll_tag_0 is the last lookup, so getting past it means all fourteen children were found
      // and the constructor may run.
      id = R.id.wll_tag_0;
      WarpLinearLayout wllTag0 = rootView.findViewById(id);
      if (wllTag0 == null) {
        break missingId;
      }

      // The ScrollView cast is the last point where bind can fail, and it runs only after all the
      // children are found.
      return new StationDetailAcPriceInfoViewBinding((ScrollView) rootView, lc1, llChartsLines,
          llPrice, llPriceDesc, llSaleActivity, tvCouponsDesc, tvNearbyCharge, tvOpening, tvParking,
          tvPayType, tvPriceDesc, tvServicePhone, tvToCoupons, wllTag0);
    }
    // getResourceName resolves id to its package:type/entry name; an ID unknown to these resources
    // would throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
