/*
 * Shows a message with a title and one button that cannot be cancelled; the button calls back,
 * then dismisses. The constructor casts the context to Activity and records it as owner, so it
 * must be an Activity. setMsg renders the message as HTML and leaves the view for any null
 * argument unchanged. show() logs and swallows exceptions from the window. showToast builds a
 * fresh dialog with only the message set and shows it.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.valvavia.ds.R;

/**
 * 底部带有一个按钮的提示框
 */
public class DialogUtilForBottomOneButton extends Dialog {
    private TextView tv_title;//标题
    private TextView tv_msg;//消息
    private TextView tv_cancel;//按钮

    private DialogUtilCallBack callBack;

    public DialogUtilForBottomOneButton(Context context) {
        // android.R.style.Theme is not a floating dialog theme, so the window fills the screen and
        // the layout decides where content sits.
        super(context, android.R.style.Theme);
        setOwnerActivity((Activity) context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_util_for_bottom_one_button);
        setCancelable(false);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.callBack();
                }
                dismiss();
            }
        });
        tv_msg.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    public void setCallBack(DialogUtilCallBack callBack) {
        this.callBack = callBack;
    }

    public void setMsg(String msg, String title, String buttext) {
        if (null != msg) {
            // Html.fromHtml turns simple tags into styled spans, so the message may carry markup
            // such as line breaks or bold text.
            Spanned span = Html.fromHtml(msg);
            tv_msg.setText(span);
        }
        if (null != title) {
            tv_title.setText(title);
        }
        if (null != buttext) {
            tv_cancel.setText(buttext);
        }
    }

    @Override
    public void show() {
        try {
            // Showing can throw, for example when the activity's window token is no longer valid.
            // The error is logged and the dialog stays hidden instead of crashing the caller.
            super.show();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void showToast(Context context, String msg) {
        DialogUtilForBottomOneButton bottomOneButton = new DialogUtilForBottomOneButton(context);
        bottomOneButton.setMsg(msg, null, null);
        if (bottomOneButton.isShowing()) {
            bottomOneButton.dismiss();
        }
        bottomOneButton.show();
    }

    public interface DialogUtilCallBack {
        void callBack();
    }
}
