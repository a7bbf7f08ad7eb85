/*
 * Gives typed access to the two views of msg_center_list_of_fm under a LinearLayout root: a
 * MyRecyclerViewForEmptyAndNoMore and a SmartRefreshLayout. inflate builds the root from that
 * layout and passes it to bind. bind finds rl_list and then sl_list, and throws if either is
 * absent.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MsgCenterListOfFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlList;

  @NonNull
  public final SmartRefreshLayout slList;

  private MsgCenterListOfFmBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlList, @NonNull SmartRefreshLayout slList) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.slList = slList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterListOfFmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters; attaching is not possible on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterListOfFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root itself reaches bind; attaching to a
    // non-null parent happens just after.
    View root = inflater.inflate(R.layout.msg_center_list_of_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterListOfFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rl_list is searched first, so if both views are missing the error names rl_list and sl_list
    // is never looked up.
    missingId: {
      id = R.id.rl_list;
      MyRecyclerViewForEmptyAndNoMore rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new MsgCenterListOfFmBinding((LinearLayout) rootView, rlList, slList);
    }
    // The failing int id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
