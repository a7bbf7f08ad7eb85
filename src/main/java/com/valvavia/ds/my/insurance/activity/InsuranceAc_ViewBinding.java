/*
 * Connects InsuranceAc to its layout: each of the three images is found, type-checked as an
 * ImageView, stored on the activity, and given a listener. All three listeners call the same
 * onClick, which tells them apart by view id. unbind clears the fields and removes every listener.
 */
package com.valvavia.ds.my.insurance.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class InsuranceAc_ViewBinding extends BaseAc_ViewBinding {
  private InsuranceAc target;

  private View ivInnsurance1View;

  private View ivInnsurance2View;

  private View ivInnsurance3View;

  public InsuranceAc_ViewBinding(InsuranceAc target) {
    // The decor view is used as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceAc_ViewBinding(final InsuranceAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes binding throw.
    view = Utils.findRequiredView(source, R.id.iv_innsurance1, "field 'iv_innsurance1' and method 'onClick'");
    target.iv_innsurance1 = Utils.castView(view, R.id.iv_innsurance1, "field 'iv_innsurance1'", ImageView.class);
    ivInnsurance1View = view;
    // The debouncing listener ignores a rapid second tap, so one tap opens one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each image; the separate fields keep each reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_innsurance2, "field 'iv_innsurance2' and method 'onClick'");
    target.iv_innsurance2 = Utils.castView(view, R.id.iv_innsurance2, "field 'iv_innsurance2'", ImageView.class);
    ivInnsurance2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_innsurance3, "field 'iv_innsurance3' and method 'onClick'");
    target.iv_innsurance3 = Utils.castView(view, R.id.iv_innsurance3, "field 'iv_innsurance3'", ImageView.class);
    ivInnsurance3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceAc target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_innsurance1 = null;
    target.iv_innsurance2 = null;
    target.iv_innsurance3 = null;

    // The listeners are removed so the views stop referring to the activity through the anonymous
    // classes.
    ivInnsurance1View.setOnClickListener(null);
    ivInnsurance1View = null;
    ivInnsurance2View.setOnClickListener(null);
    ivInnsurance2View = null;
    ivInnsurance3View.setOnClickListener(null);
    ivInnsurance3View = null;

    // The parent binding is released after this class clears its own references.
    super.unbind();
  }
}
