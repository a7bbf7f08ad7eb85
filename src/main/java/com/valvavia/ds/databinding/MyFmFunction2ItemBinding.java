/*
 * Wraps the my_fm_function2_item layout, whose FrameLayout root has no child views bound, so the
 * binding exposes only getRoot. inflate passes the inflated root to bind, which needs no ID
 * lookups.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

import java.util.Objects;

public final class MyFmFunction2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MyFmFunction2ItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFmFunction2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFmFunction2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fm_function2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFmFunction2ItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. A null rootView throws
    // NullPointerException with message rootView before the FrameLayout cast runs.
    Objects.requireNonNull(rootView, "rootView");

    return new MyFmFunction2ItemBinding((FrameLayout) rootView);
  }
}
