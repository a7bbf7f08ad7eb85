/*
 * Binds the topic_list_item layout, a LinearLayout root holding two text views, to final fields.
 * Both inflate overloads go through bind. bind reuses the root as llTopic, then requires
 * tv_cons_num and tv_topic, and throws with the name of the first one that is missing.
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

public final class TopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through llTopic and through getRoot() act on one
   * view.
   */
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvConsNum;

  @NonNull
  public final TextView tvTopic;

  private TopicListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopic,
      @NonNull TextView tvConsNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.llTopic = llTopic;
    this.tvConsNum = tvConsNum;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the llTopic layout
      LinearLayout llTopic = (LinearLayout) rootView;

      // The root was cast before this first lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      id = R.id.tv_cons_num;
      TextView tvConsNum = rootView.findViewById(id);
      if (tvConsNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // rootView appears twice because it fills both the root slot and llTopic.
      return new TopicListItemBinding((LinearLayout) rootView, llTopic, tvConsNum, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
