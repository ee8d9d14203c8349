// Stand-in for AndroidUtilCode's Utils (com.blankj.utilcode.util.Utils): keeps the application
// context that ScreenUtils reads. The registry serves no support-library version of that library.
package com.blankj.utilcode.util;

import android.content.Context;

public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    static Context getContext() {
        return sContext;
    }
}
