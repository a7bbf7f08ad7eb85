// Stand-in for MPAndroidChart's MarkerView: a view inflated from the layout given, which the chart
// refreshes with the tapped entry and draws at that point, moved by getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    /** Subclasses set their views for the entry, then call this to size the marker to them. */
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public MPPointF getOffset() {
        // Always zero, and there is no setter; the library keeps an offset that setOffset changes,
        // so here only a subclass override moves the marker.
        return new MPPointF(0, 0);
    }
}
