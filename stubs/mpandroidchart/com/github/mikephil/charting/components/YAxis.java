// Stand-in for MPAndroidChart's YAxis: a vertical axis, on the left or the right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set's values are measured on. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
