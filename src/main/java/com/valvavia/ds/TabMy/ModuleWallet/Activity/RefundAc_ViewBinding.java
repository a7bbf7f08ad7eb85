/*
 * Binds RefundAc's annotated fields to views in its layout, and routes clicks on the bank
 * selector, the confirm button and the agreement link to RefundAc.click through debouncing
 * listeners. The required lookups throw if a view is missing or has the wrong type, so the layout
 * must already be set. unbind undoes all of this: it nulls the fields and detaches the three
 * listeners, and it can run only once.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyDrawerLayout;

public class RefundAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Held until unbind; a null value marks bindings that are already cleared.
     */
    private RefundAc target;

    /**
     * These three fields keep the clickable views so that unbind can detach their listeners.
     */
    private View view7f080335;

    private View view7f08006e;

    private View view7f08048b;

    public RefundAc_ViewBinding(RefundAc target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public RefundAc_ViewBinding(final RefundAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_refund_num_value = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_value, "field 'tv_refund_num_value'", TextView.class);
        target.et_refund_num = Utils.findRequiredViewAsType(source, R.id.et_refund_num, "field 'et_refund_num'", EditText.class);
        target.cb_refund_type_alipay = Utils.findRequiredViewAsType(source, R.id.cb_refund_type_alipay, "field 'cb_refund_type_alipay'", CheckBox.class);
        target.cb_refund_type_bank = Utils.findRequiredViewAsType(source, R.id.cb_refund_type_bank, "field 'cb_refund_type_bank'", CheckBox.class);
        target.et_refund_user_name = Utils.findRequiredViewAsType(source, R.id.et_refund_user_name, "field 'et_refund_user_name'", EditText.class);
        target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
        // Found first as a plain View, so the same reference can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_bank_select, "field 'tv_bank_select' and method 'click'");
        target.tv_bank_select = Utils.castView(view, R.id.tv_bank_select, "field 'tv_bank_select'", TextView.class);
        view7f080335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same click method, which switches on the view
                // id.
                target.click(p0);
            }
        });
        target.et_bank_branch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
        target.cb_refund_agreement = Utils.findRequiredViewAsType(source, R.id.cb_refund_agreement, "field 'cb_refund_agreement'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
        target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
        view7f08006e = view;
        // The debouncing listener ignores clicks that come in quick succession, so a fast double
        // tap on confirm reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund_agreement, "field 'tv_refund_agreement' and method 'click'");
        target.tv_refund_agreement = Utils.castView(view, R.id.tv_refund_agreement, "field 'tv_refund_agreement'", TextView.class);
        view7f08048b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.dl_ = Utils.findRequiredViewAsType(source, R.id.dl_, "field 'dl_'", MyDrawerLayout.class);
        target.vg_select_bank = Utils.findRequiredViewAsType(source, R.id.vg_select_bank, "field 'vg_select_bank'", SelectBankViewGroup.class);
        target.group_bank = Utils.findRequiredViewAsType(source, R.id.group_bank, "field 'group_bank'", Group.class);
    }

    @Override
    public void unbind() {
        RefundAc target = this.target;
        // A second call to unbind ends up here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.tv_refund_num_value = null;
        target.et_refund_num = null;
        target.cb_refund_type_alipay = null;
        target.cb_refund_type_bank = null;
        target.et_refund_user_name = null;
        target.et_bank_num = null;
        target.tv_bank_select = null;
        target.et_bank_branch = null;
        target.cb_refund_agreement = null;
        target.bt_sure = null;
        target.tv_refund_agreement = null;
        target.dl_ = null;
        target.vg_select_bank = null;
        target.group_bank = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // target.
        view7f080335.setOnClickListener(null);
        view7f080335 = null;
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f08048b.setOnClickListener(null);
        view7f08048b = null;

        // Runs the parent class's unbind after this class has done its own cleanup.
        super.unbind();
    }
}
