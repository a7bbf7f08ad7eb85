/*
 * Binds the dialog_for_firstrun layout: a FrameLayout root with a LinearLayout and six TextViews.
 * Both inflate overloads inflate the layout and pass the root to bind, which checks ll_countdown,
 * tv_external, tv_left, tv_msg, tv_right, tv_title and tv_user in that order. The first absent id
 * ends the search and is reported in a NullPointerException. When all seven are found, the private
 * constructor stores them in final fields.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogForFirstrunBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvExternal;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Receives the seven child views in the order bind looks them up, and the fields keep these
   * references for the binding's lifetime.
   */
  private DialogForFirstrunBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvExternal, @NonNull TextView tvLeft,
      @NonNull TextView tvMsg, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llCountdown = llCountdown;
    this.tvExternal = tvExternal;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static DialogForFirstrunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForFirstrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_firstrun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With seven required ids, a missing tv_msg, for example, is reported only after ll_countdown,
   * tv_external and tv_left were found; tv_right, tv_title and tv_user are then never searched.
   */
  @NonNull
  public static DialogForFirstrunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(R.id.ll_countdown);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_external;
      TextView tvExternal = rootView.findViewById(R.id.tv_external);
      if (tvExternal == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is the last step that can fail.
      return new DialogForFirstrunBinding((FrameLayout) rootView, llCountdown, tvExternal, tvLeft,
          tvMsg, tvRight, tvTitle, tvUser);
    }
    // id holds the value set just before the failing lookup, so getResourceName gives the matching
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
