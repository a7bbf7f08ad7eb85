/*
 * Connects GroupRechargeAc's views to its handlers. Clicks on the recharge button and on the right
 * title text go through debouncing listeners to click, and every finished edit of the amount field
 * calls textChange. unbind removes each listener set here and refuses a second call.
 */
package com.valvavia.ds.group.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class GroupRechargeAc_ViewBinding extends BaseAc_ViewBinding {
    private GroupRechargeAc target;

    /**
     * The views and the watcher are kept so unbind can detach exactly what was attached; the
     * watcher must be the same instance to be removed.
     */
    private View view7f090068;

    private View view7f0904ee;

    private View view7f090117;

    private TextWatcher view7f090117TextWatcher;

    public GroupRechargeAc_ViewBinding(GroupRechargeAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupRechargeAc_ViewBinding(final GroupRechargeAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks the id, naming the bound method in its
        // message.
        view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
        view7f0904ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_input_recharge_num, "method 'textChange'");
        view7f090117 = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
        // textChange.
        view7f090117TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.textChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090117TextWatcher);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f0904ee.setOnClickListener(null);
        view7f0904ee = null;
        ((TextView) view7f090117).removeTextChangedListener(view7f090117TextWatcher);
        view7f090117TextWatcher = null;
        view7f090117 = null;

        super.unbind();
    }
}
