/*
 * Binds the invoice_history_list_ac layout: a ConstraintLayout root holding a ListView, a
 * SmartRefreshLayout, a line view and two included sections, which are wrapped as UtilEmptyBinding
 * and UtilTitleWhiteBinding. inflate delegates to bind. bind resolves each id in a fixed order,
 * wraps each include as soon as it is found, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvoiceHistoryListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view at R.id.include_empty; bind creates it before the title include
   * is even looked up.
   */
  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ListView lv;

  /**
   * Typed as the SmartRefreshLayout class from the scwang library, so the view at R.id.smart_rl_
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final View vLine0;

  private InvoiceHistoryListAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilEmptyBinding includeEmpty, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ListView lv, @NonNull SmartRefreshLayout smartRl, @NonNull View vLine0) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.includeTitle = includeTitle;
    this.lv = lv;
    this.smartRl = smartRl;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHistoryListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHistoryListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_history_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHistoryListAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Built right after its null check; any exception from UtilEmptyBinding.bind leaves this
      // method before include_title is examined.
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      // The ids lv_ and smart_rl_ end in an underscore while the fields lv and smartRl do not. A
      // rename in the layout must keep these R.id references in step.
      id = R.id.lv_;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.smart_rl_;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      id = R.id.v_line0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup, including both nested
      // binds, has passed.
      return new InvoiceHistoryListAcBinding((ConstraintLayout) rootView, binding_includeEmpty,
          binding_includeTitle, lv, smartRl, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
