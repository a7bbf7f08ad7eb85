/*
 * Binds the start_ac layout, whose root is a single ImageView with no children. The same view is
 * stored both as the root and as ivMain.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class StartAcBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMain;

  private StartAcBinding(@NonNull ImageView rootView, @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAcBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is not enforced at run time; a null root fails here with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root itself is the image, so ivMain and rootView end up as the same
    // object. Any other root type throws ClassCastException.
    ImageView ivMain = (ImageView) rootView;

    return new StartAcBinding((ImageView) rootView, ivMain);
  }
}
