/*
 * A tag-like text toggle: grey outline with gray text when off, blue outline with the white-name
 * color when on. init sets the off look and a click handler that flips the state and then passes
 * the new value to the optional listener. setChecked called directly changes only the look.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.R;

public class CheckBoxWithTag extends AppCompatTextView {
    private ClickChangedListener listener;
    private boolean isChecked = false;

    public interface ClickChangedListener{
        void changed(boolean isChecked);
    }

    public CheckBoxWithTag(Context context) {
        super(context);
        init();
    }

    public CheckBoxWithTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxWithTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setClickChangedListener(ClickChangedListener listener) {
        this.listener = listener;
    }

    /**
     * No text size is set here, so it comes from the XML attributes or the default style.
     */
    protected void init() {
        setBackgroundResource(R.drawable.grey_line_bg3);
        setTextColor(getResources().getColor(R.color.c_666666));
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!getChecked());
                if (listener != null)listener.changed(isChecked);
            }
        });
    }

    /**
     * The background and text color are set together in both branches, so the view never shows one
     * state's outline with the other state's text color.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            setBackgroundResource(R.drawable.blue_line_bg3);
            setTextColor(getResources().getColor(R.color.c_white_name));
        } else {
            setBackgroundResource(R.drawable.grey_line_bg3);
            setTextColor(getResources().getColor(R.color.c_666666));
        }
    }

    public boolean getChecked() {
        return this.isChecked;
    }
}
