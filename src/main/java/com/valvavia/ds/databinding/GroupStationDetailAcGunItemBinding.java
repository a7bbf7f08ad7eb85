/*
 * Binds the group_station_detail_ac_gun_item layout, which has a LinearLayout root, one status
 * ImageView and five TextViews. Callers inflate it, or pass an existing view to bind. bind fetches
 * the six children in a fixed order, stores them in public final fields for direct access, and
 * throws a NullPointerException that names the first child it cannot find.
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

public final class GroupStationDetailAcGunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvPileGunName;

  @NonNull
  public final TextView tvPileGunNo;

  @NonNull
  public final TextView tvRemark;

  /**
   * The constructor is private, and bind is its only caller here, so every instance has all six
   * references set.
   */
  private GroupStationDetailAcGunItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvCopyCode, @NonNull TextView tvHandle,
      @NonNull TextView tvPileGunName, @NonNull TextView tvPileGunNo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvCopyCode = tvCopyCode;
    this.tvHandle = tvHandle;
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
  public static GroupStationDetailAcGunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStationDetailAcGunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so that attaching can depend on the caller's
    // flag. bind then runs on the fresh root, whether or not that root was added to a parent.
    View root = inflater.inflate(R.layout.group_station_detail_ac_gun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStationDetailAcGunItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which ID gets reported. Example: if both tv_handle and
    // tv_remark are missing, tv_handle is checked first and breaks out, so only tv_handle appears
    // in the message.
    missingId: {
      id = R.id.iv_status;
      // findViewById searches rootView itself and all of its descendants, so a matching ID
      // anywhere in the tree satisfies this check.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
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

      // This throws a ClassCastException if the layout root is not a LinearLayout.
      return new GroupStationDetailAcGunItemBinding((LinearLayout) rootView, ivStatus, tvCopyCode,
          tvHandle, tvPileGunName, tvPileGunNo, tvRemark);
    }
    // getResourceName turns the int in id back into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
