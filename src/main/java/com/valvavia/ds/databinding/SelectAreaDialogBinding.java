/*
 * Gives typed access to the views of the select_area_dialog layout: two ListViews and two
 * TextViews under a LinearLayout root. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. The object exists only when all four ids
 * are found, each one searched in the root and its descendants.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class SelectAreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvArea0;

  @NonNull
  public final ListView lvArea1;

  @NonNull
  public final TextView tvArea0;

  @NonNull
  public final TextView tvArea1;

  private SelectAreaDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvArea0,
      @NonNull ListView lvArea1, @NonNull TextView tvArea0, @NonNull TextView tvArea1) {
    this.rootView = rootView;
    this.lvArea0 = lvArea0;
    this.lvArea1 = lvArea1;
    this.tvArea0 = tvArea0;
    this.tvArea1 = tvArea1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching. Attachment happens below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.select_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in the order lv_area_0, lv_area_1, tv_area_0, tv_area_1, and the first null
    // result jumps past the constructor.
    missingId: {
      id = R.id.lv_area_0;
      ListView lvArea0 = (ListView) rootView.findViewById(id);
      if (lvArea0 == null) {
        break missingId;
      }

      id = R.id.lv_area_1;
      ListView lvArea1 = (ListView) rootView.findViewById(id);
      if (lvArea1 == null) {
        break missingId;
      }

      id = R.id.tv_area_0;
      TextView tvArea0 = (TextView) rootView.findViewById(id);
      if (tvArea0 == null) {
        break missingId;
      }

      id = R.id.tv_area_1;
      TextView tvArea1 = (TextView) rootView.findViewById(id);
      if (tvArea1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new SelectAreaDialogBinding((LinearLayout) rootView, lvArea0, lvArea1, tvArea0,
          tvArea1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
