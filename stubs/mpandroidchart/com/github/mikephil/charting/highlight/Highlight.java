// Stand-in for MPAndroidChart's Highlight: the entry a tap on the chart picked, by its values and
// the index of its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final double x;
    private final double y;
    private final int dataSetIndex;

    public Highlight(double x, double y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
