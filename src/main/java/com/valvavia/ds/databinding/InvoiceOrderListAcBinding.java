/*
 * Binds the invoice_order_list_ac layout, whose root is a ConstraintLayout, to typed fields,
 * including two nested bindings for the included empty and title layouts. inflate creates and
 * optionally attaches the tree, then bind resolves each id in order and builds the object only
 * when all are present. A missing id ends in a NullPointerException that names it.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvoiceOrderListAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  /**
   * Wrapper made by UtilEmptyBinding.bind from the view under include_empty, not a view itself.
   */
  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectOrderDesc;

  /**
   * Typed as plain View, so bind only checks that the id exists, not which widget class it is.
   */
  @NonNull
  public final View vBottomBg;

  private InvoiceOrderListAcBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull UtilEmptyBinding includeEmpty, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartRl, @NonNull TextView tvNext,
      @NonNull TextView tvSelectOrderDesc, @NonNull View vBottomBg) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.includeEmpty = includeEmpty;
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.smartRl = smartRl;
    this.tvNext = tvNext;
    this.tvSelectOrderDesc = tvSelectOrderDesc;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOrderListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceOrderListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked, is done by the next step, and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.invoice_order_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every id below is found under rootView; otherwise throws for the
   * first absent one.
   */
  @NonNull
  public static InvoiceOrderListAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include view is wrapped at once, so include_empty is bound before include_title is
      // even looked up.
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      // The id carries a trailing underscore, rv_, while the field drops it; the lookup goes by
      // the id.
      id = R.id.rv_;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_rl_;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_order_desc;
      TextView tvSelectOrderDesc = rootView.findViewById(id);
      if (tvSelectOrderDesc == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = rootView.findViewById(id);
      if (vBottomBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind requires a root of that type.
      return new InvoiceOrderListAcBinding((ConstraintLayout) rootView, cbAll, binding_includeEmpty,
          binding_includeTitle, rv, smartRl, tvNext, tvSelectOrderDesc, vBottomBg);
    }
    // A root without smart_rl_, for example, leaves id at R.id.smart_rl_, and its resource name
    // ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
