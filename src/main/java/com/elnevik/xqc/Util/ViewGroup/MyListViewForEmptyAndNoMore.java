/*
 * ListView with an upper height limit applied in onMeasure and optional footers for an empty state
 * and a no-more-data message. Footers are inflated on first show, then removed and dropped on
 * hide, so repeated show or hide calls add or remove at most one footer. postDelayedRefresh polls
 * every 500 ms until setLoadState marks loading as finished. It then stretches the empty footer to
 * fill the space left in the list.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class MyListViewForEmptyAndNoMore extends ListView {
    public Boolean supportEmptyView = false; //支持空view
    public View emptyView;
    public String emptyDesc = ""; //空提示文字
    public int emptyIconResId; //空icon
    public float maxHeight; //最大高度

    public MyListViewForEmptyAndNoMore(Context context) {
        this(context, null, 0);
    }

    public MyListViewForEmptyAndNoMore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The height cap starts at the screen height in pixels. If the context is not an Activity the
     * cast throws, and the cap falls back to 1280.
     */
    public MyListViewForEmptyAndNoMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            WindowManager wm = ((Activity)getContext()).getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            maxHeight = metrics.heightPixels;
        }catch (Exception e){
            e.printStackTrace();
            maxHeight = 1280;
        }
    }

    public void setmMaxHeight(float mMaxHeight) {
        this.maxHeight = mMaxHeight;
    }

    /**
     * A new Handler binds to the calling thread's looper, so this must be called on a thread that
     * has one, normally the UI thread. The selection is applied 500 ms later.
     */
    public void postDelayedSelect(final int poi){
        new Handler().postDelayed(new Runnable(){
            public void run() {
                MyListViewForEmptyAndNoMore.this.setSelection(poi);
            }
        }, 500);
    }
    /**
     * Reschedules itself every 500 ms while loadFinished is false. Once it is true, the empty
     * footer gets the list height minus one divider per entry counted by getCount. For example,
     * height 800, divider 2 and 5 entries give 790.
     */
    public void postDelayedRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadFinished) {
                    if (emptyView != null) {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getHeight() - (getDividerHeight() * getCount())));
                    }
                } else {
                    postDelayedRefresh();
                }
            }
        }, 500);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        // A negative cap disables the limit. The cap applies only when it is no larger than the
        // offered size. For example, cap 1280 with 2000 offered becomes AT_MOST 1280, while with
        // 1000 offered the parent's spec is kept.
        if (maxHeight > -1) {
            if (maxHeight <= View.MeasureSpec.getSize(heightMeasureSpec)) {
                int height = View.MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), View.MeasureSpec.AT_MOST);
                expandSpec = height;
            }
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The refresh check unboxes loadFinished, so setLoadState must not set it to null.
     */
    public Boolean loadFinished = false;
    public Integer selectedIndex;

    public void setLoadState(Boolean loadFinished, Integer index) {
        this.loadFinished = loadFinished;
        this.selectedIndex = index;
    }

    public View noMoreView;

    public void setEmptyIconResId(int emptyIconResId) {
        this.emptyIconResId = emptyIconResId;
    }

    public void setEmptyDesc(String emptyDesc) {
        this.emptyDesc = emptyDesc;
    }

    public void setSupportEmptyView(Boolean supportEmptyView) {
        this.supportEmptyView = supportEmptyView;
    }

    public void showNoMoreView() {
        if (noMoreView == null) {
            noMoreView = View.inflate(getContext(), R.layout.util_list_no_more, null);
            noMoreView.setOnClickListener(null);
            addFooterView(noMoreView, null, true);
            // Turning off footer dividers means no divider line is drawn above the added footer.
            setFooterDividersEnabled(false);
        }
    }

    public void hideNoMoreView() {
        if (noMoreView != null) {
            removeFooterView(noMoreView);
            noMoreView = null;
        }
    }

    public void showEmptyView() {
        if (emptyView == null) {
            // The icon and text are read only at this moment, so setEmptyIconResId and
            // setEmptyDesc must be called before the first show. Later changes don't reach an
            // existing footer.
            emptyView = View.inflate(getContext(), R.layout.util_empty, null);
            ImageView ivIcon = (ImageView) emptyView.findViewById(R.id.iv_empty);
            ivIcon.setImageResource(emptyIconResId);
            TextView tvDesc = (TextView)emptyView.findViewById(R.id.tv_desc);
            tvDesc.setText(emptyDesc);
            emptyView.setOnClickListener(null);
            addFooterView(emptyView, null, true);
            setFooterDividersEnabled(false);
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            removeFooterView(emptyView);
            // Clearing the field lets the next show inflate a fresh view with the current icon and
            // text.
            emptyView = null;
        }
    }
}
