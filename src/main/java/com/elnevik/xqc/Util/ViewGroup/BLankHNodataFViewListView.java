/*
 * ListView with an optional blank white header and two footers: a loading indicator and a no-data
 * message. The header and footers are all created hidden once in the constructor. Callers then
 * switch the footers with setLoadingVisible and setNodataVisible. Sizes, loading style, no-data
 * image and text come from the MyListHFView styleable attributes, which are read before init runs.
 * Each footer sits inside its own LinearLayout, so the inner view can go GONE while the footer
 * entry stays in the list.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valvavia.ds.R;

import app.base.core.util.widget.LoadingFooterView;
import app.base.core.util.widget.NodataFooterView;

//带Header和「加载中」「没有数据」Footer的ListView
public class BLankHNodataFViewListView extends ListView {

    public int headerHeight;
    public View headerView;

    public int footerHeight;
    public int loadingStyle;

    public LinearLayout loadingContainer;
    public LoadingFooterView loadingView;
    public LinearLayout nodataContainer;
    public NodataFooterView nodataView;

    public int nodataImageResId;
    public String nodataText;

    public BLankHNodataFViewListView(Context context) {
        this(context, null, 0);
    }

    public BLankHNodataFViewListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLankHNodataFViewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index into the styleable array, following the declared attribute
        // order. Index 0 is footer height (default 60 px), 1 is loading style, 2 is header height
        // (default 0), 3 is the no-data image and 4 is the no-data text.
        TypedArray t = getContext().obtainStyledAttributes(attrs, com.elnevik.xqc.R.styleable.MyListHFView);
        headerHeight = t.getDimensionPixelSize(2, 0);
        footerHeight = t.getDimensionPixelSize(0, 60);
        // Loading style is read as a dimension and defaults to -1 when absent. The value is passed
        // straight to LoadingFooterView.
        loadingStyle = t.getDimensionPixelSize(1, -1);
        nodataImageResId = t.getResourceId(3, 0);
        nodataText = t.getString(4);
        t.recycle();
        // init must run after the attributes are stored, since it sizes and configures the header
        // and footers from them.
        init();
    }

    private void init() {
        setSelector(R.color.transparent);
        // header头
        if (headerHeight != 0) {
            headerView = new View(getContext());
            headerView.setBackgroundColor(Color.WHITE);
            // The header uses AbsListView.LayoutParams because it is a direct child of the list.
            // The footer contents use LinearLayout.LayoutParams because they sit inside a
            // LinearLayout.
            headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight));
            headerView.setVisibility(View.GONE);
            addHeaderView(headerView);
        }
        // loading
        loadingContainer = new LinearLayout(getContext());
        loadingView = new LoadingFooterView(getContext(), loadingStyle);
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, footerHeight));
        loadingView.setVisibility(View.GONE);
        loadingContainer.addView(loadingView);
        // The loading footer is added before the no-data footer, so it appears above it at the end
        // of the list.
        addFooterView(loadingContainer);
        // noData
        nodataContainer = new LinearLayout(getContext());
        nodataView = new NodataFooterView(getContext());
        nodataView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        nodataView.setVisibility(View.GONE);
        // A resource id of 0 or an empty string means the attribute was not given, so
        // NodataFooterView keeps its own defaults.
        if (nodataImageResId != 0) {
            nodataView.setNodataImage(nodataImageResId);
        }
        if (!TextUtils.isEmpty(nodataText)) {
            nodataView.setNodataText(nodataText);
        }
        nodataContainer.addView(nodataView);
        addFooterView(nodataContainer);
    }

    /**
     * Switches only between VISIBLE and GONE, so a hidden loading footer takes no height. The
     * visibility is changed only when it differs from the current one.
     */
    public void setLoadingVisible(boolean show) {
        if (loadingView == null) {
            return;
        }
        if (show) {
            if (loadingView.getVisibility() != View.VISIBLE) {
                loadingView.setVisibility(View.VISIBLE);
            }
        } else {
            if (loadingView.getVisibility() != View.GONE) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works like setLoadingVisible but for the no-data footer. Nothing here prevents both footers
     * from showing at once.
     */
    public void setNodataVisible(boolean show) {
        if (nodataView == null) {
            return;
        }
        if (show) {
            if (nodataView.getVisibility() != View.VISIBLE) {
                nodataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (nodataView.getVisibility() != View.GONE) {
                nodataView.setVisibility(View.GONE);
            }
        }
    }

}
