/*
 * A message dialog that cannot be cancelled, with an optional title, an icon and one button that
 * notifies the callback and dismisses. The icon starts as a default prompt image, and setMsg may
 * swap it by scanning the text for failure or success words. A later setIcon call overrides that
 * choice, which is the order the three-argument showToast uses. show() logs instead of throwing,
 * and both showToast helpers create a new dialog on each call.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.valvavia.ds.R;

public class DialogUtilForOneButton extends Dialog {
    private TextView tv_msg;//消息
    private TextView tv_title;//标题
    private TextView tv_cancel;//按钮

    private ImageView iv_icon;//图标

    private DialogUtilCallBack callBack;

    public DialogUtilForOneButton(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_util_for_one_button);
        setCancelable(false);

        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        // This default image stays when the message has none of the keywords setMsg checks.
        iv_icon.setImageResource(R.mipmap.prompt1);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_title = (TextView) findViewById(R.id.tv_title);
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
    }

    public void setCallBack(DialogUtilCallBack callBack) {
        this.callBack = callBack;
    }

    public void setMsg(String msg, int gravity) {
        tv_msg.setGravity(gravity);
        // Gravity is applied first, then the one-argument overload sets the text and picks the
        // icon.
        setMsg(msg);
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
        // msg must not be null, since contains is called on it. Failure words ("失败", "错误", "异常")
        // are checked first, so a message with both kinds wins the failure icon. For example,
        // "上传完成但保存失败" shows pop_ico_failure.
        if (msg.contains("失败") || msg.contains("错误") || msg.contains("异常")) {
            iv_icon.setImageResource(R.mipmap.pop_ico_failure);
        } else if (msg.contains("成功") || msg.contains("完成")) {
            iv_icon.setImageResource(R.mipmap.success);
        }
    }

    public void setTitle(String title) {
        // Null hides the title view; any other string, even an empty one, shows it.
        if (title == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    public void setIcon(Integer resId) {
        // Integer rather than int, so null can hide the icon. The int argument in the
        // three-argument showToast is autoboxed here.
        if (resId == null) {
            iv_icon.setVisibility(View.GONE);
        } else {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(resId);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void showToast(Context context, String msg) {
        DialogUtilForOneButton oneButton = new DialogUtilForOneButton(context);
        oneButton.setMsg(msg);
        if (oneButton.isShowing()) {
            oneButton.dismiss();
        }
        oneButton.show();
    }

    public static void showToast(Context context, int icon, String msg) {
        DialogUtilForOneButton oneButton = new DialogUtilForOneButton(context);
        oneButton.setMsg(msg);
        oneButton.setIcon(icon);
        if (oneButton.isShowing()) {
            oneButton.dismiss();
        }
        oneButton.show();
    }


    public interface DialogUtilCallBack {
        void callBack();
    }
}
