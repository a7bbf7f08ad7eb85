/*
 * Holds the views of one msg_center_follow_me_adapter row. It has the smallest set of the row
 * bindings: a CircleImageView plus tv_cons_name and tv_time, with no tv_content. inflate builds
 * the row from the layout and passes it to bind. bind checks the three ids in order and throws on
 * the first that is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MsgCenterFollowMeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after all three views were found, so no field is ever null.
   */
  private MsgCenterFollowMeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvConsName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvConsName = tvConsName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterFollowMeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is returned detached and attachToParent must remain false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterFollowMeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the row root passed to bind; a
    // requested attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_center_follow_me_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterFollowMeAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves it naming the absent view for the
    // message below.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_cons_name;
      TextView tvConsName = rootView.findViewById(id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // An unchecked cast: the layout root has to be a LinearLayout, or ClassCastException
      // follows.
      return new MsgCenterFollowMeAdapterBinding((LinearLayout) rootView, ivHeader, tvConsName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
