/*
 * Shows the invoice management menu, where one entry opens the invoice order list, the other opens
 * the invoice history list, and the back button closes the screen. The static start opens it only
 * when the login check passes.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import e.c.a.a.a_2;

public class InvoiceAc extends BaseAc {

    @BindView(R.id.tv_invoice_history)
    public TextView tv_invoice_history;
    @BindView(R.id.tv_invoice_ask)
    public TextView tv_invoice_ask;

    /**
     * The layout is set before initViews because initViews uses the bound text views and header
     * controls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_ac);
        initViews();
    }

    public void initViews() {
        tv_center.setText("发票管理");
        ib_left.setVisibility(View.VISIBLE);
        ib_left.setOnClickListener(v -> {
            finish();
        });
        tv_invoice_ask.setOnClickListener(v -> {
            InvoiceOrderListAc.start(this);
        });
        tv_invoice_history.setOnClickListener(v -> {
            InvoiceHistoryListAc.start(this);
        });
    }

    /**
     * When checkLogin returns false, nothing is opened.
     */
    public static void start(Activity activity) {
        if (XqcApplication.checkLogin(activity, true)) {
            a_2.a(activity, InvoiceAc.class);
        }
    }
}
