// Stand-in for the app's variant of MPAndroidChart's PieEntry
// (com.github.mikephil.charting.data.PieEntry): a slice value with its count text, its label and
// an optional icon drawn on the slice at a scale the app animates. The screen size is kept with it.
package com.github.mikephil.charting.data;

import android.graphics.Bitmap;

public class PieEntry extends Entry {

    private final String valueText;
    private final String label;
    private final Bitmap icon;
    private final int screenWidth;
    private final int screenHeight;
    private float scale;

    public PieEntry(float value, String valueText, String label, Bitmap icon, int screenWidth,
                    int screenHeight, float scale) {
        super(0f, value);
        this.valueText = valueText;
        this.label = label;
        this.icon = icon;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.scale = scale;
    }

    public float getValue() {
        return getY();
    }

    /** The count text given with the value, e.g. "3个"; the legend shows it after the label. */
    public String getValueText() {
        return valueText;
    }

    public String getLabel() {
        return label;
    }

    public Bitmap getIcon() {
        return icon;
    }

    /** The size factor of the icon; the chart draws it at this scale on its next frame. */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
