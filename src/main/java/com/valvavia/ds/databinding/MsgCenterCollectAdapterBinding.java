/*
 * Holds the views of one msg_center_collect_adapter row, using the same four ids as
 * MsgCenterAiteMeAdapterBinding: iv_header, tv_cons_name, tv_content and tv_time under a
 * LinearLayout root. inflate produces the row and hands it to bind. bind looks each id up in turn
 * and builds the object only when all four exist.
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

public final class MsgCenterCollectAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a partly filled binding cannot be created; bind supplies the four views only after
   * each lookup has succeeded.
   */
  private MsgCenterCollectAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvConsName, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvConsName = tvConsName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterCollectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container, and attachToParent must stay
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterCollectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the row root, which is
    // what bind expects; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.msg_center_collect_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterCollectAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first missing view, and id keeps that view's id for the error below.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This unchecked cast requires the layout root to be a LinearLayout, or ClassCastException
      // is thrown.
      return new MsgCenterCollectAdapterBinding((LinearLayout) rootView, ivHeader, tvConsName,
          tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
