/*
 * Binds the dialog_for_net layout, a LinearLayout root with one CircleImageView. bind looks up
 * iv_icon and either builds the binding or throws with that id's resource name; inflate always
 * ends in bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogForNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the de.hdodenhof.circleimageview CircleImageView, so the view under iv_icon must be
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  private DialogForNetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when iv_icon exists; the root must also be a LinearLayout for the cast to
      // pass.
      return new DialogForNetBinding((LinearLayout) rootView, ivIcon);
    }
    // With a single lookup, id can only be R.id.iv_icon here, so the message always names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
