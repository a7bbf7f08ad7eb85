/*
 * Binds the views of the my_card_ac layout, under a ConstraintLayout root, to typed final fields,
 * including a SmartRefreshLayout and the MyListViewForEmptyAndNoMore list. Both inflate overloads
 * finish in bind, which resolves five required children in order and throws on the first one
 * absent. The include_title child is kept as a nested UtilTitleWhiteBinding.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyCardAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over include_title, not the raw view.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llAddcard;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvCard;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvAddcard;

  private MyCardAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llAddcard,
      @NonNull MyListViewForEmptyAndNoMore lvCard, @NonNull SmartRefreshLayout slRefresh,
      @NonNull TextView tvAddcard) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llAddcard = llAddcard;
    this.lvCard = lvCard;
    this.slRefresh = slRefresh;
    this.tvAddcard = tvAddcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step; the add happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_card_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and id tracks the current one; a layout missing ll_addcard
      // breaks out with id still R.id.ll_addcard, and lv_card through tv_addcard are never
      // searched.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_addcard;
      LinearLayout llAddcard = rootView.findViewById(id);
      if (llAddcard == null) {
        break missingId;
      }

      id = R.id.lv_card;
      // The declared type drives the implicit cast in findViewById, so the view under lv_card must
      // be a MyListViewForEmptyAndNoMore.
      MyListViewForEmptyAndNoMore lvCard = rootView.findViewById(id);
      if (lvCard == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = rootView.findViewById(id);
      if (slRefresh == null) {
        break missingId;
      }

      id = R.id.tv_addcard;
      TextView tvAddcard = rootView.findViewById(id);
      if (tvAddcard == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new MyCardAcBinding((ConstraintLayout) rootView, binding_includeTitle, llAddcard,
          lvCard, slRefresh, tvAddcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
