// Stand-in for FlycoTabLayout (com.flyco.tablayout.CommonTabLayout). The app gives it no tab data
// and only selects a tab by index, so it keeps that index; it reads no layout attributes.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonTabLayout extends FrameLayout {

    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentTab(int index) {
        currentTab = index;
    }
}
