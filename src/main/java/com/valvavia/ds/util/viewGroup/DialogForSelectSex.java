/*
 * A full-width sheet at the bottom of the screen for choosing between two values, "男" and "女".
 * Tapping either check box or its label sends that string to the callback and dismisses at once,
 * so the boxes are never read back for a choice. setSelectWihch only presets which box appears
 * checked. The listeners call the callback directly, so it must be set before any tap.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.valvavia.ds.R;

public class DialogForSelectSex extends Dialog {
    private CheckBox checkBoxMan;
    private CheckBox checkBoxWoMan;

    public DialogForSelectSex(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());

        setContentView(R.layout.dialog_for_select_sex);
        checkBoxMan = (CheckBox) findViewById(R.id.cb_man);
        checkBoxWoMan = (CheckBox) findViewById(R.id.cb_woman);
        setCancelable(true);

        checkBoxMan.setOnClickListener(clicklisMan);
        // Each label shares its box's listener, so a tap on either gives the same result.
        findViewById(R.id.tv_man).setOnClickListener(clicklisMan);
        checkBoxWoMan.setOnClickListener(clicklisWoman);
        findViewById(R.id.tv_women).setOnClickListener(clicklisWoman);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width with bottom gravity makes the dialog span the screen along its bottom
        // edge.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    public void setSelectWihch(String sex) {
        if ("男".equals(sex)) {
            checkBoxMan.setChecked(true);
            checkBoxWoMan.setChecked(false);
        } else if ("女".equals(sex)) {
            checkBoxMan.setChecked(false);
            checkBoxWoMan.setChecked(true);
        } else {
            checkBoxMan.setChecked(false);
            checkBoxWoMan.setChecked(false);
        }
    }

    private View.OnClickListener clicklisMan = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectSecCallBack.selectCallBack("男");
            dismiss();
        }
    };
    private View.OnClickListener clicklisWoman = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectSecCallBack.selectCallBack("女");
            dismiss();
        }
    };

    private DialogForSelectSecCallBack selectSecCallBack;

    public DialogForSelectSex setSelectCallBack(DialogForSelectSecCallBack selectSecCallBack) {
        this.selectSecCallBack = selectSecCallBack;
        return this;
    }

    public static abstract class DialogForSelectSecCallBack {
        public abstract void selectCallBack(String sex);
    }
}
