/*
 * Converts dp to pixels using the screen density.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayTools {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
