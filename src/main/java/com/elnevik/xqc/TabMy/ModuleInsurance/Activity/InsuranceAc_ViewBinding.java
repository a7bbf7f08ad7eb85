/*
 * Connects InsuranceAc's three insurance images to click listeners and releases them again. The
 * constructor looks up each image by id and checks that it is an ImageView. It keeps each view in
 * a field of this binding rather than in the activity, then attaches a listener built from this
 * binding and the target. unbind detaches the three listeners one by one and then calls the base
 * unbind.
 */
package com.elnevik.xqc.TabMy.ModuleInsurance.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.feature.core.page.insurance.listener.InsuranceItem1ClickListener;
import app.feature.core.page.insurance.listener.InsuranceItem2ClickListener;
import app.feature.core.page.insurance.listener.InsuranceItem3ClickListener;

public class InsuranceAc_ViewBinding extends BaseAc_ViewBinding {
  public InsuranceAc target;

  public View insuranceView1;

  public View insuranceView2;

  public View insuranceView3;

  public InsuranceAc_ViewBinding(InsuranceAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_innsurance1, "field 'iv_innsurance1' and method 'onClick'");
    // The cast result is discarded, so this call only checks the view's type, because the activity
    // has no field for these images.
    Utils.castView(view, R.id.iv_innsurance1, "field 'iv_innsurance1'", ImageView.class);
    insuranceView1 = view;
    view.setOnClickListener(new InsuranceItem1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_innsurance2, "field 'iv_innsurance2' and method 'onClick'");
    Utils.castView(view, R.id.iv_innsurance2, "field 'iv_innsurance2'", ImageView.class);
    insuranceView2 = view;
    view.setOnClickListener(new InsuranceItem2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_innsurance3, "field 'iv_innsurance3' and method 'onClick'");
    Utils.castView(view, R.id.iv_innsurance3, "field 'iv_innsurance3'", ImageView.class);
    insuranceView3 = view;
    view.setOnClickListener(new InsuranceItem3ClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    insuranceView1.setOnClickListener(null);
    insuranceView1 = null;
    insuranceView2.setOnClickListener(null);
    insuranceView2 = null;
    insuranceView3.setOnClickListener(null);
    insuranceView3 = null;

    super.unbind();
  }
}
