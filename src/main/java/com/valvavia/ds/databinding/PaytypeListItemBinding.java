/*
 * Turns the paytype_list_item layout into a typed holder: a FrameLayout root with two ImageViews
 * and two TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and returns a binding holding all four, or throws naming the first id it cannot
 * find. The fields are final, so a binding keeps pointing at the same views for its lifetime.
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

public final class PaytypeListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeCoupon;

  private PaytypeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPayType, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeCoupon) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPayType = ivPayType;
    this.tvPayType = tvPayType;
    this.tvPayTypeCoupon = tvPayTypeCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaytypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment stays
    // false so the call returns the item root itself; with true it would return the parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.paytype_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaytypeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = (ImageView) rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_coupon;
      TextView tvPayTypeCoupon = (TextView) rootView.findViewById(id);
      if (tvPayTypeCoupon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type ends in
      // ClassCastException, not the missing-view error.
      return new PaytypeListItemBinding((FrameLayout) rootView, ivCheck, ivPayType, tvPayType,
          tvPayTypeCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
