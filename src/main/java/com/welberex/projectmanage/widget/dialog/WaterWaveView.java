/*
 * Fills the view from the bottom up to a given fraction with a translucent blue surface shaped
 * like a sine wave. setmWaterLevel clamps and stores the fraction. startWave posts a runnable that
 * shifts the sine phase and redraws every 30 ms until the view is detached. onDraw rebuilds the
 * path from those two values.
 */
package com.welberex.projectmanage.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波进度：水面高度为 setmWaterLevel 给的比例（0-1），startWave 后水面一直起伏流动
 */
public class WaterWaveView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float mWaterLevel;
    private float waveOffset;
    private boolean waving;
    private final Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            if (!waving) {
                return;
            }
            // Phase step per tick: at 30 ms per tick, a full 2π cycle takes about 42 ticks, or
            // about 1.3 s.
            waveOffset += 0.15f;
            invalidate();
            postDelayed(this, 30);
        }
    };

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.argb(0xAA, 0x3A, 0x8B, 0xFF));
        wavePaint.setStyle(Paint.Style.FILL);
    }

    public void setmWaterLevel(float mWaterLevel) {
        this.mWaterLevel = Math.max(0f, Math.min(1f, mWaterLevel));
        invalidate();
    }

    public void startWave() {
        if (!waving) {
            // The flag prevents the runnable from being posted twice, which would double the
            // wave's speed.
            waving = true;
            post(waveRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag and the queued runnable stops the loop; startWave must be called again
        // after the view is reattached.
        waving = false;
        removeCallbacks(waveRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float amplitude = height * 0.04f;
        // Screen Y of the still surface: a level of 0.25 in a 200 px view gives 150, because Y
        // grows downward. The wave rises and falls by 4% of the height around it.
        float level = height * (1 - mWaterLevel);
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            // One sine period spans the width and is sampled every 4 px. The path then closes
            // along the bottom edge so the area below the wave is filled.
            float y = (float) (level + amplitude * Math.sin(2 * Math.PI * x / width + waveOffset));
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, wavePaint);
    }
}
