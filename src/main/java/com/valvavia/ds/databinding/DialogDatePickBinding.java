/*
 * Wraps a layout whose only bound view is its DatePicker root, so the binding exposes nothing
 * besides getRoot.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogDatePickBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  private DialogDatePickBinding(@NonNull DatePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child ids to look up, so this checks only the root and casts it.
   */
  @NonNull
  public static DialogDatePickBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check keeps a binding from ever holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a DatePicker.
    return new DialogDatePickBinding((DatePicker) rootView);
  }
}
