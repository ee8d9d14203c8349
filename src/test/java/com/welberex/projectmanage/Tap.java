package com.welberex.projectmanage;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A user's tap: a touch down and up at the middle of what shows of the view, sent to its window,
 * so it reaches whatever takes touches there (the view, the container it sits in, a guide over
 * it). A view with nothing on screen can't be tapped.
 */
public final class Tap {

    private Tap() {
    }

    public static void on(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("nothing of it shows to tap: " + view);
        }
        long at = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(at, at, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A list acts on a tap once its pressed state has shown (a few dozen ms).
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
