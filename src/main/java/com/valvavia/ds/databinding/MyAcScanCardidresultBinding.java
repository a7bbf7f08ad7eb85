/*
 * Binds the views of the my_ac_scan_cardidresult layout to typed final fields under a LinearLayout
 * root. Both inflate overloads end in bind, which can also be called on a tree inflated elsewhere.
 * bind looks up every required child by id in a fixed order and turns the first absent one into a
 * single exception naming that id. The include_title child is wrapped in its own
 * UtilTitleWhiteBinding, so the views inside it are reached through that nested object.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.my.card.viewGroup.VerificationCodeView;

public final class MyAcScanCardidresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btScarnAgain;

  @NonNull
  public final Button btScarnConfirm;

  @NonNull
  public final VerificationCodeView icv;

  /**
   * Holds the binding built over the include_title view rather than the view itself.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final TextView tvTip;

  private MyAcScanCardidresultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btScarnAgain, @NonNull Button btScarnConfirm,
      @NonNull VerificationCodeView icv, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btScarnAgain = btScarnAgain;
    this.btScarnConfirm = btScarnConfirm;
    this.icv = icv;
    this.includeTitle = includeTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcScanCardidresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcScanCardidresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters here;
    // attaching happens by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.my_ac_scan_cardidresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcScanCardidresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found: a root with no icv leaves id at R.id.icv, and the message ends with that entry's
      // full resource name.
      id = R.id.bt_scarnAgain;
      Button btScarnAgain = rootView.findViewById(id);
      if (btScarnAgain == null) {
        break missingId;
      }

      id = R.id.bt_scarn_confirm;
      Button btScarnConfirm = rootView.findViewById(id);
      if (btScarnConfirm == null) {
        break missingId;
      }

      id = R.id.icv;
      VerificationCodeView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new MyAcScanCardidresultBinding((LinearLayout) rootView, btScarnAgain,
          btScarnConfirm, icv, binding_includeTitle, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
