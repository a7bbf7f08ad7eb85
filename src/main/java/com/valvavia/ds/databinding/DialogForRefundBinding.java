/*
 * Wraps the dialog_for_refund layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * finds two buttons, an icon, a countdown LinearLayout and three text views by id, then stores
 * them in final fields. getRoot hands back the FrameLayout root for use as the dialog's content.
 * bind also accepts a tree built elsewhere, as long as its root is a FrameLayout containing every
 * required id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class DialogForRefundBinding implements ViewBinding {
  /**
   * Kept typed as FrameLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null reference.
   */
  private DialogForRefundBinding(@NonNull FrameLayout rootView, @NonNull Button btLeft,
      @NonNull Button btRight, @NonNull ImageView ivIcon, @NonNull LinearLayout llCountdown,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivIcon = ivIcon;
    this.llCountdown = llCountdown;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root gets layout params suited to it, and the false
   * flag keeps it unattached. Attaching is then done by addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_for_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForRefundBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so a break leaves it pointing at the absent
    // view. For example, if tv_msg_1 is not found, tv_title is never looked up, and the exception
    // names the tv_msg_1 entry in the form package:id/tv_msg_1.
    int id;
    missingId: {
      id = R.id.bt_left;
      Button btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a FrameLayout.
      return new DialogForRefundBinding((FrameLayout) rootView, btLeft, btRight, ivIcon,
          llCountdown, tvMsg, tvMsg1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
