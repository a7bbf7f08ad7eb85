/*
 * Shows a charge result in a dialog that the user cannot cancel, with an icon, a message and a
 * single cancel button. The views are bound in the constructor, so the setters can be called at
 * once. dismiss waits 250 ms before closing.
 */
package com.valvavia.ds.station.charge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class StartChargeResultForCancelDialog extends Dialog {
    private ImageView iv_icon;
    private TextView tv_desc;
    private TextView tv_cancel;
    public StartChargeResultForCancelDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        // The empty drawable paints nothing, leaving the window background to the layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.start_charge_result_for_cancel_dialog);
        setCancelable(false);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
    }
    public void setIcon(int iconId) {
        iv_icon.setImageResource(iconId);
    }

    public void setDesc(String message) {
        tv_desc.setText(message);
    }
    /**
     * An empty message keeps the default label, while the listener is always set, null included.
     */
    public void setCancelMsg(String message, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(message)) {
            tv_cancel.setText(message);
        }
        tv_cancel.setOnClickListener(listener);
    }
    @Override
    public void dismiss() {
        // The actual close runs 250 ms later through the icon view's queue and goes straight to
        // Dialog.dismiss.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartChargeResultForCancelDialog.super.dismiss();
            }
        },250);
    }
}
