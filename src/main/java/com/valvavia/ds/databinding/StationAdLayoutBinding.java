/*
 * Looks up the one required image view of the station_ad_layout resource and keeps it together
 * with the layout's LinearLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds the view and fails with a NullPointerException naming the missing ID, and it
 * builds an instance only when the view is found, so a returned binding never has a null field.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.itheima.roundedimageview.RoundedImageView;

public final class StationAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivActivity;

  private StationAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivActivity) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done by hand
    // below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.station_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_activity;
      RoundedImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      return new StationAdLayoutBinding((LinearLayout) rootView, ivActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
