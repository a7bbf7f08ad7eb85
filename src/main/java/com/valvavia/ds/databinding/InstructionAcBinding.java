/*
 * Binds the instruction_ac layout, which has a ConstraintLayout root, an included title bar, an
 * ImageView and a ListView. inflate builds the tree and hands it to bind. bind resolves the
 * include into a nested UtilTitleWhiteBinding, then checks the image and the list, and it reports
 * the first missing ID in a NullPointerException.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class InstructionAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ListView lvImge;

  private InstructionAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivBlack,
      @NonNull ListView lvImge) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBlack = ivBlack;
    this.lvImge = lvImge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater. Attaching happens only through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.instruction_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionAcBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      // The included title's root is found by its include ID and then wrapped in its own binding.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.lv_imge;
      // The lv_imge view must be a ListView or a subclass, or the assignment throws a
      // ClassCastException.
      ListView lvImge = rootView.findViewById(id);
      if (lvImge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new InstructionAcBinding((ConstraintLayout) rootView, binding_includeTitle, ivBlack,
          lvImge);
    }
    // Example: if iv_black is missing, the title lookup succeeds first, and the message then names
    // iv_black.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
