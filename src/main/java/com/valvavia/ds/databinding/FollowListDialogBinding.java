/*
 * Binds the follow_list_dialog layout: a LinearLayout root holding an EditText, an IndexableLayout
 * from the indexablerv library, an included layout bound through UtilEmptyBinding, and two
 * TextViews. bind resolves these by id in order and wraps the included layout in its nested
 * binding. It then returns the holder, or throws naming the first id not found.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FollowListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final IndexableLayout followIndex;

  /**
   * Stores the nested binding of the included layout, so that layout's own children are reached
   * through it rather than through this root.
   */
  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private FollowListDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull IndexableLayout followIndex, @NonNull UtilEmptyBinding includeEmpty,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.followIndex = followIndex;
    this.includeEmpty = includeEmpty;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.follow_list_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListDialogBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break leaves id set to that lookup's id, which drives the
    // error below.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.follow_index;
      IndexableLayout followIndex = rootView.findViewById(id);
      if (followIndex == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // Fetched as a plain View and passed to UtilEmptyBinding.bind before the remaining lookups
      // continue.
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FollowListDialogBinding((LinearLayout) rootView, etSearchKey, followIndex,
          binding_includeEmpty, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
