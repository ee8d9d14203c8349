/*
 * Only passes the context and theme resource on to Dialog and adds no behaviour of its own.
 */
package com.welberex.projectmanage.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * iOS 样式的对话框；调用方只声明了它
 */
public class IosDialog extends Dialog {

    public IosDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
