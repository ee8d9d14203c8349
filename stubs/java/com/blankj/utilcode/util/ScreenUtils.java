// Stand-in for AndroidUtilCode's ScreenUtils (com.blankj.utilcode.util.ScreenUtils): the screen
// width in pixels, from the context given to Utils.init (the system's display before that).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        Context context = Utils.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }
}
