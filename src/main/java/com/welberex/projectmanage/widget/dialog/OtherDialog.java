/*
 * Only passes the context and theme resource on to Dialog and adds no behaviour of its own.
 */
package com.welberex.projectmanage.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 首页的另一个对话框；调用方只声明了它
 */
public class OtherDialog extends Dialog {

    public OtherDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
