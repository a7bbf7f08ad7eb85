/*
 * Binds R.layout.my_fm_function_title_item. Its bind looks up no child views, so the binding holds
 * only the FrameLayout root, which getRoot returns.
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

public final class MyFmFunctionTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MyFmFunctionTitleItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFmFunctionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFmFunctionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so its layout params fit that parent.
    // It is attached only by the addView below.
    View root = inflater.inflate(R.layout.my_fm_function_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFmFunctionTitleItemBinding bind(@NonNull View rootView) {
    // With no IDs to resolve, the only check is for a null argument. The message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new MyFmFunctionTitleItemBinding((FrameLayout) rootView);
  }
}
