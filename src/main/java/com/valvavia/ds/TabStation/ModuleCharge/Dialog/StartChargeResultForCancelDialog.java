/*
 * Non-cancelable result dialog with an icon, a description and a single button. The caller
 * supplies the button's text and click handler, and dismiss closes the dialog 250 ms later.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class StartChargeResultForCancelDialog extends Dialog {
    private ImageView iv_icon;
    private TextView tv_desc, tv_cancel;

    public StartChargeResultForCancelDialog(Context context) {
        super(context);

        //去除windowTitle，必须在DialogView初始化之前移除
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //去除背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.start_charge_result_for_cancel_dialog);
        setCancelable(false);//是否可以按“返回键消失”

        iv_icon = findViewById(R.id.iv_icon);
        tv_desc = findViewById(R.id.tv_desc);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    public void setIcon(int srcId){
        iv_icon.setImageResource(srcId);
    }

    public void setDesc(String desc){
        tv_desc.setText(desc);
    }

    /**
     * A null or empty label keeps the layout's text while the listener is still replaced, so
     * passing null clears an earlier handler.
     */
    public void setCancelMsg(String cancelStr, View.OnClickListener clickListener){
        if(!TextUtils.isEmpty(cancelStr)) {
            tv_cancel.setText(cancelStr);
        }
        tv_cancel.setOnClickListener(clickListener);
    }

    @Override
    public void dismiss() {
        // The close is deferred 250 ms on the icon's queue, and exceptions from it are not caught
        // here.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartChargeResultForCancelDialog.super.dismiss();
            }
        }, 250);
    }
}
