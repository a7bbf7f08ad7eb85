/*
 * Binds the topic_list_dialog layout's search field, topic list, refresh container and two text
 * views to final fields. inflate creates the view tree and hands it to bind. bind looks up each
 * child by ID in field order and returns an instance only if all five are present; otherwise it
 * throws, naming the first absent ID.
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
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicListDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout only after all lookups succeed, so a root of another
   * type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvTopic;

  @NonNull
  public final SmartRefreshLayout slList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreat;

  private TopicListDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull MyRecyclerViewForEmptyAndNoMore rvTopic, @NonNull SmartRefreshLayout slList,
      @NonNull TextView tvCancel, @NonNull TextView tvCreat) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.rvTopic = rvTopic;
    this.slList = slList;
    this.tvCancel = tvCancel;
    this.tvCreat = tvCreat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root is returned
    // detached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if both et_search_key and tv_cancel were missing, the
      // exception names et_search_key.
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      MyRecyclerViewForEmptyAndNoMore rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_creat;
      TextView tvCreat = rootView.findViewById(id);
      if (tvCreat == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new TopicListDialogBinding((LinearLayout) rootView, etSearchKey, rvTopic, slList,
          tvCancel, tvCreat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
