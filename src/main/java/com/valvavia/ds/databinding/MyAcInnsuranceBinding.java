/*
 * Binds the my_ac_innsurance layout to final fields: a ConstraintLayout root, an included title
 * section and three ImageViews. Both inflate overloads end in bind. bind resolves the include
 * first and wraps it in UtilTitleWhiteBinding, then finds the three images, throwing with the ID
 * of the first view not found.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyAcInnsuranceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns this
   * narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivInnsurance1;

  @NonNull
  public final ImageView ivInnsurance2;

  @NonNull
  public final ImageView ivInnsurance3;

  private MyAcInnsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivInnsurance1,
      @NonNull ImageView ivInnsurance2, @NonNull ImageView ivInnsurance3) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivInnsurance1 = ivInnsurance1;
    this.ivInnsurance2 = ivInnsurance2;
    this.ivInnsurance3 = ivInnsurance3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcInnsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcInnsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, not parent. addView
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_innsurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcInnsuranceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is checked for null before its nested binding is built, so an absent include
      // is reported as include_title.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_innsurance1;
      ImageView ivInnsurance1 = rootView.findViewById(R.id.iv_innsurance1);
      if (ivInnsurance1 == null) {
        break missingId;
      }

      id = R.id.iv_innsurance2;
      ImageView ivInnsurance2 = rootView.findViewById(R.id.iv_innsurance2);
      if (ivInnsurance2 == null) {
        break missingId;
      }

      id = R.id.iv_innsurance3;
      ImageView ivInnsurance3 = rootView.findViewById(R.id.iv_innsurance3);
      if (ivInnsurance3 == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new MyAcInnsuranceBinding((ConstraintLayout) rootView, binding_includeTitle,
          ivInnsurance1, ivInnsurance2, ivInnsurance3);
    }
    // Reachable only through break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
