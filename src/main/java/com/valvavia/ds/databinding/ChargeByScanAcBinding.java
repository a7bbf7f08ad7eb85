/*
 * Holds typed references to the views of the charge_by_scan_ac layout so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated tree straight to bind. bind looks up each of the
 * sixteen child views by id and builds the instance through the private constructor only when
 * every one is found. The first absent id stops the search and raises an exception naming that id.
 * The fields are final and set once, so a binding keeps the views it found at bind time.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ChargeByScanAcBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is kept private and exposed only through getRoot, as the
   * ViewBinding contract requires; bind casts to LinearLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChooseQrCode;

  @NonNull
  public final Button btFlashlight;

  @NonNull
  public final Button btInputCode;

  @NonNull
  public final FrameLayout flRim;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final ImageView ivToSetChargeSetting;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvAskRefundFastChargeRechargeOrder;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChargeSet;

  @NonNull
  public final TextView tvChargeSetValue;

  @NonNull
  public final TextView tvNoSetChargeSetting;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSafeCharge;

  @NonNull
  public final RelativeLayout vChargeSettingBg;

  /**
   * Only bind calls this constructor, and only after checking that every argument is non-null, so
   * the NonNull markers on the fields hold for every instance.
   */
  private ChargeByScanAcBinding(@NonNull LinearLayout rootView, @NonNull Button btChooseQrCode,
      @NonNull Button btFlashlight, @NonNull Button btInputCode, @NonNull FrameLayout flRim,
      @NonNull ImageView ibLeft, @NonNull ImageView ibRight, @NonNull ImageView ivToSetChargeSetting,
      @NonNull ImageView scanArea, @NonNull TextView tvAskRefundFastChargeRechargeOrder,
      @NonNull TextView tvCenter, @NonNull TextView tvChargeSet, @NonNull TextView tvChargeSetValue,
      @NonNull TextView tvNoSetChargeSetting, @NonNull TextView tvRight,
      @NonNull TextView tvSafeCharge, @NonNull RelativeLayout vChargeSettingBg) {
    this.rootView = rootView;
    this.btChooseQrCode = btChooseQrCode;
    this.btFlashlight = btFlashlight;
    this.btInputCode = btInputCode;
    this.flRim = flRim;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.ivToSetChargeSetting = ivToSetChargeSetting;
    this.scanArea = scanArea;
    this.tvAskRefundFastChargeRechargeOrder = tvAskRefundFastChargeRechargeOrder;
    this.tvCenter = tvCenter;
    this.tvChargeSet = tvChargeSet;
    this.tvChargeSetValue = tvChargeSetValue;
    this.tvNoSetChargeSetting = tvNoSetChargeSetting;
    this.tvRight = tvRight;
    this.tvSafeCharge = tvSafeCharge;
    this.vChargeSettingBg = vChargeSettingBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeByScanAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. With a null parent the inflated
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeByScanAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent is used only to build the root's layout
    // params. Attaching happens below, so bind receives the layout root itself rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.charge_by_scan_ac, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeByScanAcBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block and skips the
    // constructor call, while a full run returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if bt_flashlight is absent, the search stops there, the message
      // names bt_flashlight, and later ids go unchecked.
      id = R.id.bt_choose_qr_code;
      Button btChooseQrCode = rootView.findViewById(id);
      if (btChooseQrCode == null) {
        break missingId;
      }

      id = R.id.bt_flashlight;
      Button btFlashlight = rootView.findViewById(id);
      if (btFlashlight == null) {
        break missingId;
      }

      id = R.id.bt_input_code;
      Button btInputCode = rootView.findViewById(id);
      if (btInputCode == null) {
        break missingId;
      }

      id = R.id.fl_rim;
      FrameLayout flRim = rootView.findViewById(id);
      if (flRim == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageView ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageView ibRight = rootView.findViewById(id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.iv_to_set_charge_setting;
      ImageView ivToSetChargeSetting = rootView.findViewById(id);
      if (ivToSetChargeSetting == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_ask_refund_fast_charge_recharge_order;
      TextView tvAskRefundFastChargeRechargeOrder = rootView.findViewById(id);
      if (tvAskRefundFastChargeRechargeOrder == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_charge_set;
      TextView tvChargeSet = rootView.findViewById(id);
      if (tvChargeSet == null) {
        break missingId;
      }

      id = R.id.tv_charge_set_value;
      TextView tvChargeSetValue = rootView.findViewById(id);
      if (tvChargeSetValue == null) {
        break missingId;
      }

      id = R.id.tv_no_set_charge_setting;
      TextView tvNoSetChargeSetting = rootView.findViewById(id);
      if (tvNoSetChargeSetting == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_safe_charge;
      TextView tvSafeCharge = rootView.findViewById(id);
      if (tvSafeCharge == null) {
        break missingId;
      }

      id = R.id.v_charge_setting_bg;
      RelativeLayout vChargeSettingBg = rootView.findViewById(id);
      if (vChargeSettingBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChargeByScanAcBinding((LinearLayout) rootView, btChooseQrCode, btFlashlight,
          btInputCode, flRim, ibLeft, ibRight, ivToSetChargeSetting, scanArea,
          tvAskRefundFastChargeRechargeOrder, tvCenter, tvChargeSet, tvChargeSetValue,
          tvNoSetChargeSetting, tvRight, tvSafeCharge, vChargeSettingBg);
    }
    // Turns the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
