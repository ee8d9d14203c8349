/*
 * Converts dp to whole pixels by density, rounding half up; for example, 8dp at density 2.75 gives
 * 22px.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar.util;

import android.content.Context;

/**
 * 浮动菜单用的尺寸换算
 */
public class RFABTextUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
