// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.item.BaseTabItem): one tab of
// the bottom bar, with a checked state, a message count and a message dot.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setChecked(boolean checked);

    /** Shows the number as a badge; 0 or less hides it. */
    public abstract void setMessageNumber(int number);

    /** Shows or hides a small dot (when no number is shown). */
    public abstract void setHasMessage(boolean hasMessage);
}
