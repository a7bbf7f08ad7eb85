/*
 * Binds the invite_people_ac layout: a ConstraintLayout root holding an included title, a
 * MyListViewForEmptyAndNoMore and a SmartRefreshLayout. bind resolves the include first and hands
 * its view to UtilTitleWhiteBinding.bind, so the title's own views are reached through the nested
 * includeTitle binding rather than through fields here. Any missing id stops binding and throws
 * with the id's resource name.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvitePeopleAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view; it is built from the view found under
   * include_title.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final MyListViewForEmptyAndNoMore lvInvitepeople;

  @NonNull
  public final SmartRefreshLayout slInvitepeople;

  private InvitePeopleAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull MyListViewForEmptyAndNoMore lvInvitepeople,
      @NonNull SmartRefreshLayout slInvitepeople) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.lvInvitepeople = lvInvitepeople;
    this.slInvitepeople = slInvitepeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitePeopleAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePeopleAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; the parent, if any, only supplies layout params, and
    // attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_people_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePeopleAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the list and refresh ids are checked, so a failure inside the
      // title layout surfaces from UtilTitleWhiteBinding.bind before those lookups happen.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.lv_invitepeople;
      // The lookup is assigned to the custom list type, so the view under lv_invitepeople must be
      // that class or a subclass, or ClassCastException is thrown.
      MyListViewForEmptyAndNoMore lvInvitepeople = rootView.findViewById(id);
      if (lvInvitepeople == null) {
        break missingId;
      }

      id = R.id.sl_invitepeople;
      SmartRefreshLayout slInvitepeople = rootView.findViewById(id);
      if (slInvitepeople == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after all lookups
      // succeeded.
      return new InvitePeopleAcBinding((ConstraintLayout) rootView, binding_includeTitle,
          lvInvitepeople, slInvitepeople);
    }
    // Converts the missing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
