/*
 * Binds the photoview_ac layout, a ConstraintLayout with an included title bar, a single PhotoView
 * and a ViewPager. After inflation, bind resolves the include first and wraps it in its own
 * UtilTitleWhiteBinding, then finds the two image views. Callers therefore reach the title's
 * children through includeTitle rather than through this class. A missing id stops the lookups and
 * surfaces as a NullPointerException naming it.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;

public final class PhotoviewAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view, built from the included layout's root inside bind.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final PhotoView pvSingle;

  @NonNull
  public final ViewPager vpPhoto;

  private PhotoviewAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull PhotoView pvSingle,
      @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.pvSingle = pvSingle;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoviewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoviewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photoview_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoviewAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is fetched as a plain View and checked here, so bind on the nested class only
      // runs once the view exists.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.pv_single;
      PhotoView pvSingle = (PhotoView) rootView.findViewById(id);
      if (pvSingle == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager vpPhoto = (ViewPager) rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      return new PhotoviewAcBinding((ConstraintLayout) rootView, binding_includeTitle, pvSingle,
          vpPhoto);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
