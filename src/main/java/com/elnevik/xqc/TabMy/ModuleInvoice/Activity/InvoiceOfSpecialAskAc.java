/*
 * Screen for requesting a special invoice on top of InvoiceAskAc. It sets invoiceInfo's
 * invoiceType to "1" and applyInvoiceType to "0" before fillForm, and shows a warning toast when
 * the amount is below 200.
 */
package com.elnevik.xqc.TabMy.ModuleInvoice.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvavia.ds.R;

import app.main.core.util.toast.ToastUtil;

public class InvoiceOfSpecialAskAc extends InvoiceAskAc {

    public static void start(Activity from, Integer selectState, String billPayIds, Double costCount) {
        Intent intent = new Intent(from, InvoiceOfSpecialAskAc.class);
        intent.putExtra("selectState", selectState);
        intent.putExtra("billPayIds", billPayIds);
        intent.putExtra("costCount", costCount);
        // No invoiceFrom extra is put here, unlike InvoiceOfElecAskAc.start.
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_of_special_ask_ac);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        tv_center.setText("开专票");
        invoiceInfo.invoiceType = "1";
        invoiceInfo.applyInvoiceType = "0";
        fillForm();
        // For example, a costCount of 150 shows the toast, while 200 does not.
        if (costCount < 200){
            ToastUtil.show(this, "增值税专用发票为纸质发票，开票金额少于200元，将会以到付的形式邮寄。");
        }
    }
}
