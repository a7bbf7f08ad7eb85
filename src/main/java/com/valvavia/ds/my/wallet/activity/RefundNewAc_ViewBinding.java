/*
 * Wires RefundNewAc's views and click handlers. It finds the button, tip text, refresh layout and
 * list under a root view, assigns them to the activity's fields, and sends both clicks to the
 * activity's click method through debouncing listeners. unbind undoes this by clearing the fields
 * and listeners, and it can succeed only once.
 */
package com.valvavia.ds.my.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundNewAc_ViewBinding extends BaseAc_ViewBinding {
    private RefundNewAc target;

    private View btSureView;
    private View tvBottomTip2View;

    public RefundNewAc_ViewBinding(RefundNewAc target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RefundNewAc_ViewBinding(final RefundNewAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and method
        // that need it.
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
        target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
        // The view is kept so unbind can detach its listener later.
        btSureView = view;
        // The debouncing listener drops a repeated tap delivered right after the first, so one
        // quick burst cannot open the confirmation dialog twice.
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
        // target is cleared just below, so a second unbind call always lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bt_sure = null;
        target.tv_bottom_tip2 = null;
        target.sl_charge = null;
        target.lv_charge = null;

        btSureView.setOnClickListener(null);
        btSureView = null;
        tvBottomTip2View.setOnClickListener(null);
        tvBottomTip2View = null;

        // The base class clears its own bindings after this subclass has released its views and
        // listeners.
        super.unbind();
    }
}
