/*
 * Binds the views of the my_card_detail_ac layout, rooted in a LinearLayout, to typed final
 * fields. Both inflate overloads end in bind, which also serves trees inflated elsewhere; bind
 * resolves seven required children in order and throws on the first one absent. include_title is
 * wrapped in a nested UtilTitleWhiteBinding.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyCardDetailAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final FrameLayout flCardBg;

  /**
   * Nested binding over include_title rather than the view.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvTime;

  private MyCardDetailAcBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull FrameLayout flCardBg, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull ImageView ivCardStatus, @NonNull TextView tvCardNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.flCardBg = flCardBg;
    this.includeTitle = includeTitle;
    this.ivCardStatus = ivCardStatus;
    this.tvCardNum = tvCardNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the add is done by hand below and dereferences parent,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardDetailAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so the exception after the block names the first
      // missing child; a root lacking fl_card_bg yields a message ending in that entry's name.
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.fl_card_bg;
      FrameLayout flCardBg = rootView.findViewById(id);
      if (flCardBg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the found view; the result replaces the raw view in the constructor call.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_card_status;
      ImageView ivCardStatus = rootView.findViewById(id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the return type of getRoot.
      return new MyCardDetailAcBinding((LinearLayout) rootView, btCancel, btOk, flCardBg,
          binding_includeTitle, ivCardStatus, tvCardNum, tvTime);
    }
    // Reached only through a break; getResourceName turns the stored int into the readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
