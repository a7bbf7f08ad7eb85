/*
 * Binds OrderDetailForAccountAc's sixteen TextView fields to views with matching ids under a root
 * view. The root defaults to the window's decor view. Clicks on tv_get_invoice are routed to
 * target.click through a debouncing listener. unbind clears every field, detaches that listener,
 * and then lets the superclass clear its own bindings. The base binding constructor runs first,
 * and its unbind runs last.
 */
package com.valvavia.ds.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class OrderDetailForAccountAc_ViewBinding extends BaseAc_ViewBinding {
  private OrderDetailForAccountAc target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View tvGetInvoiceView;

  public OrderDetailForAccountAc_ViewBinding(OrderDetailForAccountAc target) {
    // Searches the whole activity window, so every id must exist somewhere in the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailForAccountAc_ViewBinding(final OrderDetailForAccountAc target, View source) {
    // BaseAc_ViewBinding handles the superclass's bindings before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_item_0 = Utils.findRequiredViewAsType(source, R.id.tv_item_0, "field 'tv_item_0'", TextView.class);
    target.tv_item_value_0 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_0, "field 'tv_item_value_0'", TextView.class);
    target.tv_item_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tv_item_1'", TextView.class);
    target.tv_item_value_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_1, "field 'tv_item_value_1'", TextView.class);
    target.tv_item_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1_1, "field 'tv_item_1_1'", TextView.class);
    target.tv_item_value_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_1_1, "field 'tv_item_value_1_1'", TextView.class);
    target.tv_item_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_1_2, "field 'tv_item_1_2'", TextView.class);
    target.tv_item_value_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_1_2, "field 'tv_item_value_1_2'", TextView.class);
    target.tv_item_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tv_item_2'", TextView.class);
    target.tv_item_value_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_2, "field 'tv_item_value_2'", TextView.class);
    target.tv_item_3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tv_item_3'", TextView.class);
    target.tv_item_value_3 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_3, "field 'tv_item_value_3'", TextView.class);
    target.tv_item_4 = Utils.findRequiredViewAsType(source, R.id.tv_item_4, "field 'tv_item_4'", TextView.class);
    target.tv_item_value_4 = Utils.findRequiredViewAsType(source, R.id.tv_item_value_4, "field 'tv_item_value_4'", TextView.class);
    // Looked up once and used for both the field and the click listener; the error message names
    // both in case the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_invoice, "field 'tv_get_invoice' and method 'click'");
    target.tv_get_invoice = Utils.castView(view, R.id.tv_get_invoice, "field 'tv_get_invoice'", TextView.class);
    tvGetInvoiceView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to target.click,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailForAccountAc target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_item_0 = null;
    target.tv_item_value_0 = null;
    target.tv_item_1 = null;
    target.tv_item_value_1 = null;
    target.tv_item_1_1 = null;
    target.tv_item_value_1_1 = null;
    target.tv_item_1_2 = null;
    target.tv_item_value_1_2 = null;
    target.tv_item_2 = null;
    target.tv_item_value_2 = null;
    target.tv_item_3 = null;
    target.tv_item_value_3 = null;
    target.tv_item_4 = null;
    target.tv_item_value_4 = null;
    target.tv_get_invoice = null;

    // Detaching the listener drops the listener's reference to the activity, so it cannot call
    // click after unbinding.
    tvGetInvoiceView.setOnClickListener(null);
    tvGetInvoiceView = null;

    // Called last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
