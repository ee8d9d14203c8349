/*
 * Dialog base that sets the given layout resource as its content when built and stops touches
 * outside the dialog from dismissing it.
 */
package com.welberex.projectmanage.widget.updatedialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
