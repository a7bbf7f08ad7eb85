/*
 * A dialog with an icon, a message and up to two buttons that cannot be cancelled. Each button
 * stays as the layout defines it until setLeftButton or setRightButton gets non-empty text. The
 * button is then made visible, labelled, and wired to call the matching callback method, if a
 * callback is set, and dismiss. The callback is read at click time, so setCallBack may come before
 * or after the button setters.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class DialogUtilForDoubleButton extends Dialog {
    private TextView tv_msg;//消息
    private TextView tv_right;//右边按钮
    private TextView tv_left;//左边按钮

    private ImageView iv_icon;//图标

    private DialogUtilCallBack callBack;

    public DialogUtilForDoubleButton(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_util_for_double_button);
        // No back-press or outside-touch exit, so the dialog closes only through a configured
        // button or an explicit dismiss.
        setCancelable(false);

        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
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
        // Null or empty text returns early and leaves the button's visibility, label and listener
        // as they were. Calling again with new text replaces the listener.
        if (TextUtils.isEmpty(leftStr)) {
            return;
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(leftStr);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.leftClick();
                }

                dismiss();
            }
        });
    }

    public void setRightButton(String rightStr) {
        if (TextUtils.isEmpty(rightStr)) {
            return;
        }

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(rightStr);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.rightClick();
                }

                dismiss();
            }
        });
    }


    public interface DialogUtilCallBack {
        void leftClick();

        void rightClick();
    }
}
