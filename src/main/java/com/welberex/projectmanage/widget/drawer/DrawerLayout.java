/*
 * Extends the support DrawerLayout only to add a second listener shape.
 * setDrawerListener(DrawerListener) wraps the given listener in a support listener that forwards
 * slide, open and close calls unchanged. It also remembers the drawer view from those calls so
 * that state changes can be passed on together with a view.
 */
package com.welberex.projectmanage.widget.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 筛选抽屉的容器：即 support 库的 DrawerLayout（锁定模式、监听、开关抽屉都沿用它的）
 */
public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 筛选抽屉的监听：与 support 的相同，只是状态改变时也交出抽屉本身（最近移动过的那个）
     */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(View drawerView, int newState);
    }

    /**
     * The wrapper calls the given listener without checking it, so a null listener throws on the
     * first callback.
     */
    public void setDrawerListener(final DrawerListener listener) {
        setDrawerListener(new android.support.v4.widget.DrawerLayout.DrawerListener() {
            // The last drawer view seen in a slide, open or close call. It stays null until one of
            // those has run, so an early state change can pass null.
            private View drawer;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                drawer = drawerView;
                listener.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawer = drawerView;
                listener.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawer = drawerView;
                listener.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // The support callback provides no view here, so the remembered one is passed
                // instead.
                listener.onDrawerStateChanged(drawer, newState);
            }
        });
    }
}
