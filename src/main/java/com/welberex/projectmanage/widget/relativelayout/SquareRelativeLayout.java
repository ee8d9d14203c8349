/*
 * A RelativeLayout that makes itself square, using the width its parent allows for both sides. The
 * three constructors only pass through to RelativeLayout.
 */
package com.welberex.projectmanage.widget.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    /**
     * getDefaultSize returns 0 for an UNSPECIFIED width spec, so the layout and its children then
     * get a 0×0 square. The height constraint is never consulted.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //以宽度为边长测量成正方形
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //取测得的宽度
        int childWidthSize = getMeasuredWidth();
        //宽和高都按该宽度以EXACTLY模式测量
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
