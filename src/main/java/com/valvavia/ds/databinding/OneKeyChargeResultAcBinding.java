/*
 * Binds the one_key_charge_result_ac layout. bind looks up the included title layout and a
 * MyRecyclerViewForEmptyAndNoMore by id and wraps the include in its own binding. It returns an
 * instance only if both views are found, and otherwise throws naming the missing id. The two
 * inflate overloads inflate the layout and delegate to bind, so every path to an instance goes
 * through the same checks.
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
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;

public final class OneKeyChargeResultAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rv;

  private OneKeyChargeResultAcBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull MyRecyclerViewForEmptyAndNoMore rv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyChargeResultAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyChargeResultAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_key_charge_result_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyChargeResultAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to UtilTitleWhiteBinding.bind, so the
      // title bar's inner views are reached through includeTitle, not looked up from this root.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.rv_;
      MyRecyclerViewForEmptyAndNoMore rv = rootView.findViewById(R.id.rv_);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException rather than with the missing-view error.
      return new OneKeyChargeResultAcBinding((LinearLayout) rootView, binding_includeTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
