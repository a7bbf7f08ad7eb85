/*
 * Binds one gun entry of a selection grid: a LinearLayout root, exposed as llAll, holding a gun
 * number TextView and a gun status TextView. inflate builds the entry and passes it to bind; bind
 * can also wrap an entry that already exists, such as one reused by a grid adapter. The root needs
 * no lookup, so only the two text ids are checked, in order, before the object is built.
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

public final class BatteryStationSelectGunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvGunNo;

  @NonNull
  public final TextView tvGunStatus;

  private BatteryStationSelectGunItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull TextView tvGunNo, @NonNull TextView tvGunStatus) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvGunNo = tvGunNo;
    this.tvGunStatus = tvGunStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryStationSelectGunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryStationSelectGunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the entry's root; the optional addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.battery_station_select_gun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryStationSelectGunItemBinding bind(@NonNull View rootView) {
    // The root view itself is llAll; id names the missing view in the exception.
    LinearLayout llAll = (LinearLayout) rootView;

    int id;
    missingId: {
      // If both ids are absent, only tv_gun_no is reported because the block exits at the first
      // null.
      id = R.id.tv_gun_no;
      TextView tvGunNo = rootView.findViewById(id);
      if (tvGunNo == null) {
        break missingId;
      }

      id = R.id.tv_gun_status;
      TextView tvGunStatus = rootView.findViewById(id);
      if (tvGunStatus == null) {
        break missingId;
      }

      return new BatteryStationSelectGunItemBinding((LinearLayout) rootView, llAll, tvGunNo,
          tvGunStatus);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
