/*
 * A two-button dialog with an icon and a message that cannot be cancelled. Both buttons are wired
 * in the constructor to call leftClick or rightClick on the callback, if one is set, and then
 * dismiss. setIcon and setMsg change only the icon and the message text.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class DialogUtilForRefund extends Dialog {
    private Button bt_left;//左边按钮
    private Button bt_right;//右边按钮
    private TextView tv_msg;//消息

    private ImageView iv_icon;//图标

    /**
     * Read on each click, so it can be set any time before a tap. While it is null, the buttons
     * only dismiss.
     */
    private DialogUtilCallBack callBack;

    public DialogUtilForRefund(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_for_refund);
        setCancelable(false);

        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        bt_left = (Button) findViewById(R.id.bt_left);
        bt_right = (Button) findViewById(R.id.bt_right);

        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.leftClick();
                }
                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // showing and can read its views.
                dismiss();
            }
        });
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.rightClick();
                }
                dismiss();
            }
        });
    }


    public void setCallBack(DialogUtilCallBack callBack) {
        this.callBack = callBack;
    }

    public void setIcon(int resId) {
        iv_icon.setImageResource(resId);
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }

    public void setLeftButton(String leftStr) {

    }

    public void setRightButton(String rightStr) {

    }


    public interface DialogUtilCallBack {
        void leftClick();

        void rightClick();
    }
}
