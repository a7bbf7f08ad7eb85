/*
 * Text view used as a toggle whose background and text color follow a checked flag. Its drawable
 * and color resources can be replaced through setBackgrounds or setStyles. It installs no click
 * handler, so the owner must call setChecked itself.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.R;

public class CheckBoxForFillStation extends AppCompatTextView {
    public boolean checked = false;

    public CheckBoxForFillStation(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    public CheckBoxForFillStation(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckBoxForFillStation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These four fields hold resource ids, not color values. setChecked resolves the color ids
     * through getResources on each change.
     */
    public int normalBackground = R.mipmap.chg_btn_money_nor;
    public int checkedBackground = R.mipmap.chg_btn_money_pre;
    public int normalTextColor = R.color.c_666666;
    public int checkedTextColor = R.color.c_white_name;

    public interface OnClickChangedListener{

    }

    public void setClickChangedListener(OnClickChangedListener clickChangedListener) {

    }

    /**
     * Only swaps the stored backgrounds and shows the normal one without looking at checked. A
     * checked view therefore shows the normal background until setChecked is called again.
     */
    public void setBackgrounds(int normalBackground, int checkedBackground) {
        this.normalBackground = normalBackground;
        this.checkedBackground = checkedBackground;
        setBackgroundResource(normalBackground);
    }

    public boolean getChecked() {
        return checked;
    }

    @SuppressLint("ResourceAsColor")
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(checkedBackground);
            setTextColor(getResources().getColor(checkedTextColor));
        } else {
            setBackgroundResource(normalBackground);
            setTextColor(getResources().getColor(normalTextColor));
        }
    }

    /**
     * Arguments come as the two text colors first, then the two backgrounds. Both colors are
     * resource ids passed to getColor.
     */
    public void setStyles(int normalTextColor, int checkedTextColor, int normalBackground, int checkedBackground) {
        this.normalTextColor = normalTextColor;
        this.checkedTextColor = checkedTextColor;
        setTextColor(getResources().getColor(normalTextColor));

        this.normalBackground = normalBackground;
        this.checkedBackground = checkedBackground;
        setBackgroundResource(normalBackground);

    }


}
