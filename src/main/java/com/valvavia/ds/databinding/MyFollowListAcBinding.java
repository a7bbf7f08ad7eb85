/*
 * Wraps the tree from R.layout.my_follow_list_ac. It has the same fields, lookup order and failure
 * handling as MyFansListAcBinding and differs only in which layout resource is inflated. Both
 * inflate overloads lead to bind, which resolves the search field, the indexed list, the list
 * wrapper and the refresh layout, and wraps the two included sub-layouts in their own bindings.
 * Any missing ID stops construction with a NullPointerException that names that ID.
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

public final class MyFollowListAcBinding implements ViewBinding {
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

  private MyFollowListAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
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
  public static MyFollowListAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowListAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // The addView call below does the attaching and throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.my_follow_list_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowListAcBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call. id then holds the ID that was
    // just searched for, so the message names the first absent view in the order et_search_key,
    // follow_index, include, include_empty, ll_list, sl_list.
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
      // The nested bind runs its own required-view checks on the included sub-tree, so a missing
      // child there can throw from inside that call.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new MyFollowListAcBinding((LinearLayout) rootView, etSearchKey, followIndex,
          binding_include, binding_includeEmpty, llList, slList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
