/*
 * A LinearLayout for segmented tabs. Both constructors end in the two-argument one, which forces
 * horizontal orientation even over an orientation attribute in XML.
 */
package com.welberex.projectmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 分段选项卡的容器：横向排开其中的选项；绑定它的界面只按类型取用
 */
public class SegmentTabLayout extends LinearLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
