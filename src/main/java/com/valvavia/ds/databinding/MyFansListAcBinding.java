/*
 * Wraps the view tree inflated from R.layout.my_fans_list_ac in one object that holds the search
 * box, the indexed list, the refresh container, a list wrapper and two included sub-layouts. Both
 * inflate overloads end in bind, which looks up each required view once and passes the results to
 * the private constructor. Callers then read the fields instead of calling findViewById again. The
 * two included layouts are kept as their own binding objects, so their children are reached
 * through include and includeEmpty.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public final class MyFansListAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final IndexableLayout followIndex;

  @NonNull
  public final UtilTitleWhiteBinding include;

  @NonNull
  public final UtilEmptyBinding includeEmpty;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SmartRefreshLayout slList;

  private MyFansListAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull IndexableLayout followIndex, @NonNull UtilTitleWhiteBinding include,
      @NonNull UtilEmptyBinding includeEmpty, @NonNull LinearLayout llList,
      @NonNull SmartRefreshLayout slList) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.followIndex = followIndex;
    this.include = include;
    this.includeEmpty = includeEmpty;
    this.llList = llList;
    this.slList = slList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the view
    // is attached by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_fans_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansListAcBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, and id still holds that
    // lookup's ID. The exception after the block therefore names exactly the missing view: a tree
    // without follow_index gives a message ending in id/follow_index.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.follow_index;
      IndexableLayout followIndex = rootView.findViewById(id);
      if (followIndex == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included root is bound through its own binding class, which checks the required views
      // inside that sub-tree.
      UtilTitleWhiteBinding binding_include = UtilTitleWhiteBinding.bind(include);

      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      UtilEmptyBinding binding_includeEmpty = UtilEmptyBinding.bind(includeEmpty);

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new MyFansListAcBinding((LinearLayout) rootView, etSearchKey, followIndex,
          binding_include, binding_includeEmpty, llList, slList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
