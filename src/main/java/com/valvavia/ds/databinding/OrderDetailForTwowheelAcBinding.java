/*
 * Holds typed references to the views of the order_detail_for_twowheel_ac layout, rooted at a
 * ConstraintLayout. These include two Guidelines, a plain View and a nested UtilTitleWhiteBinding
 * for the include_title view. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks twenty-seven IDs one after another and either builds the binding or throws a
 * NullPointerException for the first ID it cannot find. The included title is bound by
 * UtilTitleWhiteBinding.bind within the same pass, before the remaining lookups run.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * Created only through bind; the private constructor takes the root plus all twenty-seven child
 * references in field order.
 */
public final class OrderDetailForTwowheelAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  /**
   * Guidelines are views in the hierarchy, so bind finds them by ID like the text views even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  /**
   * Not a view but a nested binding built from the view found under include_title, so the title's
   * children are reached through its fields.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvBaseData;

  @NonNull
  public final TextView tvChargeNo;

  @NonNull
  public final TextView tvChargePower;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndreason;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  /**
   * Maps to tv_item_1_1, and tvItem12 maps to tv_item_1_2. The field names drop the underscores,
   * so these are not items eleven and twelve.
   */
  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem12;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Typed as plain View, so any view class carrying v_item_line satisfies bind.
   */
  @NonNull
  public final View vItemLine;

  private OrderDetailForTwowheelAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseInfo, @NonNull Guideline gLine1, @NonNull Guideline gLine2,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvBaseData,
      @NonNull TextView tvChargeNo, @NonNull TextView tvChargePower, @NonNull TextView tvChargeTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndreason, @NonNull TextView tvEquipment,
      @NonNull TextView tvFeeDetail, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem11, @NonNull TextView tvItem12, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPay, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvStartTime, @NonNull TextView tvStationName,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.clBaseInfo = clBaseInfo;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.tvBaseData = tvBaseData;
    this.tvChargeNo = tvChargeNo;
    this.tvChargePower = tvChargePower;
    this.tvChargeTime = tvChargeTime;
    this.tvEndTime = tvEndTime;
    this.tvEndreason = tvEndreason;
    this.tvEquipment = tvEquipment;
    this.tvFeeDetail = tvFeeDetail;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem11 = tvItem11;
    this.tvItem12 = tvItem12;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailForTwowheelAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailForTwowheelAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that a given parent only supplies layout params. The check
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_for_twowheel_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailForTwowheelAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in a fixed order and the first null breaks out, so only one missing ID is
    // ever reported. If both tv_order_no and tv_pay are absent, the message names tv_order_no
    // because it is checked first.
    missingId: {
      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = rootView.findViewById(id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because only its presence is checked here; the nested binding on
      // the next step reaches the title's own views.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything UtilTitleWhiteBinding.bind throws for the
      // included layout surfaces ahead of any missing ID further down this list.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_base_data;
      TextView tvBaseData = rootView.findViewById(id);
      if (tvBaseData == null) {
        break missingId;
      }

      id = R.id.tv_charge_no;
      TextView tvChargeNo = rootView.findViewById(id);
      if (tvChargeNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_power;
      TextView tvChargePower = rootView.findViewById(id);
      if (tvChargePower == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = rootView.findViewById(id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_endreason;
      TextView tvEndreason = rootView.findViewById(id);
      if (tvEndreason == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = rootView.findViewById(id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail;
      TextView tvFeeDetail = rootView.findViewById(id);
      if (tvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_1_1;
      TextView tvItem11 = rootView.findViewById(id);
      if (tvItem11 == null) {
        break missingId;
      }

      id = R.id.tv_item_1_2;
      TextView tvItem12 = rootView.findViewById(id);
      if (tvItem12 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = rootView.findViewById(id);
      if (vItemLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. The nested binding
      // is stored in place of the raw include_title view.
      return new OrderDetailForTwowheelAcBinding((ConstraintLayout) rootView, clBaseInfo, gLine1,
          gLine2, binding_includeTitle, tvBaseData, tvChargeNo, tvChargePower, tvChargeTime,
          tvEndTime, tvEndreason, tvEquipment, tvFeeDetail, tvItem0, tvItem1, tvItem11, tvItem12,
          tvItem2, tvItem3, tvItem4, tvItem5, tvOrderNo, tvPay, tvPayMoney, tvPayType, tvStartTime,
          tvStationName, vItemLine);
    }
    // The ID becomes its resource name, for example "com.valvavia.ds:id/tv_pay_money", so the message
    // points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
