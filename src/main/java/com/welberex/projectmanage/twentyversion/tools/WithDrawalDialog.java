/*
 * Adds nothing to Dialog; the constructor only passes the context and theme resource to the
 * superclass.
 */
package com.welberex.projectmanage.twentyversion.tools;

import android.app.Dialog;
import android.content.Context;

/**
 * 提现对话框；调用方只声明了它
 */
public class WithDrawalDialog extends Dialog {

    public WithDrawalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
