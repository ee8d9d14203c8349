/*
 * Wraps a float ValueAnimator. setValueAnimator stores start, end and duration, each add method
 * keeps one listener, and startAnimator builds a fresh linear animator from those fields and
 * starts it. The setters must run before startAnimator, since it reads the fields only when
 * called.
 */
package com.welberex.projectmanage.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 数值动画：在起始值和结束值之间按时长回调当前值，结束时回调一次
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;
    private long duration;
    private float start;
    private float end;

    public AnimUtil() {
    }

    public void setValueAnimator(float start, float end, long duration) {
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimator() {
        // The earlier animator loses its listeners before cancel, so cancelling it does not fire
        // the old end callback.
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Listeners are captured into finals, so replacing them after start leaves this run's
        // callbacks unchanged.
        final UpdateListener update = updateListener;
        final EndListener endL = endListener;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (update != null) {
                    // With ofFloat and a linear interpolator, start 0, end 100 and duration 1000
                    // give about 50 at 500 ms.
                    update.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endL != null) {
                    endL.endUpdate(animation);
                }
            }
        });
        valueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
