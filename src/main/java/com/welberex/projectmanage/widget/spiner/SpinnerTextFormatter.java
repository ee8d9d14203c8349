/*
 * Contract that turns a plain string into a Spannable that implementations may style.
 */
package com.welberex.projectmanage.widget.spiner;

import android.text.Spannable;

public interface SpinnerTextFormatter {

    Spannable format(String initialText);

}
