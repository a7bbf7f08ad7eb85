/*
 * Binds the views of the my_ac_share layout to typed final fields under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which can also be called on a tree inflated
 * elsewhere; bind resolves the four required children in order and throws on the first one
 * missing. include_title becomes a nested UtilTitleWhiteBinding rather than a raw view.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyAcShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivCodeImage;

  @NonNull
  public final LinearLayout llTextContent;

  private MyAcShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btShare,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCodeImage,
      @NonNull LinearLayout llTextContent) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.includeTitle = includeTitle;
    this.ivCodeImage = ivCodeImage;
    this.llTextContent = llTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up the parent's layout
    // parameters without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_share;
      Button btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the field keeps only the binding built from it on the
      // next step.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_code_image;
      ImageView ivCodeImage = rootView.findViewById(id);
      if (ivCodeImage == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      LinearLayout llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another class passed to
      // bind raises ClassCastException here, after all lookups have succeeded.
      return new MyAcShareBinding((ConstraintLayout) rootView, btShare, binding_includeTitle,
          ivCodeImage, llTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
