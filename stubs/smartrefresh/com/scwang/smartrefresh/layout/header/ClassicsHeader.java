// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a spinning progress mark and a line of
// text, shown above the content while a refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress);
        TextView text = new TextView(context);
        // The text stays fixed in this stub, unlike the library's ClassicsHeader, which changes it
        // as the pull, the refresh and its end go on.
        text.setText("正在刷新...");
        text.setPadding(pad, 0, 0, 0);
        addView(text);
        setDrawableSize(20);
    }

    /** Sets the size of the progress mark, in dp. */
    public ClassicsHeader setDrawableSize(float size) {
        int px = dp(size);
        progress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
