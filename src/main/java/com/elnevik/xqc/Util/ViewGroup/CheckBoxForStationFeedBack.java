/*
 * Text view toggle for feedback reasons. Each constructor styles it as unchecked and installs a
 * click handler that flips the checked flag and restyles the view. No listener is offered, so
 * owners read the state with getChecked.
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

public class CheckBoxForStationFeedBack extends AppCompatTextView {

    public boolean checked=false;
    public CheckBoxForStationFeedBack(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        initView();
    }
    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        initView();
    }
    public CheckBoxForStationFeedBack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("ResourceAsColor")
    public void initView() {
        //初始化基本页面
        setBackgroundResource(R.drawable.feedback_btn_cause_nor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(getResources().getColor(R.color.c_999999));
        setGravity(Gravity.CENTER);
        //点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checked=!checked;
                setChecked(checked);
            }
        });
    }

    /**
     * Reflects both clicks and direct setChecked calls.
     */
    public boolean getChecked(){
        return checked;
    }
    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked){
        this.checked=checked;
        if(checked){
            setBackgroundResource(R.drawable.feedback_btn_cause_pre);
            // Checked text uses a literal opaque white ARGB value instead of a color resource.
            setTextColor(0xffffffff);
        }else{
            setBackgroundResource(R.drawable.feedback_btn_cause_nor);
            setTextColor(getResources().getColor(R.color.c_999999));
        }
    }
}
