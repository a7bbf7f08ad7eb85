/*
 * Collects typed references to the three named child views of the charge_starting_ac layout under
 * a LinearLayout root. Both inflate methods hand the inflated tree to bind, which finds iv_icon,
 * tv_desc and tv_prompt in that order and builds the instance only when all three exist.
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

/**
 * A view binding for the layout resource R.layout.charge_starting_ac.
 */
public final class ChargeStartingAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrompt;

  private ChargeStartingAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeStartingAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeStartingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.charge_starting_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeStartingAcBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id on that view. If only tv_prompt is absent, id is
    // R.id.tv_prompt when the message is built.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new ChargeStartingAcBinding((LinearLayout) rootView, ivIcon, tvDesc, tvPrompt);
    }
    // Converts the failing numeric ID to its resource name so the NullPointerException names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
