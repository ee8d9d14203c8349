// Stand-in for MPAndroidChart (com.github.mikephil.charting.listener.ChartTouchListener): the base
// of a chart's gesture handling and the kinds of gesture it reports.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;

public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {

    public enum ChartGesture {
        NONE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
