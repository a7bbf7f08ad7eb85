/*
 * A ListView that caps its own measured height and, half a second after a check is requested,
 * shows an empty-state footer or a no-more-data footer depending on how many adapter rows it
 * holds. The height cap starts at the screen height and is applied in onMeasure. Each check method
 * counts adapter rows, then adds or removes the two footers. The emptyView_ and noMoreView_ fields
 * track those footers, so each footer is attached at most once. The delayed task reads the support
 * flags, limit, icon and description when it fires, not when the check is called.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class MyListViewForEmptyAndNoMore extends ListView {

    /**
     * Footer currently attached for the empty state, or null when none is attached.
     */
    private View emptyView_;
    private View noMoreView_;
    /**
     * A value of -1 or less turns the cap off; see onMeasure.
     */
    private float mMaxHeight;//用于设置最大高度的属性

    private Boolean isSupportEmptyView = false;
    private Boolean isSupportNoMoreView = false;
    /**
     * Page size for the no-more rule: a row count that is not a multiple of it is treated as a
     * short final page.
     */
    private Integer limit;
    private String emptyDesc = "";
    private int emptyIconResId;

    public MyListViewForEmptyAndNoMore(Context context) {
        this(context, null);
    }

    public MyListViewForEmptyAndNoMore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyListViewForEmptyAndNoMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            // The cast fails for a context that is not an Activity, and the catch then falls back
            // to a 1280-pixel cap.
            mMaxHeight = getScreenH((Activity) getContext());
        } catch (Exception e) {
            e.printStackTrace();
            mMaxHeight = 1280;
        }
    }

    public static int getScreenH(Activity context) {
        WindowManager wm = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return outMetrics.heightPixels;
    }

    public void setmMaxHeight(float height) {
        mMaxHeight = height;
    }

    /**
     * 设置支持空数据提示
     */
    public void setSupportEmptyView(Boolean supportEmptyView) {
        isSupportEmptyView = supportEmptyView;
    }

    /**
     * 设置支持没有更多数据提示
     */
    public void setSupportNoMoreView(Boolean supportNoMoreView, Integer limit) {
        isSupportNoMoreView = supportNoMoreView;
        this.limit = limit;
    }

    /**
     * 设置缺省数据的描述
     */
    public void setEmptyDesc(String emptyDesc) {
        this.emptyDesc = emptyDesc;
    }

    /**
     * 设置缺省数据的图标
     */
    public void setEmptyIconResId(int emptyIconResId) {
        this.emptyIconResId = emptyIconResId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        // Clamps only when the parent offers at least the cap, turning the spec into AT_MOST the
        // cap. With a 1920 cap, an offer of 2400 becomes AT_MOST 1920, while an offer of 800
        // passes through unchanged.
        if (MeasureSpec.getSize(heightMeasureSpec) >= mMaxHeight &&
                mMaxHeight > -1) {
            height = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), MeasureSpec.AT_MOST);
        } else {
            height = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    /**
     * 检查是否有因为无数据导致的空数据缺省页
     */
    public void checkErrorDataView() {
        // The Handler binds to the calling thread's Looper, so that thread must have one; the row
        // count is read 500 ms later, not at call time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int headerCount = getHeaderViewsCount();
                int footerCount = getFooterViewsCount();
                // getCount includes headers and footers, among them any footer this class added,
                // so both are subtracted to leave adapter rows only.
                int adapterCount = getCount() - headerCount - footerCount;

                Log.i("MListViewForSetMaxH", "getCount()== " + getCount());
                Log.i("MListViewForSetMaxH", "headerCount== " + headerCount);
                Log.i("MListViewForSetMaxH", "footerCount== " + footerCount);

                // The no-more footer is removed before the empty footer is added, so the two never
                // show together.
                if (isSupportEmptyView && adapterCount == 0) {
                    removeNoMoreView();
                    addListEmptyView();
                    return;
                }
                removeEmptyView();

                // With limit 10, 25 rows give 25 % 10 = 5 and add the no-more footer, while 20
                // rows give 0 and remove it.
                if (isSupportNoMoreView && adapterCount % limit != 0 && adapterCount != 0) {
                    addListNoMoreView();
                } else {
                    removeNoMoreView();
                }
            }
        }, 500);
    }

    /**
     * 检查是否有因为无数据导致的空数据缺省页
     */
    public void checkErrorDataViewForSpeacial(int speacial) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int headerCount = getHeaderViewsCount();
                int footerCount = getFooterViewsCount();
                int adapterCount = getCount() - headerCount - footerCount;

                Log.i("MListViewForSetMaxH", "                               getCount()== " + getCount());
                Log.i("MListViewForSetMaxH", "headerCount== " + headerCount);
                Log.i("MListViewForSetMaxH", "footerCount== " + footerCount);

                if (isSupportEmptyView && adapterCount == 0) {
                    removeNoMoreView();
                    addListEmptyView();
                    return;
                }
                removeEmptyView();

                // The first speacial rows are left out of the page arithmetic but not out of the
                // zero test. With limit 10, 23 rows and speacial 3, the test gives 20 % 10 = 0, so
                // no footer is shown.
                if (isSupportNoMoreView && (adapterCount - speacial) % limit != 0 && adapterCount != 0) {
                    addListNoMoreView();
                } else {
                    removeNoMoreView();
                }
            }
        }, 500);
    }

    private void removeEmptyView() {
        if (null != emptyView_) {
            // Clearing the field lets the next add inflate a fresh footer.
            this.removeFooterView(emptyView_);
            emptyView_ = null;
        }
    }

    private void removeNoMoreView() {
        if (null != noMoreView_) {
            this.removeFooterView(noMoreView_);
            noMoreView_ = null;
        }
    }

    private void addListEmptyView() {
        // Inflates only when no footer is attached, so repeated checks never stack footers. The
        // icon and description are read only here, so setter calls made later show up only after
        // this footer has been removed and added again.
        if (null == emptyView_) {
            emptyView_ = View.inflate(getContext(), R.layout.util_empty, null);
            ImageView imageView = emptyView_.findViewById(R.id.iv_empty);
            imageView.setImageResource(emptyIconResId);
            TextView tvDesc = emptyView_.findViewById(R.id.tv_desc);
            tvDesc.setText(emptyDesc);
            emptyView_.setOnClickListener(null);
            this.addFooterView(emptyView_, null, true);
            this.setFooterDividersEnabled(false);
        }
    }

    private void addListNoMoreView() {
        if (null == noMoreView_) {
            noMoreView_ = View.inflate(getContext(), R.layout.util_list_no_more, null);
            noMoreView_.setOnClickListener(null);
            this.addFooterView(noMoreView_, null, true);
            this.setFooterDividersEnabled(false);
        }
    }
}
