/*
 * Binds the card_list_ac layout's views to typed final fields: a FrameLayout container, a
 * LinearLayout, two text views, two plain views and a nested title binding. Inflation always goes
 * through bind. bind checks seven ids in order and builds the holder only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class CardListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardList;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llTabNav;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvM1;

  /**
   * Kept as a plain View, so bind applies no cast and any view type under v_bottom_0 is accepted;
   * the same holds for vBottom1.
   */
  @NonNull
  public final View vBottom0;

  @NonNull
  public final View vBottom1;

  private CardListAcBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCardList,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull LinearLayout llTabNav,
      @NonNull TextView tvId, @NonNull TextView tvM1, @NonNull View vBottom0,
      @NonNull View vBottom1) {
    this.rootView = rootView;
    this.flCardList = flCardList;
    this.includeTitle = includeTitle;
    this.llTabNav = llTabNav;
    this.tvId = tvId;
    this.tvM1 = tvM1;
    this.vBottom0 = vBottom0;
    this.vBottom1 = vBottom1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout parameters and the addView
    // below attaches. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListAcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      id = R.id.fl_card_list;
      FrameLayout flCardList = (FrameLayout) rootView.findViewById(id);
      if (flCardList == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding before the remaining lookups run, so the
      // title's inner views are reached through includeTitle.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_tab_nav;
      LinearLayout llTabNav = (LinearLayout) rootView.findViewById(id);
      if (llTabNav == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_m1;
      TextView tvM1 = (TextView) rootView.findViewById(id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_0;
      View vBottom0 = rootView.findViewById(id);
      if (vBottom0 == null) {
        break missingId;
      }

      id = R.id.v_bottom_1;
      View vBottom1 = rootView.findViewById(id);
      if (vBottom1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's top view to
      // be a LinearLayout.
      return new CardListAcBinding((LinearLayout) rootView, flCardList, binding_includeTitle,
          llTabNav, tvId, tvM1, vBottom0, vBottom1);
    }
    // For a layout without tv_m1, the first four lookups pass, id still equals R.id.tv_m1 here,
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
