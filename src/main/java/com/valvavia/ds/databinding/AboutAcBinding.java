/*
 * View binding for R.layout.about_ac. inflate loads the layout, and bind looks up each required
 * child by ID, wrapping the included title in its own UtilTitleWhiteBinding. A missing child
 * raises a NullPointerException that names the absent resource, and bind casts the root to
 * ConstraintLayout.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class AboutAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvPhoneAndVersion;

  @NonNull
  public final View vLine0;

  private AboutAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivIcon,
      @NonNull TextView tvAboutDesc, @NonNull TextView tvPhoneAndVersion, @NonNull View vLine0) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivIcon = ivIcon;
    this.tvAboutDesc = tvAboutDesc;
    this.tvPhoneAndVersion = tvPhoneAndVersion;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAcBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the missing view's
    // ID, which is then resolved to its resource name in the exception.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      // A missing include_title skips the rest of the block, ending in the same exception as the
      // break statements.
      if (includeTitle != null) {
        UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);
        id = R.id.iv_icon;
        ImageView ivIcon = rootView.findViewById(id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.tv_about_desc;
        TextView tvAboutDesc = rootView.findViewById(id);
        if (tvAboutDesc == null) {
          break missingId;
        }

        id = R.id.tv_phone_and_version;
        TextView tvPhoneAndVersion = rootView.findViewById(id);
        if (tvPhoneAndVersion == null) {
          break missingId;
        }

        id = R.id.v_line_0;
        View vLine0 = rootView.findViewById(id);
        if (vLine0 == null) {
          break missingId;
        }

        // Reached only when all five lookups succeed; the cast requires the layout root to be a
        // ConstraintLayout.
        return new AboutAcBinding((ConstraintLayout) rootView, binding_includeTitle, ivIcon,
            tvAboutDesc, tvPhoneAndVersion, vLine0);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
