/*
 * Binds the fee_time_item layout, whose LinearLayout root holds seven text views. Three of them
 * pair a tip with a value, for chargepower, ele and service, and the seventh is tvTime. inflate
 * builds the tree and bind finds each view once by id, keeping them in final fields so callers can
 * fill them without further searching. bind throws before constructing anything if one id is
 * absent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * A view binding class for the layout {@code fee_time_item.xml}
 */
public final class FeeTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tip and value views are separate fields, so a caller sets each pair's label and value
   * independently; the same applies to the ele and service pairs.
   */
  @NonNull
  public final TextView tvChargepowerTip;

  @NonNull
  public final TextView tvChargepowerValue;

  @NonNull
  public final TextView tvEleTip;

  @NonNull
  public final TextView tvEleValue;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvServiceValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has confirmed that all seven text views are
   * present.
   */
  private FeeTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChargepowerTip,
      @NonNull TextView tvChargepowerValue, @NonNull TextView tvEleTip, @NonNull TextView tvEleValue,
      @NonNull TextView tvServiceTip, @NonNull TextView tvServiceValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChargepowerTip = tvChargepowerTip;
    this.tvChargepowerValue = tvChargepowerValue;
    this.tvEleTip = tvEleTip;
    this.tvEleValue = tvEleValue;
    this.tvServiceTip = tvServiceTip;
    this.tvServiceValue = tvServiceValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for the root's layout params, and the root is not attached at that
   * point. A caller that wants it attached passes true, which makes addView run and requires
   * parent to be non-null.
   */
  @NonNull
  public static FeeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeTimeItemBinding bind(@NonNull View rootView) {
    // The seven lookups follow field order, and id is reassigned before each one. If tv_ele_value
    // is absent, the three chargepower and ele views before it have been found, the service and
    // time views are skipped, and the exception names tv_ele_value in the form
    // package:id/tv_ele_value.
    int id;
    missingId: {
      id = R.id.tv_chargepower_tip;
      TextView tvChargepowerTip = rootView.findViewById(id);
      if (tvChargepowerTip == null) {
        break missingId;
      }

      id = R.id.tv_chargepower_value;
      TextView tvChargepowerValue = rootView.findViewById(id);
      if (tvChargepowerValue == null) {
        break missingId;
      }

      id = R.id.tv_ele_tip;
      TextView tvEleTip = rootView.findViewById(id);
      if (tvEleTip == null) {
        break missingId;
      }

      id = R.id.tv_ele_value;
      TextView tvEleValue = rootView.findViewById(id);
      if (tvEleValue == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = rootView.findViewById(id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      TextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FeeTimeItemBinding((LinearLayout) rootView, tvChargepowerTip, tvChargepowerValue,
          tvEleTip, tvEleValue, tvServiceTip, tvServiceValue, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
