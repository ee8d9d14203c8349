/*
 * A Dialog built with a theme resource. Its nested Builder declares no members.
 */
package com.welberex.projectmanage.tool;

import android.app.Dialog;
import android.content.Context;

/**
 * 红包对话框；调用方只声明了它的 Builder
 */
public class RPDialog extends Dialog {

    public RPDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
    }
}
