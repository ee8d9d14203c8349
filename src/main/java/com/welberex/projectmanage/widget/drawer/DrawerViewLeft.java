/*
 * A vertical LinearLayout that is clickable, so taps on its empty space are consumed by it instead
 * of reaching the views behind the open drawer.
 */
package com.welberex.projectmanage.widget.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 左侧抽屉的内容：竖排放筛选项的容器
 */
public class DrawerViewLeft extends LinearLayout {

    public DrawerViewLeft(Context context) {
        this(context, null);
    }

    public DrawerViewLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
    }
}
