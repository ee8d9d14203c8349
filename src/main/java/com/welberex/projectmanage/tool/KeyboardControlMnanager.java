/*
 * Registers a global layout listener on the activity's decor view. On each layout pass it works
 * out the keyboard height as the root height minus the bottom of the visible frame, and tells the
 * listener only when that height changes. The listener stays registered for the life of the view
 * tree.
 */
package com.welberex.projectmanage.tool;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：比较窗口可见区域与根布局高度
 */
public class KeyboardControlMnanager {

    public static void observerKeyboardVisibleChange(Activity activity, final OnKeyboardStateChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starting at -1 makes the first layout pass always report, even when the height is 0.
            private int lastKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = decorView.getRootView().getHeight();
                // For example, with a root of 2000 px and a visible bottom of 1200, the height is
                // 800. That is at least 500, so 800 is reported as visible. A bottom of 1880 gives
                // 120, which becomes 0.
                int keyboardHeight = rootHeight - rect.bottom;
                // 小于根布局 1/4 的差值是导航栏之类，不算键盘
                if (keyboardHeight < rootHeight / 4) {
                    keyboardHeight = 0;
                }
                // Only changes are reported, so repeated layouts at the same height stay silent.
                if (keyboardHeight != lastKeyboardHeight) {
                    lastKeyboardHeight = keyboardHeight;
                    if (listener != null) {
                        listener.onKeyboardChange(keyboardHeight, keyboardHeight > 0);
                    }
                }
            }
        });
    }

    public interface OnKeyboardStateChangeListener {
        void onKeyboardChange(int keyboardHeight, boolean isVisible);
    }
}
