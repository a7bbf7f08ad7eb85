/*
 * Binds one row of the select_area_list_adapter layout, an ImageView and a TextView under a
 * LinearLayout root. A row is either inflated through inflate, which then calls bind, or an
 * existing row view is passed straight to bind. Both ids must be present, or a
 * NullPointerException names the missing one.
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

public final class SelectAreaListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final TextView tvDesc;

  private SelectAreaListAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIco,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIco = ivIco;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only shapes layout params, and
    // addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.select_area_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaListAdapterBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ico;
      ImageView ivIco = (ImageView) rootView.findViewById(id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast here fixes getRoot's LinearLayout type, so a row with another root type
      // fails at this line.
      return new SelectAreaListAdapterBinding((LinearLayout) rootView, ivIco, tvDesc);
    }
    // Only one id is ever reported: if iv_ico is missing, tv_desc is not searched at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
