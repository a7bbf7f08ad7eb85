/*
 * Gives typed access to the views of the select_address_dialog layout: a LinearLayout root with a
 * search EditText, a MyRecyclerViewForEmptyAndNoMore list and two TextViews. Both inflate
 * overloads end in bind, which looks up the four ids in a fixed order and builds the object only
 * when all of them are found, so each public field is non-null afterwards.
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

public final class SelectAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoAddress;

  private SelectAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull MyRecyclerViewForEmptyAndNoMore rvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvNoAddress) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.rvAddress = rvAddress;
    this.tvCancel = tvCancel;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below, while a given parent still
    // supplies layout params. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.select_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so later ids are
    // never searched.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = (EditText) rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.rv_address;
      MyRecyclerViewForEmptyAndNoMore rvAddress = (MyRecyclerViewForEmptyAndNoMore) rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = (TextView) rootView.findViewById(id);
      if (tvNoAddress == null) {
        break missingId;
      }

      return new SelectAddressDialogBinding((LinearLayout) rootView, etSearchKey, rvAddress,
          tvCancel, tvNoAddress);
    }
    // Reached only through a break, with id holding the first missing one: if rv_address is
    // absent, the message names it and tv_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
