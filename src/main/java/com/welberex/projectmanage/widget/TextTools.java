/*
 * Returns defText when text is null or empty, and text itself otherwise.
 */
package com.welberex.projectmanage.widget;

import android.text.TextUtils;

public class TextTools {

    public static String setText(String text, String defText) {
        if (TextUtils.isEmpty(text)) {
            return defText;
        }
        return text;
    }

}
