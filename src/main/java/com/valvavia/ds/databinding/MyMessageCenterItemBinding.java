/*
 * Holds typed references to the views of the my_message_center_item layout, whose root is a
 * SlidingButtonView. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up six child views by ID and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. Callers then read the public fields directly and use
 * getRoot to place the row in a parent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleMessageCenter.ViewGroup.SlidingButtonView;

/**
 * Instances are created only by bind, so a caller that holds one can rely on every field being
 * non-null.
 */
public final class MyMessageCenterItemBinding implements ViewBinding {
  @NonNull
  private final SlidingButtonView rootView;

  @NonNull
  public final ImageView ivMessagePhoto;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MyMessageCenterItemBinding(@NonNull SlidingButtonView rootView,
      @NonNull ImageView ivMessagePhoto, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvDelete, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMessagePhoto = ivMessagePhoto;
    this.layoutContent = layoutContent;
    this.tvDelete = tvDelete;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SlidingButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.my_message_center_item, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageCenterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that lookup's
    // ID, which the code after the block reports.
    missingId: {
      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = rootView.findViewById(id);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a SlidingButtonView; it runs only after all six
      // children were found.
      return new MyMessageCenterItemBinding((SlidingButtonView) rootView, ivMessagePhoto,
          layoutContent, tvDelete, tvText, tvTime, tvTitle);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" name, for example
    // "com.valvavia.ds:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
