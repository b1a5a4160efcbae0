// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels the axis value i with the i-th given string; other values get no label. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) mValues = values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index < 0 || index >= mValues.length || index != (int) value ? "" : mValues[index];
    }
}
