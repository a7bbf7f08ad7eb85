/*
 * Gives typed access to the views of the my_card_lv_item layout: a background image, a status
 * image, a binding-time text and a big-number card text. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds each child by id in a fixed order, then
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class MyCardLvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final TextView tvBindingTime;

  @NonNull
  public final MyTextViewForBigNum tvCardNum;

  private MyCardLvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCardStatus, @NonNull TextView tvBindingTime,
      @NonNull MyTextViewForBigNum tvCardNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCardStatus = ivCardStatus;
    this.tvBindingTime = tvBindingTime;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout params, and attaching
    // is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardLvItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = rootView.findViewById(id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_binding_time;
      TextView tvBindingTime = rootView.findViewById(id);
      if (tvBindingTime == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      MyTextViewForBigNum tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new MyCardLvItemBinding((ConstraintLayout) rootView, ivBg, ivCardStatus,
          tvBindingTime, tvCardNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
