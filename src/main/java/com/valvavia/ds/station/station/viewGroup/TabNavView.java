/*
 * Draws a row of page-indicator dots. update clears every child and rebuilds one plain View per
 * page. The current page gets a wide blue pill and the others get small gray dots, with 5dp gaps
 * between them.
 */
package com.valvavia.ds.station.station.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.valvavia.ds.R;

public class TabNavView extends LinearLayout {

    public TabNavView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public TabNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public TabNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Rebuilds from scratch on every call. Example: sum 3 and cNum 1 give a gray 10dp dot, a blue
     * 20dp pill and a gray 10dp dot, with two 5dp gaps, 50dp wide in all. A cNum outside 0..sum-1
     * leaves every dot gray, and a sum of 0 leaves the row empty.
     */
    public void update(Integer sum, Integer cNum) {
        removeAllViews();
        LayoutParams layoutParams;
        for (Integer i = 0; i < sum; i++) {
            View view = new View(getContext());
            if (i == cNum){
                layoutParams = new LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(10));
                view.setBackground(getResources().getDrawable(R.drawable.tab_nav_item_blue));
            }else {
                layoutParams = new LayoutParams(SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                view.setBackground(getResources().getDrawable(R.drawable.tab_nav_item_gray));
            }
            // Leaving the last dot without a margin keeps the row exactly as wide as the dots plus
            // the gaps between them.
            if (i != sum - 1){
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(5), 0);
            }
            view.setLayoutParams(layoutParams);
            addView(view);
        }
    }
}
