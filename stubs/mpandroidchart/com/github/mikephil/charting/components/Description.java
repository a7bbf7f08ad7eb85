// Stand-in for MPAndroidChart's Description; this stand-in chart draws no description, it keeps the
// settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
