/*
 * Wraps the station_fm_activity_item layout, a LinearLayout root with one RoundedImageView, in a
 * holder. Both inflate overloads build the view tree and pass its root to bind, which finds the
 * image view and builds the holder; bind can also be called alone on a view inflated elsewhere.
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

public final class StationFmActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivActivity;

  private StationFmActivityItemBinding(@NonNull LinearLayout rootView,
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
  public static StationFmActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationFmActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters and the returned view is the
    // layout's own root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.station_fm_activity_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationFmActivityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_activity;
      RoundedImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the LinearLayout root; any other view type throws
      // ClassCastException.
      return new StationFmActivityItemBinding((LinearLayout) rootView, ivActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
