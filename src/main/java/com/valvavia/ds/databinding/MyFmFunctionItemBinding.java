/*
 * Binds one R.layout.my_fm_function_item entry and exposes an icon image, a second mark image and
 * a name label under a LinearLayout root. Callers get it through inflate, which passes to bind, or
 * by calling bind directly on a row view that already exists. bind checks each child in turn and
 * throws on the first one that is missing.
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

public final class MyFmFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFuncicon;

  @NonNull
  public final ImageView ivFuncmark;

  @NonNull
  public final TextView tvFuncname;

  private MyFmFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFuncicon,
      @NonNull ImageView ivFuncmark, @NonNull TextView tvFuncname) {
    this.rootView = rootView;
    this.ivFuncicon = ivFuncicon;
    this.ivFuncmark = ivFuncmark;
    this.tvFuncname = tvFuncname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFmFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFmFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row joins the parent only through the
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fm_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFmFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_funcicon, then iv_funcmark, then tv_funcname. If several are absent, only
      // the first in that order appears in the exception message.
      id = R.id.iv_funcicon;
      ImageView ivFuncicon = rootView.findViewById(id);
      if (ivFuncicon == null) {
        break missingId;
      }

      id = R.id.iv_funcmark;
      ImageView ivFuncmark = rootView.findViewById(id);
      if (ivFuncmark == null) {
        break missingId;
      }

      id = R.id.tv_funcname;
      TextView tvFuncname = rootView.findViewById(id);
      if (tvFuncname == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and any other root class throws ClassCastException.
      return new MyFmFunctionItemBinding((LinearLayout) rootView, ivFuncicon, ivFuncmark,
          tvFuncname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
