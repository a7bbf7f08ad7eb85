/*
 * Wraps the station_detail_ac_gun_item layout, whose LinearLayout root holds one status image and
 * four text views. Inflation and binding both go through bind, which finds each child in order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it returns
 * an instance whose five child fields and root never change.
 */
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

public final class StationDetailAcGunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvPileGunName;

  @NonNull
  public final TextView tvPileGunNo;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so the only way to get an instance is through bind, and by then every argument has
   * already passed its null check.
   */
  private StationDetailAcGunItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvCopyCode, @NonNull TextView tvPileGunName,
      @NonNull TextView tvPileGunNo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvCopyCode = tvCopyCode;
    this.tvPileGunName = tvPileGunName;
    this.tvPileGunNo = tvPileGunNo;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailAcGunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailAcGunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below instead,
    // so bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.station_detail_ac_gun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailAcGunItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_pile_gun_no is missing, the first three lookups succeed and id ends as
    // R.id.tv_pile_gun_no, so the exception message names that resource.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_pile_gun_name;
      TextView tvPileGunName = rootView.findViewById(id);
      if (tvPileGunName == null) {
        break missingId;
      }

      id = R.id.tv_pile_gun_no;
      TextView tvPileGunNo = rootView.findViewById(id);
      if (tvPileGunNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type raises ClassCastException
      // here.
      return new StationDetailAcGunItemBinding((LinearLayout) rootView, ivStatus, tvCopyCode,
          tvPileGunName, tvPileGunNo, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
