// Stand-in for MPAndroidChart's ILineDataSet: what a LineChart reads of a line's data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    boolean isHighlightEnabled();

    int getHighLightColor();
}
