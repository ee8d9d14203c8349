// Stand-in for AndroidUtilCode's SizeUtils (com.blankj.utilcode.util.SizeUtils): dp to pixels with
// the display density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
