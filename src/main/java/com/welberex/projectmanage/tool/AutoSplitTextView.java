/*
 * TextView that rewrites its own text with hard line breaks so that each line fits the usable
 * width. It breaks between characters rather than at word boundaries. onMeasure runs the rewrite
 * only when both measure specs are exact, the view already has a nonzero size and splitting is
 * enabled. The result replaces the text through setText, so getText afterwards returns the split
 * string.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that visually cuts a String to fit it into its width.
 *
 * 作用：主要是对textview加载的文字进行自适应换行
 */
public class AutoSplitTextView  extends AppCompatTextView {
    private boolean mEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);

        // getWidth and getHeight are zero before the first layout, so no splitting happens on the
        // first measure pass.
        if (mode == View.MeasureSpec.EXACTLY && modeHeight == View.MeasureSpec.EXACTLY && getWidth() > 0 && getHeight() > 0 && mEnabled) {
            // We receive an exact width and have a valid height, perform the cutting operation
            String finalString = autoSplitText(this);
            // An empty result leaves the current text untouched.
            if (!TextUtils.isEmpty(finalString)) {
                setText(finalString);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String autoSplitText(TextView textView) {
        final String rawText = textView.getText().toString(); //原始文本
        final Paint tvPaint = textView.getPaint(); //paint，包含字体等信息
        // Padding on both sides is subtracted so that lines fit the content area.
        final float tvWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Example: with a usable width of 100 and every character 30 wide, "abcd" adds up
                // to 30, 60, 90, then 120 at 'd'. A \n is appended, the width is reset and cnt is
                // stepped back, so 'd' is measured again and starts the new line, giving "abc\nd".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth || sbNewText.length() == 0
                            || sbNewText.charAt(sbNewText.length() - 1) == '\n') {
                        // A character wider than the usable width still takes a line of its own.
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // Every source line gets a trailing \n, which restores the original line breaks
            // between lines.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // The loop leaves one \n too many at the end; it is removed unless the original text
            // ended with one. Empty text becomes "\n" and then "".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
