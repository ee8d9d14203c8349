// Stand-in for the app's variant of MPAndroidChart's ColorTemplate
// (com.github.mikephil.charting.utils.ColorTemplate): colour sets for chart slices.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53)
    };

    /** The app's own slice colours (blues and greens that read well on white). */
    public static final int[] COSTOM_COLORS = {
            Color.rgb(10, 82, 228), Color.rgb(54, 200, 160), Color.rgb(255, 170, 40),
            Color.rgb(240, 90, 90), Color.rgb(140, 100, 220), Color.rgb(60, 170, 230),
            Color.rgb(150, 200, 70)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
