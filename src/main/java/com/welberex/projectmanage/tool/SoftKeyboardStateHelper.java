/*
 * Tracks whether the soft keyboard is open from global layout passes on the given view. It
 * compares the root height with the height of the visible window frame and flips an open flag.
 * Listeners are notified only on a transition, never on every layout pass.
 */
package com.welberex.projectmanage.tool;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘打开/关闭的监听：看给定 View 所在窗口的可见高度
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    /**
     * Remembered state that prevents repeated open or close callbacks for the same keyboard.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        // Registering in the constructor means listeners added any time before the next layout
        // pass still see it.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = activityRootView.getRootView().getHeight();
        // Uses the visible height (bottom minus top), so a status bar at the top also adds to
        // heightDiff. With a root of 2000, top 60 and bottom 1200, heightDiff is 860.
        final int heightDiff = rootHeight - (r.bottom - r.top);
        // 860 is above 2000/4 = 500, so this counts as opened. A heightDiff of exactly 500 changes
        // neither state.
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            // Listeners are called in the order they were added.
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
