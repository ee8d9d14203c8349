/*
 * Covers the calling activity with a full-window image or color that grows in a circle from the
 * centre of the tapped view, then starts the given activity with a fade. The covering ImageView is
 * added to the caller's decor view and grows from radius 0 to just past the farthest corner. The
 * new activity starts when the animation ends, and the cover is removed a second later.
 */
package com.welberex.projectmanage.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 从触发的 View 处以圆形扩散铺满屏幕，再打开新界面
 */
public class CircularAnimUtil {

    /**
     * Reveal duration in milliseconds.
     */
    private static final long PERFECT_MILLS = 618;

    public static void startActivity(final Activity thisActivity, final Intent intent, View triggerView, int colorOrImageRes) {
        // Circular reveal needs API 21 or later, so older devices open the activity at once with
        // no animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            thisActivity.startActivity(intent);
            return;
        }
        int[] location = new int[2];
        triggerView.getLocationInWindow(location);
        // Window coordinates of the view's centre, the same frame the decor view uses, so the
        // circle starts right under the tapped view.
        final int cx = location[0] + triggerView.getWidth() / 2;
        final int cy = location[1] + triggerView.getHeight() / 2;
        final ImageView view = new ImageView(thisActivity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(colorOrImageRes);
        final ViewGroup decorView = (ViewGroup) thisActivity.getWindow().getDecorView();
        int w = decorView.getWidth();
        int h = decorView.getHeight();
        // The cover is sized to the decor view's current width and height.
        decorView.addView(view, w, h);
        int maxW = Math.max(cx, w - cx);
        int maxH = Math.max(cy, h - cy);
        // The radius reaches the farthest corner, with 1 added to make up for truncation. For
        // example, w=1080, h=1920, cx=100, cy=200 gives maxW=980 and maxH=1720; sqrt(3918800) is
        // about 1979.6, so the radius is 1980.
        final int finalRadius = (int) Math.sqrt(maxW * maxW + maxH * maxH) + 1;
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        anim.setDuration(PERFECT_MILLS);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                thisActivity.startActivity(intent);
                thisActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The cover stays one second after startActivity, so the old screen is never shown
                // bare while the new one fades in.
                decorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(view);
                    }
                }, 1000);
            }
        });
        anim.start();
    }
}
