/*
 * Butter Knife binding for the card-number correction screen. It finds the required views in the
 * source view and assigns them to the activity's annotated fields. It routes clicks on the back,
 * confirm and rescan views to target.onClick, and unbind reverses all of this.
 */
package com.valvavia.ds.my.card.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.my.card.viewGroup.VerificationCodeView;

public class MyCardScanCardIDResultAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCardScanCardIDResultAc target;

  private View ibLeftView;
  private View confirmView;
  private View scanAgainView;

  public MyCardScanCardIDResultAc_ViewBinding(MyCardScanCardIDResultAc target) {
    // The window's decor view is used as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardScanCardIDResultAc_ViewBinding(final MyCardScanCardIDResultAc target, View source) {
    super(target, source);

    this.target = target;

    // If the view is missing or has the wrong type this throws, and the message names the field.
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'onClick'");
    // The view is kept so that unbind can remove its listener later.
    ibLeftView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap cannot, for example, start the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scarn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scarnAgain, "method 'onClick'");
    scanAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardScanCardIDResultAc target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icv = null;
    target.tv_center = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    scanAgainView.setOnClickListener(null);
    scanAgainView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
