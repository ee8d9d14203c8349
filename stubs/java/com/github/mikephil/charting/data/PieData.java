// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieData): the data of a pie chart,
// one data set; the value settings made here apply to it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    private final PieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        dataSet.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        dataSet.setValueTextSize(size);
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += entry.getValue();
        }
        return sum;
    }
}
