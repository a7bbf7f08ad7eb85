/*
 * Provides a bottom-tab item that shows an icon above a label. Every constructor inflates
 * main_tab_item into this ConstraintLayout and binds the icon and label, and the setters then
 * change the text, image and text color.
 */
package com.elnevik.xqc.Base.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvavia.ds.R;

public class MainTabItemViewGroup extends ConstraintLayout {

    @BindView(R.id.tv_bottom)
    public TextView tv_bottom;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    public MainTabItemViewGroup(Context context) {
        super(context);
        init(context);
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // The inflated views are attached as children of this layout, so the ButterKnife.bind call
        // that follows can find tv_bottom and iv_icon inside it.
        LayoutInflater.from(context).inflate(R.layout.main_tab_item, this);
        ButterKnife.bind(this, this);
    }

    public void setBottomText(String text) {
        tv_bottom.setText(text);
    }

    /**
     * srcId is a drawable resource ID, and colorId is a color resource ID that is resolved to a
     * color value before use.
     */
    public void setIconAndColor(int srcId, int colorId) {
        iv_icon.setImageResource(srcId);
        tv_bottom.setTextColor(getResources().getColor(colorId));
    }

}
