/*
 * Binds MyCardListAc's refresh layout, card list and add-card text to its fields and sends taps on
 * the add-card text to its click method. Construction finds the views under a root view and keeps
 * the clickable view so that unbind can detach its listener after clearing the activity's fields;
 * the base binding is unbound last.
 */
package com.valvavia.ds.my.card.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardListAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCardListAc target;

  private View viewTvAddcard;

  public MyCardListAc_ViewBinding(MyCardListAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardListAc_ViewBinding(final MyCardListAc target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the field.
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.lv_card = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'lv_card'", MyListViewForEmptyAndNoMore.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_addcard, "field 'tv_addcard' and method 'click'");
    target.tv_addcard = Utils.castView(view, R.id.tv_addcard, "field 'tv_addcard'", TextView.class);
    viewTvAddcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardListAc target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_refresh = null;
    target.lv_card = null;
    target.tv_addcard = null;

    viewTvAddcard.setOnClickListener(null);
    viewTvAddcard = null;

    super.unbind();
  }
}
