/*
 * A bottom tab item that inflates its own icon-and-label layout into itself and lets callers set
 * the label text, the icon and the label color.
 */
package com.valvavia.ds.base.viewGroup;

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
    TextView tv_bottom;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    public MainTabItemViewGroup(Context context) {
        super(context);
        butterKnife(context);
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        butterKnife(context);
    }

    public MainTabItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        butterKnife(context);
    }

    /**
     * Each constructor calls this. Inflating with this as root attaches the layout's views here,
     * and binding must come after so tv_bottom and iv_icon can be found.
     */
    public void butterKnife(Context context) {
        LayoutInflater.from(context).inflate(R.layout.main_tab_item, this);
        ButterKnife.bind(this);
    }

    public void setBottomText(String text) {
        tv_bottom.setText(text);
    }

    /**
     * Both arguments are resource ids, not raw values; the second is resolved through
     * getResources().getColor.
     */
    public void setBottomStyle(int drawRourseId, int colorResourseId) {
        iv_icon.setImageResource(drawRourseId);
        tv_bottom.setTextColor(getResources().getColor(colorResourseId));
    }

}
