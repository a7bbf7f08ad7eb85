/*
 * Binds the refresh layout, the list and the empty view onto the activity. Item clicks on the list
 * go through ListItemClickListener. The list view is also kept so unbind can detach that listener.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.shared.core.module.invoice.ui.ListItemClickListener;

public class InvoiceHistoryListAc_ViewBinding extends BaseAc_ViewBinding {
    public InvoiceHistoryListAc target;

    public View listView;

    public InvoiceHistoryListAc_ViewBinding(InvoiceHistoryListAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
        // The raw view is used for the list field, the kept listView reference and the listener.
        // It is cast to AdapterView so an item click listener can be set.
        view = Utils.findRequiredView(source, R.id.lv_, "field 'lv_' and method 'itemClick'");
        target.lv_ = Utils.castView(view, R.id.lv_, "field 'lv_'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
        target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    }

    /**
     * The target is cleared first, so a second unbind throws IllegalStateException. The item
     * listener is removed through the kept listView before that reference is dropped, and the
     * superclass unbind runs last.
     */
    @Override
    public void unbind() {
        InvoiceHistoryListAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart_rl_ = null;
        target.lv_ = null;
        target.include_empty = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;

        super.unbind();
    }
}
