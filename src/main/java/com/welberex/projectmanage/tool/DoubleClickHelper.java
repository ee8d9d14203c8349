package com.welberex.projectmanage.tool;

import android.view.View;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 过滤快速多次点击事件
 */

public class DoubleClickHelper {

    private static final int windowDuration = 1;  //默认窗口时间是1秒

    private DoubleClickHelper() {
    }

    /**
     * 过滤快速点击事件
     *
     * @param v        监听View
     * @param runnable 待执行事件
     */
    public static void click(final View v, final Runnable runnable) {
        click(v, runnable, windowDuration);
    }

    /**
     * 过滤快速点击事件
     *
     * @param v              监听View
     * @param runnable       待执行事件
     * @param windowDuration 窗口时间(秒)
     */
    public static void click(final View v, final Runnable runnable, int windowDuration) {
        // A null view or action registers nothing and fails silently.
        if (v == null || runnable == null)
            return;
        final Observable<View> ob = Observable.create(new ClickObservable(v));
        // Only the first click in each window runs. With a 1-second window, taps at 0 s, 0.4 s and
        // 1.2 s run at 0 s and 1.2 s.
        ob.throttleFirst(windowDuration, TimeUnit.SECONDS).subscribe(view -> runnable.run());
    }

    /**
     * 过滤快速点击事件
     *
     * @param v        监听View
     * @param listener OnClickListener
     */
    public static void click(final View v, final View.OnClickListener listener) {
        click(v, listener, windowDuration);
    }

    /**
     * 过滤快速点击事件
     *
     * @param v              监听View
     * @param listener       OnClickListener
     * @param windowDuration 窗口时间(秒)
     */
    public static void click(final View v, final View.OnClickListener listener, int windowDuration) {
        if (v == null || listener == null)
            return;
        final Observable<View> ob = Observable.create(new ClickObservable(v));
        // The listener always receives the original view v.
        ob.throttleFirst(windowDuration, TimeUnit.SECONDS).subscribe(view -> listener.onClick(v));
    }
}
