/*
 * Gives typed access to the views of the my_ac_authen_onlinecar_result layout, whose root is a
 * ConstraintLayout rather than the LinearLayout used by the message-center bindings. inflate
 * builds the root and hands it to bind. bind wraps the included title in a UtilTitleWhiteBinding,
 * then resolves one ImageView and four TextViews. It stops with an exception at the first id it
 * cannot find.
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

public final class MyAcAuthenOnlinecarResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the view under R.id.include_title, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCarmodel;

  @NonNull
  public final TextView tvCarnumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReupdata;

  /**
   * Private; bind supplies every view only after each lookup has succeeded.
   */
  private MyAcAuthenOnlinecarResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivResult,
      @NonNull TextView tvCarmodel, @NonNull TextView tvCarnumber, @NonNull TextView tvReason,
      @NonNull TextView tvReupdata) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivResult = ivResult;
    this.tvCarmodel = tvCarmodel;
    this.tvCarnumber = tvCarnumber;
    this.tvReason = tvReason;
    this.tvReupdata = tvReupdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcAuthenOnlinecarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcAuthenOnlinecarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_ac_authen_onlinecar_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcAuthenOnlinecarResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.include_title;
      // The include is found as a plain View first; UtilTitleWhiteBinding.bind is called only when
      // it exists, and before any of the other views are searched.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_carmodel;
      TextView tvCarmodel = rootView.findViewById(id);
      if (tvCarmodel == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      TextView tvCarnumber = rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reupdata;
      TextView tvReupdata = rootView.findViewById(id);
      if (tvReupdata == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new MyAcAuthenOnlinecarResultBinding((ConstraintLayout) rootView, binding_includeTitle,
          ivResult, tvCarmodel, tvCarnumber, tvReason, tvReupdata);
    }
    // getResourceName turns the failing id into a name ending in, for example, id/tv_reason, so
    // the message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
