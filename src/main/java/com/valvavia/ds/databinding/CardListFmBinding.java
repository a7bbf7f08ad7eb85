/*
 * Binds the card_list_fm layout, whose root is a FrameLayout, to final fields for a button, a
 * MyRecyclerViewForEmptyAndNoMore and a SmartRefreshLayout. Both inflate overloads end in bind.
 * bind checks the three ids in order and either builds the holder or throws, naming the first
 * missing one.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CardListFmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btAddcard;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvCard;

  /**
   * The refresh library's SmartRefreshLayout. The view under sl_refresh must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout slRefresh;

  private CardListFmBinding(@NonNull FrameLayout rootView, @NonNull Button btAddcard,
      @NonNull MyRecyclerViewForEmptyAndNoMore rvCard,
      @NonNull SmartRefreshLayout slRefresh) {
    this.rootView = rootView;
    this.btAddcard = btAddcard;
    this.rvCard = rvCard;
    this.slRefresh = slRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent only supplies layout
    // parameters. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListFmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    missingId: {
      id = R.id.bt_addcard;
      Button btAddcard = (Button) rootView.findViewById(id);
      if (btAddcard == null) {
        break missingId;
      }

      id = R.id.rv_card;
      MyRecyclerViewForEmptyAndNoMore rvCard = (MyRecyclerViewForEmptyAndNoMore) rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.sl_refresh;
      SmartRefreshLayout slRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (slRefresh == null) {
        break missingId;
      }

      // Reached only with all three views found. The root cast requires the layout's top view to
      // be a FrameLayout, otherwise a ClassCastException is thrown here.
      return new CardListFmBinding((FrameLayout) rootView, btAddcard, rvCard, slRefresh);
    }
    // If rv_card is missing, id holds R.id.rv_card at this point, so the message names it and
    // sl_refresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
