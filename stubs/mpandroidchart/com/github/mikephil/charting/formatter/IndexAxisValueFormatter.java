// Stand-in for MPAndroidChart's IndexAxisValueFormatter: turns an axis value into its label; the
// app overrides getFormattedValue. Without that, a value's label is empty.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {

    public String getFormattedValue(float value) {
        // Always empty; the library returns the label at the value's index from its array.
        return "";
    }
}
