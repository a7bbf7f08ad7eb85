/*
 * Binds the result screen's views: the constructor looks up the code view and title in the source
 * view, stores them on the target, and gives each of the three buttons its own listener built with
 * this binding and the target. unbind reverses every step and can run only once.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.VerificationCodeView;

import app.client.main.tabs.card.activity.ResultBackClickListener;
import app.client.main.tabs.card.activity.ResultConfirmClickListener;
import app.client.main.tabs.card.activity.ResultRescanClickListener;

public class MyCardScanCardIDResultAc_ViewBinding extends BaseAc_ViewBinding {
  public MyCardScanCardIDResultAc target;

  public View viewBack;

  public View viewConfirm;

  public View viewRescan;

  public MyCardScanCardIDResultAc_ViewBinding(final MyCardScanCardIDResultAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, so a layout change
    // fails here at bind time instead of later.
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onClick'");
    // The button views are kept so unbind can detach their listeners.
    viewBack = view;
    view.setOnClickListener(new ResultBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_scarn_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new ResultConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_scarnAgain, "method 'onClick'");
    viewRescan = view;
    view.setOnClickListener(new ResultRescanClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first; a second unbind sees null and
    // throws.
    MyCardScanCardIDResultAc target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icv = null;
    target.tv_center = null;

    // Detaching the listeners releases their references to the binding and the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRescan.setOnClickListener(null);
    viewRescan = null;

    // The base binding is cleared last, after this class has cleared its own fields.
    super.unbind();
  }
}
