// Stand-in for MPAndroidChart's ValueFormatter: turns an axis position or an entry value into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
