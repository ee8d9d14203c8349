/*
 * Draws a circular progress ring. It draws a full background circle in roundColor, then an
 * optional percentage centred in it, then, in STROKE style, a round-capped arc that starts at the
 * top and sweeps the fraction progress over max. Colours, widths, text size, visibility and style
 * are read from the RingBar styled attributes in init. setProgress and resetProgrss change the
 * shared progress under the view's lock and call postInvalidate, which may be called from a
 * background thread.
 */
package com.welberex.projectmanage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;

/**
 *
 * 画圆
 */
public class RingBar extends View {

    /**
     * 画笔对象
     */
    private Paint paint;
    /**
     * TextPaint draws the percentage, Propaint draws the progress arc, and paint draws the
     * background ring.
     */
    private Paint TextPaint;
    private Paint Propaint;
    /**
     * 圆环的颜色
     */
    private int roundColor;

    /**
     * 圆环进度的颜色
     */
    private int roundProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;

    /**
     * 中间进度百分比的字符串的字体大小
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max = 100;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 是否显示中间的进度
     */
    private Boolean textIsVisible;

    /**
     * 进度的风格，实心或者空心
     */
    private int style;

    /**
     * These are the values of the style attribute. onDraw draws the arc only for STROKE.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;



    public RingBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Every constructor creates the paints and reads the styled attributes through init.
     */
    public RingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs );
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        paint = new Paint();
        Propaint= new Paint();
        TextPaint= new Paint();
        // attrs is null for the one-argument constructor, so the values then come from the theme
        // or from the defaults below.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RingBar);

        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RingBar_roundColor, Color.WHITE);
        // The 15 default is raw pixels, while the text size default is converted from 14dp.
        roundWidth = mTypedArray.getDimension(R.styleable.RingBar_roundWidth, 15);
        roundProgressColor = mTypedArray.getColor(R.styleable.RingBar_roundProgressColor, Color.GREEN);
        style = mTypedArray.getInt(R.styleable.RingBar_style, STROKE);
        textSize = mTypedArray.getDimension(R.styleable.RingBar_textSize, WindowUtil.dp2px(context, 14));
        textIsVisible = mTypedArray.getBoolean(R.styleable.RingBar_textIsVisible, true);
        textColor = mTypedArray.getColor(R.styleable.RingBar_textColor, Color.GREEN);

        // Recycling releases the TypedArray, so it must come after all the reads.
        mTypedArray.recycle();
    }

    public RingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public synchronized void resetProgrss(){
        progress=0;
        postInvalidate();
    }

    /**
     * These colour setters do not request a redraw. onDraw sets each paint's colour from its field
     * again, so the field is what gets drawn on the next draw.
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        paint.setColor(this.roundColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        TextPaint.setColor(this.textColor);
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        Propaint.setColor(this.roundProgressColor);
    }

    /**
     * Values above max are clamped to max. Any other value is stored as given.
     */
    public synchronized void setProgress(int progress) {
        this.progress=0;
        if (progress > max) {
            this.progress = max;
            postInvalidate();
        }else{
            this.progress=progress;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*---------- 画圆环 ----------*/

        //获取圆心的x,y坐标（均取宽度的一半）
        int centerX = getWidth() / 2;
        // The centre's y coordinate equals its x coordinate, so the ring fits a square view and
        // sits width/2 from the top.
        int centerY = centerX;
        //圆环的半径
        int radius = (int) (centerX - roundWidth / 2); // 获取半径

        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centerX, centerY, radius,paint); //画出圆环

        /*---------- 画进度百分比 ----------*/

        TextPaint.setStrokeWidth(0);
        // The percentage text is painted with textColor on every draw.
        TextPaint.setColor(textColor);
        TextPaint.setTextSize(textSize);
        TextPaint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        TextPaint.setAntiAlias(true);

        // For example, progress 1 with max 3 gives 0.333 × 100, which truncates to 33.
        int percent = (int)(((float)progress / (float)max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = TextPaint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        if (textIsVisible) {
            // x is moved back by half the measured width. The baseline is lowered by half the text
            // size, which centres the text roughly on the ring.
            canvas.drawText(percent + "%", centerX - textWidth / 2, centerY + textSize / 2, TextPaint); //画出进度百分比
        }

        /*---------- 画圆弧 ----------*/

        Propaint.setColor(roundProgressColor);  //设置进度的颜色
        Propaint.setStrokeWidth(roundWidth);  //设置圆环的宽度

        // The oval uses the same bounds as the background circle, so the arc lies on top of it.
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);  //用于定义的圆弧的形状和大小的界限

        switch (style) {
            case STROKE:
                Propaint.setStyle(Paint.Style.STROKE);
                Propaint.setStrokeWidth(roundWidth);
                Propaint.setColor(roundProgressColor);
                Propaint.setStrokeCap(Paint.Cap.ROUND);  //圆角端点
                // The arc starts at -90 degrees, which is the top, and sweeps clockwise. The sweep
                // uses integer arithmetic: progress 50 of 100 gives 180 degrees.
                canvas.drawArc(oval, -90, 360 * progress / max, false, Propaint);  //根据进度画圆弧
                break;
        }
    }


}
