/*
 * Injects the activity's views and its invoice click handler, and later clears them. The
 * constructor looks up each required TextView by id in the source view and assigns it to the
 * matching field on the target. It also routes clicks on tv_get_invoice through a debouncing
 * listener to target.click. unbind nulls those fields, detaches the listener and then defers to
 * the base binding, so it must be called only once per bind.
 */
package com.valvavia.ds.my.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class OrderDetailForAccountAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind. A null value is how a second unbind is
     * detected.
     */
    private OrderDetailForAccountAc target;

    /**
     * Holds the invoice view so unbind can remove its click listener after the field on the target
     * is cleared.
     */
    private View view2131297322;

    public OrderDetailForAccountAc_ViewBinding(OrderDetailForAccountAc target) {
        // Without an explicit root, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailForAccountAc_ViewBinding(final OrderDetailForAccountAc target, View source) {
        // The base binding runs first, so the inherited views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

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

        // The invoice view is fetched once as a plain View, cast for the field, and kept for
        // listener cleanup.
        View view = Utils.findRequiredView(source, R.id.tv_get_invoice, "field 'tv_get_invoice' and method 'click'");
        target.tv_get_invoice = Utils.castView(view, R.id.tv_get_invoice, "field 'tv_get_invoice'", TextView.class);
        view2131297322 = view;
        // The debouncing wrapper forwards to target.click, which dispatches on the clicked view's
        // id.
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
        // A second unbind fails here instead of silently touching a cleared target.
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

        // Detaching the listener drops its reference to the target held through the wrapper's
        // closure.
        view2131297322.setOnClickListener(null);
        view2131297322 = null;

        // Base cleanup runs last, after this class's own fields are released.
        super.unbind();
    }
}
