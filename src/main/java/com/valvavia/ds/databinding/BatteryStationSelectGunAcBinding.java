/*
 * Binds the gun selection screen, a LinearLayout root, to thirteen typed references. These are a
 * charge button, a grid of guns, an included title bar, ten TextViews for charge time, equipment
 * number, fee description and various tips, and a divider View. inflate creates the layout and
 * hands its root to bind; bind can also be called directly on an existing tree. bind looks the
 * children up one by one in declaration order, wraps the included title in its own binding as soon
 * as it is found, and builds the object only when every lookup succeeds.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class BatteryStationSelectGunAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCharge;

  @NonNull
  public final GridView gvGuns;

  /**
   * Holds the binding object for the included title layout rather than the raw included view;
   * callers reach the title's children through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvChargetime;

  @NonNull
  public final TextView tvChargetimeTip;

  @NonNull
  public final TextView tvEquipNo;

  @NonNull
  public final TextView tvEquipNoTip;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final TextView tvFeeDescTip;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view type under v_line_1 is accepted without a cast.
   */
  @NonNull
  public final View vLine1;

  private BatteryStationSelectGunAcBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCharge, @NonNull GridView gvGuns,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull TextView tvChargetime,
      @NonNull TextView tvChargetimeTip, @NonNull TextView tvEquipNo,
      @NonNull TextView tvEquipNoTip, @NonNull TextView tvFeeDesc, @NonNull TextView tvFeeDescTip,
      @NonNull TextView tvPriceDetail, @NonNull TextView tvSelectTip, @NonNull TextView tvTip,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.btCharge = btCharge;
    this.gvGuns = gvGuns;
    this.includeTitle = includeTitle;
    this.tvChargetime = tvChargetime;
    this.tvChargetimeTip = tvChargetimeTip;
    this.tvEquipNo = tvEquipNo;
    this.tvEquipNoTip = tvEquipNoTip;
    this.tvFeeDesc = tvFeeDesc;
    this.tvFeeDescTip = tvFeeDescTip;
    this.tvPriceDetail = tvPriceDetail;
    this.tvSelectTip = tvSelectTip;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryStationSelectGunAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate receives the screen's root, not parent; when attachToParent
   * is true, addView attaches that root afterwards.
   */
  @NonNull
  public static BatteryStationSelectGunAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.battery_station_select_gun_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryStationSelectGunAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_charge;
      Button btCharge = rootView.findViewById(id);
      if (btCharge == null) {
        break missingId;
      }

      id = R.id.gv_guns;
      GridView gvGuns = rootView.findViewById(id);
      if (gvGuns == null) {
        break missingId;
      }

      // The include is found by the id it carries inside this layout, and that view is then given
      // to UtilTitleWhiteBinding.bind. The null check comes first, so a missing include is
      // reported here as include_title.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title is wrapped before the remaining ten lookups. An instance therefore never exists
      // with the include resolved but left unwrapped.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      // Every later lookup can still abort. For example, if tv_tip is missing, nine lookups and
      // the title wrapping have already run, the wrapped title is discarded, and the exception
      // names tv_tip.
      id = R.id.tv_chargetime;
      TextView tvChargetime = rootView.findViewById(id);
      if (tvChargetime == null) {
        break missingId;
      }

      id = R.id.tv_chargetime_tip;
      TextView tvChargetimeTip = rootView.findViewById(id);
      if (tvChargetimeTip == null) {
        break missingId;
      }

      id = R.id.tv_equip_no;
      TextView tvEquipNo = rootView.findViewById(id);
      if (tvEquipNo == null) {
        break missingId;
      }

      id = R.id.tv_equip_no_tip;
      TextView tvEquipNoTip = rootView.findViewById(id);
      if (tvEquipNoTip == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc;
      TextView tvFeeDesc = rootView.findViewById(id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc_tip;
      TextView tvFeeDescTip = rootView.findViewById(id);
      if (tvFeeDescTip == null) {
        break missingId;
      }

      id = R.id.tv_price_detail;
      TextView tvPriceDetail = rootView.findViewById(id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = rootView.findViewById(id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all thirteen references are non-null.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      return new BatteryStationSelectGunAcBinding((LinearLayout) rootView, btCharge, gvGuns,
          binding_includeTitle, tvChargetime, tvChargetimeTip, tvEquipNo, tvEquipNoTip, tvFeeDesc,
          tvFeeDescTip, tvPriceDetail, tvSelectTip, tvTip, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
