/*
 * Offers a cancelable choice between two items and reports index 0 for the camera item or 1 for
 * the gallery item through an abstract callback, then closes. The click handlers call the callback
 * directly, so setSelectCallBack must run before either item is tapped. The setter returns the
 * dialog so the calls can be chained.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;

import com.valvavia.ds.R;

public class DialogForSelectImg extends Dialog {

    private void DialogForSelectImg() {
    }

    public DialogForSelectImg(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_for_select_img);
        // A back press or outside touch closes it without calling the callback, so callers see no
        // index in that case.
        setCancelable(true);

        findViewById(R.id.tv_camare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecCallBack.selectCallBack(0);
                dismiss();
            }
        });
        findViewById(R.id.tv_grally).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecCallBack.selectCallBack(1);
                dismiss();
            }
        });
    }


    private DialogForSelectSecCallBack selectSecCallBack;

    public DialogForSelectImg setSelectCallBack(DialogForSelectSecCallBack selectSecCallBack) {
        this.selectSecCallBack = selectSecCallBack;
        return this;
    }

    public static abstract class DialogForSelectSecCallBack {
        public abstract void selectCallBack(int position);
    }
}
