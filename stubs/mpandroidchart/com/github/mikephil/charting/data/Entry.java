// Stand-in for MPAndroidChart's Entry: one point of a data set. It keeps x and y as given (the app
// passes boxed Long and Double values and later compares them with the same fields), so both are
// doubles here.
package com.github.mikephil.charting.data;

public class Entry {
    private final double x;
    private final double y;

    public Entry(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
