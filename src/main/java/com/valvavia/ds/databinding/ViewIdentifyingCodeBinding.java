/*
 * Gives typed access to the views of the view_identifying_code layout. Both inflate overloads
 * build the view tree from that resource, optionally add it to a parent, and pass the root to
 * bind. bind finds each required child by ID and throws with the resource name of the first one
 * absent. An instance exists only after every lookup succeeds, so each field holds a found view.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ViewIdentifyingCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerEt;

  @NonNull
  public final LinearLayout containerEt2;

  @NonNull
  public final LinearLayout containerEt3;

  @NonNull
  public final LinearLayout containerEt4;

  @NonNull
  public final EditText etCodeSingle;

  @NonNull
  public final View vCenter;

  /**
   * Private so that bind, which has already found each view, is the only way to obtain an
   * instance.
   */
  private ViewIdentifyingCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerEt, @NonNull LinearLayout containerEt2,
      @NonNull LinearLayout containerEt3, @NonNull LinearLayout containerEt4,
      @NonNull EditText etCodeSingle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.containerEt = containerEt;
    this.containerEt2 = containerEt2;
    this.containerEt3 = containerEt3;
    this.containerEt4 = containerEt4;
    this.etCodeSingle = etCodeSingle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching it, so attaching is decided only by attachToParent.
    View root = inflater.inflate(R.layout.view_identifying_code, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentifyingCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id holding the first
    // one not found. For example, if container_et2 is absent, id equals R.id.container_et2 and the
    // exception names that resource.
    missingId: {
      id = R.id.container_et;
      LinearLayout containerEt = rootView.findViewById(id);
      if (containerEt == null) {
        break missingId;
      }

      id = R.id.container_et2;
      LinearLayout containerEt2 = rootView.findViewById(id);
      if (containerEt2 == null) {
        break missingId;
      }

      id = R.id.container_et3;
      LinearLayout containerEt3 = rootView.findViewById(id);
      if (containerEt3 == null) {
        break missingId;
      }

      id = R.id.container_et4;
      LinearLayout containerEt4 = rootView.findViewById(id);
      if (containerEt4 == null) {
        break missingId;
      }

      id = R.id.et_code_single;
      EditText etCodeSingle = rootView.findViewById(id);
      if (etCodeSingle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ViewIdentifyingCodeBinding((RelativeLayout) rootView, containerEt, containerEt2,
          containerEt3, containerEt4, etCodeSingle, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
