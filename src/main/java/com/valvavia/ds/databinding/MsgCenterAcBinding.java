/*
 * Gives typed access to the views of the msg_center_ac layout, so callers read fields instead of
 * looking each view up. Both inflate methods build the root from that layout and pass it to bind.
 * bind can also take a root that was inflated elsewhere. It resolves every required id under that
 * root and fills the private constructor. The nested title area is wrapped in its own
 * UtilTitleWhiteBinding rather than kept as a raw view. Every field is final and set once, so a
 * binding keeps pointing at the view tree it was built from.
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

public final class MsgCenterAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAiteMe;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flFollowMe;

  @NonNull
  public final FrameLayout fm;

  /**
   * Holds the binding made from the view found under R.id.include, so callers reach the title's
   * own views through this object rather than through a plain View.
   */
  @NonNull
  public final UtilTitleWhiteBinding include;

  @NonNull
  public final TextView tvAiteMe;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollowMe;

  @NonNull
  public final View vAiteMe;

  @NonNull
  public final View vAitePoint;

  @NonNull
  public final View vCollect;

  @NonNull
  public final View vCollectPoint;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vCommentPoint;

  @NonNull
  public final View vFollowMe;

  @NonNull
  public final View vFollowMePoint;

  /**
   * Private, so bind and the two inflate methods are the only ways to get an instance; it stores
   * its arguments without checks and relies on bind having already rejected every null lookup.
   */
  private MsgCenterAcBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAiteMe,
      @NonNull FrameLayout flCollect, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flFollowMe, @NonNull FrameLayout fm,
      @NonNull UtilTitleWhiteBinding include, @NonNull TextView tvAiteMe,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvFollowMe,
      @NonNull View vAiteMe, @NonNull View vAitePoint, @NonNull View vCollect,
      @NonNull View vCollectPoint, @NonNull View vComment, @NonNull View vCommentPoint,
      @NonNull View vFollowMe, @NonNull View vFollowMePoint) {
    this.rootView = rootView;
    this.flAiteMe = flAiteMe;
    this.flCollect = flCollect;
    this.flComment = flComment;
    this.flFollowMe = flFollowMe;
    this.fm = fm;
    this.include = include;
    this.tvAiteMe = tvAiteMe;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFollowMe = tvFollowMe;
    this.vAiteMe = vAiteMe;
    this.vAitePoint = vAitePoint;
    this.vCollect = vCollect;
    this.vCollectPoint = vCollectPoint;
    this.vComment = vComment;
    this.vCommentPoint = vCommentPoint;
    this.vFollowMe = vFollowMe;
    this.vFollowMePoint = vFollowMePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent; attachToParent
    // has to stay false here, because true would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because an
    // attaching call returns the parent instead of the new root. The parent still supplies
    // suitable layout parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.msg_center_ac, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id names the first missing
    // view. Lookups run in the listed order and stop at the first gap: if fl_collect is absent,
    // the 17 lookups after it never run.
    missingId: {
      id = R.id.fl_aite_me;
      FrameLayout flAiteMe = rootView.findViewById(id);
      if (flAiteMe == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = rootView.findViewById(id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_follow_me;
      FrameLayout flFollowMe = rootView.findViewById(id);
      if (flFollowMe == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = rootView.findViewById(id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.include;
      // The included title is first found as a plain View; only when it exists is it handed to
      // UtilTitleWhiteBinding.bind for its own lookups.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      UtilTitleWhiteBinding includeBinding = UtilTitleWhiteBinding.bind(include);

      id = R.id.tv_aite_me;
      TextView tvAiteMe = rootView.findViewById(id);
      if (tvAiteMe == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow_me;
      TextView tvFollowMe = rootView.findViewById(id);
      if (tvFollowMe == null) {
        break missingId;
      }

      id = R.id.v_aite_me;
      View vAiteMe = rootView.findViewById(id);
      if (vAiteMe == null) {
        break missingId;
      }

      id = R.id.v_aite_point;
      View vAitePoint = rootView.findViewById(id);
      if (vAitePoint == null) {
        break missingId;
      }

      id = R.id.v_collect;
      View vCollect = rootView.findViewById(id);
      if (vCollect == null) {
        break missingId;
      }

      id = R.id.v_collect_point;
      View vCollectPoint = rootView.findViewById(id);
      if (vCollectPoint == null) {
        break missingId;
      }

      id = R.id.v_comment;
      View vComment = rootView.findViewById(id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.v_comment_point;
      View vCommentPoint = rootView.findViewById(id);
      if (vCommentPoint == null) {
        break missingId;
      }

      id = R.id.v_follow_me;
      View vFollowMe = rootView.findViewById(id);
      if (vFollowMe == null) {
        break missingId;
      }

      id = R.id.v_follow_me_point;
      View vFollowMePoint = rootView.findViewById(id);
      if (vFollowMePoint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here, after every lookup has succeeded.
      return new MsgCenterAcBinding((LinearLayout) rootView, flAiteMe, flCollect, flComment,
          flFollowMe, fm, includeBinding, tvAiteMe, tvCollect, tvComment, tvFollowMe, vAiteMe,
          vAitePoint, vCollect, vCollectPoint, vComment, vCommentPoint, vFollowMe, vFollowMePoint);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name ending in id/v_comment_point, for example, so the exception points at the exact id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
