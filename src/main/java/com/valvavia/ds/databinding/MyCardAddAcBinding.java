/*
 * Binds the views of the my_card_add_ac layout, rooted in a LinearLayout, to typed final fields.
 * An instance comes from inflate, which builds the tree and forwards it, or from bind on a tree
 * built elsewhere; either way bind resolves the eight required children in order and throws on the
 * first absent one. include_title is wrapped in a nested UtilTitleWhiteBinding.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyCardAddAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etCode;

  /**
   * Nested binding over the include_title view.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivCamare;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private MyCardAddAcBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull EditText etCardNum, @NonNull EditText etCode,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCamare,
      @NonNull TextView tvGetCode, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etCardNum = etCardNum;
    this.etCode = etCode;
    this.includeTitle = includeTitle;
    this.ivCamare = ivCamare;
    this.tvGetCode = tvGetCode;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardAddAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardAddAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off for the inflater; attaching by addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_card_add_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardAddAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being searched, so a break leaves it pointing at the missing view;
      // with no et_code in the tree, btOk and etCardNum resolve, id ends at R.id.et_code and the
      // later ids are never looked up.
      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Constructed only after include_title is found, before the remaining lookups run.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_camare;
      ImageView ivCamare = rootView.findViewById(id);
      if (ivCamare == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Argument order must line up with the private constructor's parameter order; several are
      // TextView or EditText, so a swap would still compile.
      return new MyCardAddAcBinding((LinearLayout) rootView, btOk, etCardNum, etCode,
          binding_includeTitle, ivCamare, tvGetCode, tvUserName, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
