/*
 * Gives typed access to the my_collect_ac layout, a LinearLayout root holding a left image, a
 * centre text, a SmartRefreshLayout and a MyRecyclerViewForEmptyAndNoMore list. Callers either
 * inflate from the layout or bind an existing root. bind looks up the four children in a fixed
 * order and either returns the binding or throws a NullPointerException naming the first id not
 * found.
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
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyCollectAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlStation;

  @NonNull
  public final SmartRefreshLayout slStation;

  @NonNull
  public final TextView tvCenter;

  private MyCollectAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlStation, @NonNull SmartRefreshLayout slStation,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlStation = rlStation;
    this.slStation = slStation;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends its layout params to the root. Attachment is
    // left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_collect_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectAcBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this block past the return, so one throw at the end serves all
    // four checks; views already found are dropped.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_station;
      MyRecyclerViewForEmptyAndNoMore rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.sl_station;
      SmartRefreshLayout slStation = rootView.findViewById(id);
      if (slStation == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException, not the missing-view error.
      return new MyCollectAcBinding((LinearLayout) rootView, ivLeft, rlStation, slStation,
          tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
