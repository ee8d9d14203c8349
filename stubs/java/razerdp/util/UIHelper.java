// Stand-in for BasePopup's razerdp.util.UIHelper: only the status bar height that the app reads.
package razerdp.util;

import android.content.Context;
import android.content.res.Resources;

public class UIHelper {

    /** Height of the status bar in px, read from the system dimension; 0 when there is none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
