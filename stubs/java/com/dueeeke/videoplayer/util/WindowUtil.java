// Stand-in for dkplayer's com.dueeeke.videoplayer.util.WindowUtil (screen size, status bar
// height and dp/sp conversions), written from the app's calls.
package com.dueeeke.videoplayer.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public final class WindowUtil {

    private WindowUtil() {
    }

    /** Height of the status bar in px, read from the system dimension; 0 when there is none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px. With isIncludeNav the whole display is measured (navigation bar
     * included), otherwise only the part that apps can use.
     */
    public static int getScreenHeight(Context context, boolean isIncludeNav) {
        if (isIncludeNav) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                return size.y;
            }
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** dp to px, rounded half up. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px, rounded to the nearest pixel in both directions (negative offsets too). */
    public static int dp2pxs(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }

    /** sp to px, rounded half up. */
    public static int sp2px(Context context, float spValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (spValue * dm.scaledDensity + 0.5f);
    }
}
