/*
 * A span that switches underlining off for the text it covers.
 */
package com.welberex.projectmanage.component;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉点击事件的下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
