// Stand-in for MPAndroidChart's Legend; this stand-in chart draws no legend, it keeps the settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
