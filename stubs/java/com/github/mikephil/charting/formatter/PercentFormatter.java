// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.PercentFormatter): formats a
// value with one decimal and a percent sign, e.g. 75 -> "75.0 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
