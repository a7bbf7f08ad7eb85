/*
 * Shows a charge result in a dialog that the user cannot cancel, with an icon, a message and two
 * buttons. The constructor binds the views, so the setters work right after construction and
 * before show. Closing is delayed by 250 ms.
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

public class StartChargeResultForAgainDialog extends Dialog {
    private ImageView iv_icon;
    private TextView tv_desc;
    private TextView tv_left;
    private TextView tv_right;
    public StartChargeResultForAgainDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        // An empty BitmapDrawable draws nothing, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.start_charge_result_for_again_dialog);
        // Back presses and outside taps do not close it; only the button listeners can.
        setCancelable(false);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right= (TextView) findViewById(R.id.tv_right);
    }
    public void setIcon(int iconId) {
        iv_icon.setImageResource(iconId);
    }

    public void setDesc(String message) {
        tv_desc.setText(message);
    }
    /**
     * A null or empty message keeps the layout's default label, but the listener is always
     * replaced, even with null.
     */
    public void setLeftMsg(String message, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(message)) {
            tv_left.setText(message);
        }
        tv_left.setOnClickListener(listener);
    }
    public void setRightMsg(String message, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(message)) {
            tv_right.setText(message);
        }
        tv_right.setOnClickListener(listener);
    }
    @Override
    public void dismiss() {
        // Posts the real dismissal on the icon view 250 ms later; calling super avoids re-entering
        // this override.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartChargeResultForAgainDialog.super.dismiss();
            }
        },250);
    }
}
