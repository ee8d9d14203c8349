/*
 * An EditText that paints a fixed label at its left edge and pushes the editable text right by the
 * label's measured width, so getText holds only what the user typed. setFixedText captures the
 * original left padding once and adds the label width to it. onDraw then paints the label at that
 * original padding.
 */
package com.welberex.projectmanage.widget.FixedEditText;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 左边带一段不可编辑文字（如 "联系人："）的输入框；getText 只含输入的内容
 */
public class FixedEditText extends AppCompatEditText {

    private String fixedText;
    /**
     * -1 means the original padding has not been captured yet. Capturing it once stops widths from
     * piling up: with padding 10, a 40px label gives 50, and a later 30px label gives 40, not 80.
     */
    private int leftPadding = -1;

    public FixedEditText(Context context) {
        super(context);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixedText(String text) {
        fixedText = text;
        if (leftPadding < 0) {
            leftPadding = getPaddingLeft();
        }
        int width = (int) getPaint().measureText(text == null ? "" : text);
        setPadding(leftPadding + width, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fixedText != null && fixedText.length() > 0) {
            getPaint().setColor(getCurrentTextColor());
            // The canvas is translated by the horizontal scroll, so adding getScrollX keeps the
            // label fixed on screen while the text scrolls.
            canvas.drawText(fixedText, leftPadding + getScrollX(), getBaseline(), getPaint());
        }
    }
}
