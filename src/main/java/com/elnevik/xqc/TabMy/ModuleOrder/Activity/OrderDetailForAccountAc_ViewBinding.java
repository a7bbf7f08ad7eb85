/*
 * Connects OrderDetailForAccountAc's view fields to the inflated layout and later disconnects
 * them. The constructor first lets BaseAc_ViewBinding bind the base fields, then looks up each
 * required view by id and stores it on the target; the invoice view is also kept here and given a
 * click listener. unbind reverses this, clearing its own fields and listener before calling the
 * base unbind, and can succeed only once per binding.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import e.k.a.b.m.a.InvoiceClickListener;

public class OrderDetailForAccountAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public OrderDetailForAccountAc target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View getInvoiceView;

  public OrderDetailForAccountAc_ViewBinding(final OrderDetailForAccountAc target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view is not a TextView, so a layout change shows up at binding time.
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
    // Looked up as a plain View first because it serves both the field and the click method, then
    // cast for the field.
    View view = Utils.findRequiredView(source, R.id.tv_get_invoice, "field 'tv_get_invoice' and method 'click'");
    target.tv_get_invoice = Utils.castView(view, R.id.tv_get_invoice, "field 'tv_get_invoice'", TextView.class);
    getInvoiceView = view;
    // The listener is built with both this binding and the target.
    view.setOnClickListener(new InvoiceClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderDetailForAccountAc target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call reaches the guard above.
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

    // Removes the listener set in the constructor, then drops the stored view reference.
    getInvoiceView.setOnClickListener(null);
    getInvoiceView = null;

    // Called last, so the base fields are released after this class's own.
    super.unbind();
  }
}
