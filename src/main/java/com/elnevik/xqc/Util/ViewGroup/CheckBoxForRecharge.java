/*
 * Text view toggle for choosing an amount. initView applies the normal background, the c_666666
 * text color, a 12 dp text size and centering. A click flips the checked flag, informs the
 * listener and restyles the view. The resources are fixed: setChecked switches between the pressed
 * background with c_white_name text and the normal background with c_666666 text.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.R;

public class CheckBoxForRecharge extends AppCompatTextView{
    public boolean checked = false;

    public CheckBoxForRecharge(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        // Every constructor calls initView, so the view starts styled as unchecked with its click
        // handler installed.
        initView();
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        initView();
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    @SuppressLint("ResourceAsColor")
    public void initView() {
        //初始化基本页面
        setBackgroundResource(R.mipmap.chg_btn_money_nor);
        setTextColor(getResources().getColor(R.color.c_666666));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setGravity(Gravity.CENTER);

        //点击监听
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the new state before the view restyles. Calling setChecked
                // from code skips the listener entirely.
                checked = !checked;
                if(clickChangedListener != null) {
                    clickChangedListener.onChecked(checked);
                }
                setChecked(checked);
            }
        });
    }
    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }

    public OnCheckedListener clickChangedListener;

    public boolean getChecked() {
        return checked;
    }

    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked) {
        // The color ids are resolved through getResources, so they must name color resources.
        this.checked = checked;
        if(checked) {
            setBackgroundResource(R.mipmap.chg_btn_money_pre);
            setTextColor(getResources().getColor(R.color.c_white_name));
        } else {
            setBackgroundResource(R.mipmap.chg_btn_money_nor);
            setTextColor(getResources().getColor(R.color.c_666666));
        }
    }

    public void setClickChangedListener(OnCheckedListener clickChangedListener) {
        this.clickChangedListener = clickChangedListener;
    }
}
