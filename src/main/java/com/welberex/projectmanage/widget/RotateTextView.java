/*
 * A TextView that turns its canvas 90 degrees clockwise about its measured centre before drawing,
 * so the text appears rotated. Measurement and layout still use the unrotated size.
 */
package com.welberex.projectmanage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可以在canvas 上面旋转一个角度
 */

public class RotateTextView extends TextView {
    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
     protected void onDraw(Canvas canvas){
        canvas.rotate(90, getMeasuredWidth()/2, getMeasuredHeight()/2);//改变canvas的旋转角度。
        super.onDraw(canvas);
    }

}
