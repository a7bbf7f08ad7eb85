/*
 * Gives the charging-order detail screen one typed reference per view, so callers avoid repeated
 * findViewById lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * id under that root in a fixed order, and either returns a new instance or throws on the first id
 * it cannot find. No other state is kept, so an instance stays usable as long as the view tree it
 * was built from.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * Typed handle to the views of the activity_order_detail_for_charge layout (the charging-order
 * detail screen). Each public field is set once, by bind, and none is ever null.
 */
public final class ActivityOrderDetailForChargeBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. getRoot hands it out so the caller
   * can give it to setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btRefresh;
  @NonNull
  public final Button btToPay;
  /**
   * chargeCostValue, chargePriceValue and serviceCostValue lack the tv prefix but are TextViews
   * like the tv fields. Each prefix follows its id name, not the view type.
   */
  @NonNull
  public final TextView chargeCostValue;
  @NonNull
  public final TextView chargePriceValue;
  /**
   * The only ImageView field. An ImageButton declared under iv_charge_no_value_copy would also
   * fit, since ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView ivChargeNoValueCopy;
  /**
   * The ll fields are typed LinearLayout, so callers can change visibility or add children without
   * casting. The layout must declare each of these ids on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llCouponInfo;
  @NonNull
  public final LinearLayout llFastCharge;
  @NonNull
  public final LinearLayout llFeeOfTimingLong;
  @NonNull
  public final LinearLayout llGroupName;
  /**
   * Field names follow their ids: underscores are removed and the next letter is upper-cased, so
   * ll_integral_info_0 becomes llIntegralInfo0. A digit is kept as it is.
   */
  @NonNull
  public final LinearLayout llIntegralInfo0;
  @NonNull
  public final LinearLayout llIntegralInfo1;
  @NonNull
  public final LinearLayout llLoadEnd;
  @NonNull
  public final LinearLayout llLoadEndPayType;
  @NonNull
  public final LinearLayout llPayType;
  @NonNull
  public final LinearLayout llPriceContainer;
  @NonNull
  public final LinearLayout llPriceDetail;
  @NonNull
  public final LinearLayout llSelectDiscount;
  @NonNull
  public final TextView serviceCostValue;
  @NonNull
  public final TextView tvBackForSpeedCharge;
  @NonNull
  public final TextView tvBackForSpeedChargeDesc;
  @NonNull
  public final TextView tvCarCardValue;
  @NonNull
  public final TextView tvChargeDevice;
  @NonNull
  public final TextView tvChargeDeviceValue;
  @NonNull
  public final TextView tvChargeGroupNameValue;
  @NonNull
  public final TextView tvChargeNoValue;
  @NonNull
  public final TextView tvChargeStationValue;
  @NonNull
  public final TextView tvCost;
  @NonNull
  public final TextView tvCostPayValue;
  @NonNull
  public final TextView tvDeductionDescStartForPaySuccess;
  @NonNull
  public final TextView tvDeductionValue;
  @NonNull
  public final TextView tvFeeTimeDetail;
  @NonNull
  public final TextView tvGetIntegralValue0;
  @NonNull
  public final TextView tvGetIntegralValue1;
  @NonNull
  public final TextView tvGroupPriceDesc;
  @NonNull
  public final TextView tvInvoiceDesc0;
  @NonNull
  public final TextView tvInvoiceDesc1;
  @NonNull
  public final TextView tvOrderNo;
  @NonNull
  public final TextView tvParkCostValue;
  @NonNull
  public final TextView tvParkPlaceValue;
  @NonNull
  public final TextView tvParkTimeEndValue;
  @NonNull
  public final TextView tvParkTimeStartValue;
  @NonNull
  public final TextView tvPayTip;
  @NonNull
  public final TextView tvPayType0;
  @NonNull
  public final TextView tvPayType1;
  @NonNull
  public final TextView tvPayTypeTitle1;
  @NonNull
  public final TextView tvPayValue;
  @NonNull
  public final TextView tvPriceRule;
  @NonNull
  public final TextView tvSpeedChargeAmoutDesc;
  @NonNull
  public final TextView tvStopChargeType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are matched by position, and most share the type TextView or LinearLayout. If the
   * parameters are reordered without reordering bind's call, the code still compiles but wires
   * fields to the wrong views.
   */
  private ActivityOrderDetailForChargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRefresh,
      @NonNull Button btToPay,
      @NonNull TextView chargeCostValue,
      @NonNull TextView chargePriceValue,
      @NonNull ImageView ivChargeNoValueCopy,
      @NonNull LinearLayout llCouponInfo,
      @NonNull LinearLayout llFastCharge,
      @NonNull LinearLayout llFeeOfTimingLong,
      @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llIntegralInfo0,
      @NonNull LinearLayout llIntegralInfo1,
      @NonNull LinearLayout llLoadEnd,
      @NonNull LinearLayout llLoadEndPayType,
      @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPriceContainer,
      @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llSelectDiscount,
      @NonNull TextView serviceCostValue,
      @NonNull TextView tvBackForSpeedCharge,
      @NonNull TextView tvBackForSpeedChargeDesc,
      @NonNull TextView tvCarCardValue,
      @NonNull TextView tvChargeDevice,
      @NonNull TextView tvChargeDeviceValue,
      @NonNull TextView tvChargeGroupNameValue,
      @NonNull TextView tvChargeNoValue,
      @NonNull TextView tvChargeStationValue,
      @NonNull TextView tvCost,
      @NonNull TextView tvCostPayValue,
      @NonNull TextView tvDeductionDescStartForPaySuccess,
      @NonNull TextView tvDeductionValue,
      @NonNull TextView tvFeeTimeDetail,
      @NonNull TextView tvGetIntegralValue0,
      @NonNull TextView tvGetIntegralValue1,
      @NonNull TextView tvGroupPriceDesc,
      @NonNull TextView tvInvoiceDesc0,
      @NonNull TextView tvInvoiceDesc1,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvParkCostValue,
      @NonNull TextView tvParkPlaceValue,
      @NonNull TextView tvParkTimeEndValue,
      @NonNull TextView tvParkTimeStartValue,
      @NonNull TextView tvPayTip,
      @NonNull TextView tvPayType0,
      @NonNull TextView tvPayType1,
      @NonNull TextView tvPayTypeTitle1,
      @NonNull TextView tvPayValue,
      @NonNull TextView tvPriceRule,
      @NonNull TextView tvSpeedChargeAmoutDesc,
      @NonNull TextView tvStopChargeType) {
    // Only stores references; no view is read or changed while the object is built.
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.btToPay = btToPay;
    this.chargeCostValue = chargeCostValue;
    this.chargePriceValue = chargePriceValue;
    this.ivChargeNoValueCopy = ivChargeNoValueCopy;
    this.llCouponInfo = llCouponInfo;
    this.llFastCharge = llFastCharge;
    this.llFeeOfTimingLong = llFeeOfTimingLong;
    this.llGroupName = llGroupName;
    this.llIntegralInfo0 = llIntegralInfo0;
    this.llIntegralInfo1 = llIntegralInfo1;
    this.llLoadEnd = llLoadEnd;
    this.llLoadEndPayType = llLoadEndPayType;
    this.llPayType = llPayType;
    this.llPriceContainer = llPriceContainer;
    this.llPriceDetail = llPriceDetail;
    this.llSelectDiscount = llSelectDiscount;
    this.serviceCostValue = serviceCostValue;
    this.tvBackForSpeedCharge = tvBackForSpeedCharge;
    this.tvBackForSpeedChargeDesc = tvBackForSpeedChargeDesc;
    this.tvCarCardValue = tvCarCardValue;
    this.tvChargeDevice = tvChargeDevice;
    this.tvChargeDeviceValue = tvChargeDeviceValue;
    this.tvChargeGroupNameValue = tvChargeGroupNameValue;
    this.tvChargeNoValue = tvChargeNoValue;
    this.tvChargeStationValue = tvChargeStationValue;
    this.tvCost = tvCost;
    this.tvCostPayValue = tvCostPayValue;
    this.tvDeductionDescStartForPaySuccess = tvDeductionDescStartForPaySuccess;
    this.tvDeductionValue = tvDeductionValue;
    this.tvFeeTimeDetail = tvFeeTimeDetail;
    this.tvGetIntegralValue0 = tvGetIntegralValue0;
    this.tvGetIntegralValue1 = tvGetIntegralValue1;
    this.tvGroupPriceDesc = tvGroupPriceDesc;
    this.tvInvoiceDesc0 = tvInvoiceDesc0;
    this.tvInvoiceDesc1 = tvInvoiceDesc1;
    this.tvOrderNo = tvOrderNo;
    this.tvParkCostValue = tvParkCostValue;
    this.tvParkPlaceValue = tvParkPlaceValue;
    this.tvParkTimeEndValue = tvParkTimeEndValue;
    this.tvParkTimeStartValue = tvParkTimeStartValue;
    this.tvPayTip = tvPayTip;
    this.tvPayType0 = tvPayType0;
    this.tvPayType1 = tvPayType1;
    this.tvPayTypeTitle1 = tvPayTypeTitle1;
    this.tvPayValue = tvPayValue;
    this.tvPriceRule = tvPriceRule;
    this.tvSpeedChargeAmoutDesc = tvSpeedChargeAmoutDesc;
    this.tvStopChargeType = tvStopChargeType;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get layout methods without a
   * cast. It is the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height have no container to
   * build LayoutParams from. This form suits setContentView, which supplies its own.
   */
  @NonNull
  public static ActivityOrderDetailForChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailForChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root. With true it would
    // return the parent, and bind would then search and cast the wrong view. The parent is still
    // passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_order_detail_for_charge, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception comes after the
    // root has already joined the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and throws a NullPointerException naming the first
   * one missing.
   */
  @NonNull
  public static ActivityOrderDetailForChargeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // exactly the view that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below, and only the
    // final return leaves the method normally. Lookups stop at the first miss, so any later
    // missing id is reported only once the earlier one is fixed.
    missingId: {
      id = R.id.bt_refresh;
      // findViewById checks rootView itself first, then its descendants, and its result is cast to
      // the declared type on assignment. A view of another class under this id throws
      // ClassCastException here, not the missing-view error.
      Button btRefresh = rootView.findViewById(id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.bt_to_pay;
      Button btToPay = rootView.findViewById(id);
      if (btToPay == null) {
        break missingId;
      }

      id = R.id.charge_cost_value;
      TextView chargeCostValue = rootView.findViewById(id);
      if (chargeCostValue == null) {
        break missingId;
      }

      id = R.id.charge_price_value;
      TextView chargePriceValue = rootView.findViewById(id);
      if (chargePriceValue == null) {
        break missingId;
      }

      // Same pattern for every lookup that follows: set id, look it up, break on null. Keep this
      // order when adding a view so the error message stays accurate.
      id = R.id.iv_charge_no_value_copy;
      ImageView ivChargeNoValueCopy = rootView.findViewById(id);
      if (ivChargeNoValueCopy == null) {
        break missingId;
      }

      // The first LinearLayout lookup. From here to ll_select_discount the cast needs a
      // LinearLayout or a subclass.
      id = R.id.ll_coupon_info;
      LinearLayout llCouponInfo = rootView.findViewById(id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.ll_fast_charge;
      LinearLayout llFastCharge = rootView.findViewById(id);
      if (llFastCharge == null) {
        break missingId;
      }

      id = R.id.ll_fee_of_timing_long;
      LinearLayout llFeeOfTimingLong = rootView.findViewById(id);
      if (llFeeOfTimingLong == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_integral_info_0;
      LinearLayout llIntegralInfo0 = rootView.findViewById(id);
      if (llIntegralInfo0 == null) {
        break missingId;
      }

      id = R.id.ll_integral_info_1;
      LinearLayout llIntegralInfo1 = rootView.findViewById(id);
      if (llIntegralInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_load_end;
      LinearLayout llLoadEnd = rootView.findViewById(id);
      if (llLoadEnd == null) {
        break missingId;
      }

      id = R.id.ll_load_end_pay_type;
      LinearLayout llLoadEndPayType = rootView.findViewById(id);
      if (llLoadEndPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_select_discount;
      LinearLayout llSelectDiscount = rootView.findViewById(id);
      if (llSelectDiscount == null) {
        break missingId;
      }

      // From here to the end every lookup is cast to TextView. Any TextView subclass under these
      // ids passes, a Button or an EditText included.
      id = R.id.service_cost_value;
      TextView serviceCostValue = rootView.findViewById(id);
      if (serviceCostValue == null) {
        break missingId;
      }

      id = R.id.tv_back_for_speed_charge;
      TextView tvBackForSpeedCharge = rootView.findViewById(id);
      if (tvBackForSpeedCharge == null) {
        break missingId;
      }

      id = R.id.tv_back_for_speed_charge_desc;
      TextView tvBackForSpeedChargeDesc = rootView.findViewById(id);
      if (tvBackForSpeedChargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_card_value;
      TextView tvCarCardValue = rootView.findViewById(id);
      if (tvCarCardValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_device;
      TextView tvChargeDevice = rootView.findViewById(id);
      if (tvChargeDevice == null) {
        break missingId;
      }

      id = R.id.tv_charge_device_value;
      TextView tvChargeDeviceValue = rootView.findViewById(id);
      if (tvChargeDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_group_name_value;
      TextView tvChargeGroupNameValue = rootView.findViewById(id);
      if (tvChargeGroupNameValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_no_value;
      TextView tvChargeNoValue = rootView.findViewById(id);
      if (tvChargeNoValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_value;
      TextView tvChargeStationValue = rootView.findViewById(id);
      if (tvChargeStationValue == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_pay_value;
      TextView tvCostPayValue = rootView.findViewById(id);
      if (tvCostPayValue == null) {
        break missingId;
      }

      id = R.id.tv_deduction_desc_start_for_pay_success;
      TextView tvDeductionDescStartForPaySuccess = rootView.findViewById(id);
      if (tvDeductionDescStartForPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_deduction_value;
      TextView tvDeductionValue = rootView.findViewById(id);
      if (tvDeductionValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_time_detail;
      TextView tvFeeTimeDetail = rootView.findViewById(id);
      if (tvFeeTimeDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_integral_value_0;
      TextView tvGetIntegralValue0 = rootView.findViewById(id);
      if (tvGetIntegralValue0 == null) {
        break missingId;
      }

      id = R.id.tv_get_integral_value_1;
      TextView tvGetIntegralValue1 = rootView.findViewById(id);
      if (tvGetIntegralValue1 == null) {
        break missingId;
      }

      id = R.id.tv_group_price_desc;
      TextView tvGroupPriceDesc = rootView.findViewById(id);
      if (tvGroupPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_invoice_desc_0;
      TextView tvInvoiceDesc0 = rootView.findViewById(id);
      if (tvInvoiceDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_desc_1;
      TextView tvInvoiceDesc1 = rootView.findViewById(id);
      if (tvInvoiceDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_park_cost_value;
      TextView tvParkCostValue = rootView.findViewById(id);
      if (tvParkCostValue == null) {
        break missingId;
      }

      id = R.id.tv_park_place_value;
      TextView tvParkPlaceValue = rootView.findViewById(id);
      if (tvParkPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_park_time_end_value;
      TextView tvParkTimeEndValue = rootView.findViewById(id);
      if (tvParkTimeEndValue == null) {
        break missingId;
      }

      id = R.id.tv_park_time_start_value;
      TextView tvParkTimeStartValue = rootView.findViewById(id);
      if (tvParkTimeStartValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = rootView.findViewById(id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_0;
      TextView tvPayType0 = rootView.findViewById(id);
      if (tvPayType0 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_1;
      TextView tvPayType1 = rootView.findViewById(id);
      if (tvPayType1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title_1;
      TextView tvPayTypeTitle1 = rootView.findViewById(id);
      if (tvPayTypeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = rootView.findViewById(id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_price_rule;
      TextView tvPriceRule = rootView.findViewById(id);
      if (tvPriceRule == null) {
        break missingId;
      }

      id = R.id.tv_speed_charge_amout_desc;
      TextView tvSpeedChargeAmoutDesc = rootView.findViewById(id);
      if (tvSpeedChargeAmoutDesc == null) {
        break missingId;
      }

      id = R.id.tv_stop_charge_type;
      TextView tvStopChargeType = rootView.findViewById(id);
      if (tvStopChargeType == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The root is cast only now, so a root that is
      // not a LinearLayout fails here with ClassCastException even though every id was found.
      return new ActivityOrderDetailForChargeBinding((LinearLayout) rootView, btRefresh, btToPay, chargeCostValue, chargePriceValue, ivChargeNoValueCopy, llCouponInfo, llFastCharge, llFeeOfTimingLong, llGroupName, llIntegralInfo0, llIntegralInfo1, llLoadEnd, llLoadEndPayType, llPayType, llPriceContainer, llPriceDetail, llSelectDiscount, serviceCostValue, tvBackForSpeedCharge, tvBackForSpeedChargeDesc, tvCarCardValue, tvChargeDevice, tvChargeDeviceValue, tvChargeGroupNameValue, tvChargeNoValue, tvChargeStationValue, tvCost, tvCostPayValue, tvDeductionDescStartForPaySuccess, tvDeductionValue, tvFeeTimeDetail, tvGetIntegralValue0, tvGetIntegralValue1, tvGroupPriceDesc, tvInvoiceDesc0, tvInvoiceDesc1, tvOrderNo, tvParkCostValue, tvParkPlaceValue, tvParkTimeEndValue, tvParkTimeStartValue, tvPayTip, tvPayType0, tvPayType1, tvPayTypeTitle1, tvPayValue, tvPriceRule, tvSpeedChargeAmoutDesc, tvStopChargeType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for example one ending in id/bt_to_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
