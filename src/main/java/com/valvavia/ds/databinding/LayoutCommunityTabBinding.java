/*
 * Binds the community header layout to typed fields. inflate loads R.layout.layout_community_tab
 * and passes its root to bind, which looks up every required child by id and hands them all to the
 * private constructor. The one-argument inflate delegates to the three-argument form with no
 * parent. Every path ends in bind, which throws instead of returning a binding with gaps, so every
 * field of a returned binding is set.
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

/**
 * The numeric suffixes line up across the three groups: bottomLine1, tab1 and tvTitle1 come from
 * ids ending in _1, and likewise for 2 to 4.
 */
public final class LayoutCommunityTabBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached only through getRoot, the accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final FrameLayout tab3;

  @NonNull
  public final FrameLayout tab4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private LayoutCommunityTabBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull View bottomLine3, @NonNull View bottomLine4,
      @NonNull FrameLayout tab1, @NonNull FrameLayout tab2, @NonNull FrameLayout tab3,
      @NonNull FrameLayout tab4, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.bottomLine4 = bottomLine4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so one path serves both
    // cases. parent must be non-null when attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.layout_community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityTabBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed; a missing tab_3 leaves id equal to R.id.tab_3.
    int id;
    // Lookups run in a fixed order and the first miss breaks out, so only that id is reported even
    // if later views are also absent.
    missingId: {
      id = R.id.bottom_line_1;
      View bottomLine1 = rootView.findViewById(id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line_2;
      View bottomLine2 = rootView.findViewById(id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_line_3;
      View bottomLine3 = rootView.findViewById(id);
      if (bottomLine3 == null) {
        break missingId;
      }

      id = R.id.bottom_line_4;
      View bottomLine4 = rootView.findViewById(id);
      if (bottomLine4 == null) {
        break missingId;
      }

      id = R.id.tab_1;
      FrameLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      FrameLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      FrameLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      FrameLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view exception.
      return new LayoutCommunityTabBinding((LinearLayout) rootView, bottomLine1, bottomLine2,
          bottomLine3, bottomLine4, tab1, tab2, tab3, tab4, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.valvavia.ds:id/tab_3, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
