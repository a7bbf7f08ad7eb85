/*
 * Binds the my_ac_messagecenter layout to final fields: a LinearLayout root, a RecyclerView, a
 * SmartRefreshLayout and two included sections. Each include is wrapped in its own binding,
 * UtilEmptyBinding and UtilTitleWhiteBinding. inflate produces the view tree, and bind resolves
 * every child before the private constructor runs, so each public field is non-null once an
 * instance exists.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyAcMessagecenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings for the two includes; their children are reached through these objects, not
   * through fields on this class.
   */
  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  private MyAcMessagecenterBinding(@NonNull LinearLayout rootView,
      @NonNull UtilEmptyBinding includeEmpty, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.includeTitle = includeTitle;
    this.rvMessage = rvMessage;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcMessagecenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcMessagecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned. addView then attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_messagecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcMessagecenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Includes are resolved first, empty and then title. Each nested bind runs only after its
      // include view is found, so a missing include is reported under its own ID.
      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(R.id.include_empty);
      if (includeEmpty == null) {
        break missingId;
      }
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      // Assigned to the library's SmartRefreshLayout type, so the view with sl_refresh must be
      // that class or a subclass, or the assignment throws ClassCastException.
      SmartRefreshLayout slRefresh = rootView.findViewById(R.id.sl_refresh);
      if (slRefresh == null) {
        break missingId;
      }

      return new MyAcMessagecenterBinding((LinearLayout) rootView, binding_includeEmpty,
          binding_includeTitle, rvMessage, slRefresh);
    }
    // id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
