/*
 * Invoice management menu with two entries, each of which opens SelectServiceAc with a different
 * int argument, 0 or 1. init sets the title, shows the back button wired to finish, and attaches
 * the two click handlers. launch starts the screen only after XqcApplication.isLogin passes.
 */
package com.valvavia.ds.my.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;

public class InvoiceAc extends BaseAc {
    @BindView(R.id.tv_invoice_ask)
    TextView tv_invoice_ask;
    @BindView(R.id.tv_invoice_history)
    TextView tv_invoice_history;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_ac);
        init();
    }

    protected void init() {
        tv_center.setText("发票管理");
        ib_left.setVisibility(View.VISIBLE);
        ib_left.setOnClickListener(view->finish());

        tv_invoice_ask.setOnClickListener(v -> SelectServiceAc.launch(this,0));
        tv_invoice_history.setOnClickListener(v -> SelectServiceAc.launch(this,1));
    }
    public static void launch(Activity activity){
        if(XqcApplication.isLogin(activity,true)){
            activity.startActivity(new Intent(activity,InvoiceAc.class));
        }
    }

}
