/*
 * A ScrollChartView with no changes: both constructors pass straight to the parent, so drawing,
 * scrolling and snapping behave identically.
 */
package com.welberex.projectmanage.widget.linechart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横屏趋势界面用的同一种趋势图（见 ScrollChartView）
 */
public class LanScrollChartView extends ScrollChartView {

    public LanScrollChartView(Context context) {
        super(context);
    }

    public LanScrollChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
