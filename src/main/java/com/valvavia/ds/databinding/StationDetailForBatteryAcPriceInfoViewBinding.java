/*
 * Binds the station_detail_for_battery_ac_price_info_view layout, whose ScrollView root contains
 * nine required views. They are a LineChart from MPAndroidChart, two LinearLayouts, five TextViews
 * and a WarpLinearLayout. inflate builds the tree and passes it to bind. bind resolves each ID in
 * a fixed order and throws on the first absent one; otherwise it returns a holder with final
 * fields.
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

public final class StationDetailForBatteryAcPriceInfoViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LineChart lc1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDesc;

  @NonNull
  public final TextView tvCouponsDesc;

  @NonNull
  public final TextView tvNearbyCharge;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvToCoupons;

  @NonNull
  public final WarpLinearLayout wllTag0;

  private StationDetailForBatteryAcPriceInfoViewBinding(@NonNull ScrollView rootView,
      @NonNull LineChart lc1, @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceDesc,
      @NonNull TextView tvCouponsDesc, @NonNull TextView tvNearbyCharge,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvServicePhone,
      @NonNull TextView tvToCoupons, @NonNull WarpLinearLayout wllTag0) {
    this.rootView = rootView;
    this.lc1 = lc1;
    this.llPrice = llPrice;
    this.llPriceDesc = llPriceDesc;
    this.tvCouponsDesc = tvCouponsDesc;
    this.tvNearbyCharge = tvNearbyCharge;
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
  public static StationDetailForBatteryAcPriceInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailForBatteryAcPriceInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. attachToParent true requires parent to be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.station_detail_for_battery_ac_price_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailForBatteryAcPriceInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // lc_1 is tried first and wll_tag_0 last. When several are missing, the earliest in this
      // sequence is the one reported.
      id = R.id.lc_1;
      LineChart lc1 = rootView.findViewById(id);
      if (lc1 == null) {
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

      // R.id.tv_price_desc is the same ID used by station_detail_ac_price_item, but this lookup
      // only searches this root's tree.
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

      id = R.id.wll_tag_0;
      // The result is cast to WarpLinearLayout by assignment, so a view with this ID of a
      // different class throws ClassCastException instead of reaching the break.
      WarpLinearLayout wllTag0 = rootView.findViewById(id);
      if (wllTag0 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even though all nine
      // children were found.
      return new StationDetailForBatteryAcPriceInfoViewBinding((ScrollView) rootView, lc1, llPrice,
          llPriceDesc, tvCouponsDesc, tvNearbyCharge, tvPriceDesc, tvServicePhone, tvToCoupons,
          wllTag0);
    }
    // id holds the ID of the lookup that failed. For a missing tv_service_phone, the message ends
    // with that resource's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
