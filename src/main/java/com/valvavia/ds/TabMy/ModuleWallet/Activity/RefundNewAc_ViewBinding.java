/*
 * Binds RefundNewAc's layout views to its fields and sends clicks on the button and the agreement
 * text to its click method. The constructor looks up each required view, and unbind() clears the
 * fields and listeners again. ButterKnife's debouncing listener drops repeated clicks that arrive
 * in quick succession.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundNewAc_ViewBinding extends BaseAc_ViewBinding {
  private RefundNewAc target;

  private View btSureView;

  private View tvBottomTip2View;

  @UiThread
  public RefundNewAc_ViewBinding(RefundNewAc target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundNewAc_ViewBinding(final RefundNewAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not in the layout. The message names both the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    btSureView = view;
    // Both views share a single click(View) method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2' and method 'click'");
    target.tv_bottom_tip2 = Utils.castView(view, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2'", TextView.class);
    tvBottomTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sl_charge = Utils.findRequiredViewAsType(source, R.id.sl_charge, "field 'sl_charge'", SmartRefreshLayout.class);
    target.lv_charge = Utils.findRequiredViewAsType(source, R.id.lv_charge, "field 'lv_charge'", MyListViewForEmptyAndNoMore.class);
  }

  @Override
  public void unbind() {
    RefundNewAc target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_sure = null;
    target.tv_bottom_tip2 = null;
    target.sl_charge = null;
    target.lv_charge = null;

    // Removing the listeners means the views no longer keep a reference to the activity through
    // these callbacks.
    btSureView.setOnClickListener(null);
    btSureView = null;
    tvBottomTip2View.setOnClickListener(null);
    tvBottomTip2View = null;

    super.unbind();
  }
}
