/*
 * Non-cancelable result dialog with an icon, a description and two buttons whose text and click
 * handlers the caller sets. The buttons do not close the dialog on their own; the passed listeners
 * decide what happens, and dismiss closes it 250 ms later.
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

public class StartChargeResultForAgainDialog extends Dialog {
    private ImageView iv_icon;
    private TextView tv_desc, tv_left, tv_right;

    public StartChargeResultForAgainDialog(Context context) {
        super(context);

        //去除windowTitle，必须在DialogView初始化之前移除
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //去除背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.start_charge_result_for_again_dialog);
        setCancelable(false);//是否可以按“返回键消失”

        iv_icon = findViewById(R.id.iv_icon);
        tv_desc = findViewById(R.id.tv_desc);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
    }

    public void setIcon(int srcId){
        iv_icon.setImageResource(srcId);
    }

    public void setDesc(String desc){
        tv_desc.setText(desc);
    }

    /**
     * A null or empty label keeps the layout's text, but the listener is always replaced, so
     * passing null removes any earlier handler.
     */
    public void setLeftMsg(String leftStr, View.OnClickListener clickListener){
        if(!TextUtils.isEmpty(leftStr)) {
            tv_left.setText(leftStr);
        }
        tv_left.setOnClickListener(clickListener);
    }

    /**
     * Same rule as the left button: the text changes only when rightStr is non-empty, while the
     * listener is always replaced.
     */
    public void setRightMsg(String rightStr, View.OnClickListener clickListener){
        if(!TextUtils.isEmpty(rightStr)) {
            tv_right.setText(rightStr);
        }
        tv_right.setOnClickListener(clickListener);
    }

    @Override
    public void dismiss() {
        // The close runs 250 ms later on the icon's queue; exceptions from it are not caught here.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartChargeResultForAgainDialog.super.dismiss();
            }
        }, 250);
    }
}
