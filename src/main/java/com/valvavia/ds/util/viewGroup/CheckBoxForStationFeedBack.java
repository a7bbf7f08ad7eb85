/*
 * A text view for a feedback reason that switches between a selected and an unselected look,
 * starting unselected. It has no listener: a click only flips the state through setChecked, so
 * callers read getChecked when they need the choice.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.R;

/**
 * 自定义一个CheckBox
 */
public class CheckBoxForStationFeedBack extends AppCompatTextView {
    private boolean isChecked;

    public CheckBoxForStationFeedBack(Context context) {
        this(context, null);
    }

    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs) {
        // The shorter constructors pass textViewStyle as the default style, so the view keeps
        // normal text view styling, and all three end in the same init.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isChecked = false;
        init();
    }

    protected void init() {
        setBackgroundResource(R.mipmap.feedback_btn_cause_nor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        setTextColor(getResources().getColor(R.color.c_theme));
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!getChecked());
            }
        });
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            setBackgroundResource(R.mipmap.feedback_btn_cause_pre);
            // Selected text is white on the selected background; unselected text goes back to the
            // theme color.
            setTextColor(Color.WHITE);
        } else {
            setBackgroundResource(R.mipmap.feedback_btn_cause_nor);
            setTextColor(getResources().getColor(R.color.c_theme));
        }
    }

    public boolean getChecked() {
        return isChecked;
    }; // 获取当前选择状态
}
