/*
 * Wraps the text in a SpannableString without adding any spans, so it shows unstyled.
 */
package com.welberex.projectmanage.widget.spiner;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {

    @Override
    public Spannable format(String text) {
        return new SpannableString(text);
    }

}
