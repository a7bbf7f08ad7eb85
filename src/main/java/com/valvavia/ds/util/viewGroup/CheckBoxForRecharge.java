/*
 * A text view that works as a toggle for recharge amount options. init gives it the unchecked
 * background and color, 12dp centered text, and a click handler that flips the state through
 * setChecked and then tells the optional listener. setChecked swaps the background and text color
 * together; called from code, it never notifies the listener, so programmatic changes are silent.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.R;

public class CheckBoxForRecharge extends AppCompatTextView {
    private ClickChangedListener listener;
    private boolean isChecked = false;

    public interface ClickChangedListener{
        void changed(boolean isChecked);
    }

    public CheckBoxForRecharge(Context context) {
        super(context);
        init();
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxForRecharge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setClickChangedListener(ClickChangedListener listener) {
        this.listener = listener;
    }

    protected void init() {
        setBackgroundResource(R.mipmap.chg_btn_money_nor);
        setTextColor(getResources().getColor(R.color.station_filter_item_normal));
        // The size is in dip, so the text scales with screen density but not with the user's font
        // size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value reaches the listener only after the look has changed, so a
                // listener that calls getChecked sees the same value.
                setChecked(!getChecked());
                if (listener != null)listener.changed(isChecked);
            }
        });
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            setBackgroundResource(R.mipmap.chg_btn_money_pre);
            setTextColor(getResources().getColor(R.color.station_filter_item_down));
        } else {
            setBackgroundResource(R.mipmap.chg_btn_money_nor);
            setTextColor(getResources().getColor(R.color.station_filter_item_normal));
        }
    }

    public boolean getChecked() {
        return this.isChecked;
    }

}
