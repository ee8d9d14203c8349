/*
 * Converts dp to whole pixels by density, rounding half up; for example, 23dp at density 1.5 gives
 * 35px.
 */
package com.welberex.projectmanage.widget.linechart;

import android.content.Context;

/**
 * 趋势图用的尺寸换算
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
