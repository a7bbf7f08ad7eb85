/*
 * A two-button dialog that cannot be cancelled and whose buttons the caller fully controls. It
 * neither closes itself nor calls back, so the listeners passed to setBtClick must dismiss it when
 * it should close. setBtVisiable takes View visibility constants, such as View.VISIBLE or
 * View.GONE, for each button.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valvavia.ds.R;

public class DialogForUpdateMsg extends Dialog {

    private TextView tv_left;
    private TextView tv_right;

    public DialogForUpdateMsg(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_for_update_msg);
        setCancelable(false);

        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
    }


    public void setBtVisiable(int left, int right) {
        tv_left.setVisibility(left);
        tv_right.setVisibility(right);
    }

    public void setBtClick(View.OnClickListener left, View.OnClickListener right) {
        tv_left.setOnClickListener(left);
        tv_right.setOnClickListener(right);
    }
}
