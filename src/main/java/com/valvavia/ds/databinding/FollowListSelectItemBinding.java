/*
 * Holds the four required children of the follow_list_select_item layout, a CheckBox, a
 * CircleImageView, a TextView and a plain View, beneath a LinearLayout root. inflate creates the
 * layout and defers to bind. bind resolves each child by id in order, and either builds the holder
 * or throws naming the first id it could not find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowListSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  private FollowListSelectItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; if attachToParent is true
    // while parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.follow_list_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id resource here is cb_, not cb, so this line must change if the layout's id does.
      id = R.id.cb_;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Resolved as a bare View, so any view class carrying the id v_ satisfies this lookup.
      id = R.id.v_;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FollowListSelectItemBinding((LinearLayout) rootView, cb, ivHeader, tvName, v);
    }
    // Reached only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
