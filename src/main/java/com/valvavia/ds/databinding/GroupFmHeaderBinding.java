/*
 * Caches five required views of the group_fm_header layout, three LinearLayouts and two TextViews,
 * under a LinearLayout root. The inflate overloads create the layout without letting the inflater
 * attach it, then pass the root to bind. bind looks up each child by id in field order and
 * constructs the holder only when every lookup succeeds. The first null result skips to an
 * exception naming that id.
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

public final class GroupFmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroupHeader;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvGroupAmount;

  @NonNull
  public final TextView tvGroupWalletTitle;

  private GroupFmHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroupHeader, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llWallet, @NonNull TextView tvGroupAmount,
      @NonNull TextView tvGroupWalletTitle) {
    this.rootView = rootView;
    this.llGroupHeader = llGroupHeader;
    this.llOrder = llOrder;
    this.llWallet = llWallet;
    this.tvGroupAmount = tvGroupAmount;
    this.tvGroupWalletTitle = tvGroupWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout params are applied to the root, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; a given parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.group_fm_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFmHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Order matters only for reporting: if ll_order and tv_group_amount are both absent,
      // ll_order is named because it is checked first.
      id = R.id.ll_group_header;
      LinearLayout llGroupHeader = rootView.findViewById(id);
      if (llGroupHeader == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_group_amount;
      TextView tvGroupAmount = rootView.findViewById(id);
      if (tvGroupAmount == null) {
        break missingId;
      }

      id = R.id.tv_group_wallet_title;
      TextView tvGroupWalletTitle = rootView.findViewById(id);
      if (tvGroupWalletTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new GroupFmHeaderBinding((LinearLayout) rootView, llGroupHeader, llOrder, llWallet,
          tvGroupAmount, tvGroupWalletTitle);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
