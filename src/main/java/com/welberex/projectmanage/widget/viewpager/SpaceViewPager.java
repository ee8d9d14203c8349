/*
 * ViewPager meant to sit inside a scroll view that treats any nested ViewPager under the touch as
 * scrollable, so drags over a child pager go to that child.
 */
package com.welberex.projectmanage.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * @describe: 嵌套滑动冲突，和scrollview使用的viewpager
 */

public class SpaceViewPager extends ViewPager {
    public SpaceViewPager(Context context) {
        super(context);
    }

    public SpaceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        // checkV and dx are ignored for a nested pager, so it takes the drag even at its last
        // page.
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
