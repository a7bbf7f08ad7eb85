/*
 * Binds the dialog_for_select_img layout, whose LinearLayout root holds the two text views
 * tvCamare and tvGrally. inflate creates the tree, and bind resolves both views once so later code
 * reads the fields instead of searching again.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

/**
 * A view binding class for the layout {@code dialog_for_select_img.xml}
 */
public final class DialogForSelectImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamare;

  @NonNull
  public final TextView tvGrally;

  private DialogForSelectImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamare,
      @NonNull TextView tvGrally) {
    this.rootView = rootView;
    this.tvCamare = tvCamare;
    this.tvGrally = tvGrally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to size the root's layout params during inflation. Attaching happens
   * afterwards through addView, and that call requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static DialogForSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForSelectImgBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break getResourceName turns it into a name such
    // as package:id/tv_grally for the exception. tv_camare is checked first, and if it is absent
    // the search stops there.
    int id;
    missingId: {
      id = R.id.tv_camare;
      TextView tvCamare = rootView.findViewById(id);
      if (tvCamare == null) {
        break missingId;
      }

      id = R.id.tv_grally;
      TextView tvGrally = rootView.findViewById(id);
      if (tvGrally == null) {
        break missingId;
      }

      return new DialogForSelectImgBinding((LinearLayout) rootView, tvCamare, tvGrally);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
