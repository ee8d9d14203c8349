/*
 * ViewPager subclass whose two touch hooks both return false, so pages move only when code changes
 * the current item.
 */
package com.welberex.projectmanage.other;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能用手滑动翻页的 ViewPager：只由代码 setCurrentItem 切换，页内的控件照常接收触摸
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager never consumes a touch, so dragging cannot turn a page.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets every touch reach the child views on the page.
        return false;
    }
}
