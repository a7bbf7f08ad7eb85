/*
 * Gives typed access to the my_card_lv_m1_item layout, whose FrameLayout root is exposed both by
 * getRoot and as flAll. The same binding also holds a status image, big-number amount and
 * card-number views, and a binding-time text. inflate builds the tree and passes its root to bind,
 * which checks each child id in order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class MyCardLvM1ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root; flAll is never
   * looked up by id.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final MyTextViewForBigNum tvAmount;

  @NonNull
  public final TextView tvBindingTime;

  @NonNull
  public final MyTextViewForBigNum tvCardNum;

  private MyCardLvM1ItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ImageView ivCardStatus, @NonNull MyTextViewForBigNum tvAmount,
      @NonNull TextView tvBindingTime, @NonNull MyTextViewForBigNum tvCardNum) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.ivCardStatus = ivCardStatus;
    this.tvAmount = tvAmount;
    this.tvBindingTime = tvBindingTime;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardLvM1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardLvM1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so passing true also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_card_lv_m1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardLvM1ItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-id check.
      FrameLayout flAll = (FrameLayout) rootView;

      id = R.id.iv_card_status;
      ImageView ivCardStatus = rootView.findViewById(id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // findViewById returns the declared type through an unchecked cast. A view at this id of
      // another class therefore throws ClassCastException here instead of being reported missing.
      MyTextViewForBigNum tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      return new MyCardLvM1ItemBinding((FrameLayout) rootView, flAll, ivCardStatus, tvAmount,
          tvBindingTime, tvCardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
