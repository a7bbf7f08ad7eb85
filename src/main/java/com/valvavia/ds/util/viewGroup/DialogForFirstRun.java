/*
 * Shows a first-run prompt that cannot be cancelled. It has a scrollable message, an icon, two
 * links that open web pages, and up to two action buttons. The constructor loads the layout and
 * wires the two links to open the privacy and user-agreement pages in a web view. Because it casts
 * the context to Activity, the dialog must be built with an Activity. The action buttons change
 * only when setLeftButton or setRightButton gets non-empty text. That button then notifies the
 * shared callback, if one is set, and dismisses the dialog.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.util.network.request.URLS;

public class DialogForFirstRun extends Dialog {
    private Context mContext;

    private TextView tv_external;//隐私申明
    private TextView tv_msg;//消息
    private TextView tv_right;//右边按钮
    private TextView tv_left;//左边按钮
    private TextView tv_user;

    private ImageView iv_icon;//图标

    private DialogUtilCallBack callBack;

    public DialogForFirstRun(Context context) {
        super(context);
        mContext = context;
        // The title feature has to be requested before setContentView, or the window throws. The
        // empty drawable replaces the default window background, so only the layout's own
        // background shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_for_firstrun);
        // Back press and outside touch cannot close it, and the links do not dismiss it, so it
        // ends only through a wired action button or an explicit dismiss.
        setCancelable(false);

        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_external = (TextView) findViewById(R.id.tv_external);
        tv_user = (TextView) findViewById(R.id.tv_user);
        // Lets a long message scroll inside the TextView instead of being cut off.
        tv_msg.setMovementMethod(ScrollingMovementMethod.getInstance());

        tv_external.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilWebView.launch((Activity) mContext, "隐私政策",
                        URLS.AGREEMENT_BASE_URL + "privacy.html");
            }
        });

        tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilWebView.launch((Activity) mContext, "用户协议",
                        URLS.AGREEMENT_BASE_URL + "register.html");
            }
        });
    }


    /**
     * The callback is read when a button is clicked, so it can be set before or after the buttons
     * are configured. While it is null, a click only dismisses.
     */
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
        // Null or empty text returns early and leaves the button's visibility, label and any
        // earlier listener as they were.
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
