// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
