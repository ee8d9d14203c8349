/*
 * Loading dialog that adds only a theme-taking constructor to NoticeDialogTool.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;

/**
 * 加载框：与 NoticeDialogTool 是同一个框，DialogTool.Builder 即 NoticeDialogTool.Builder
 */
public class DialogTool extends NoticeDialogTool {

    public DialogTool(Context context, int themeResId) {
        super(context, themeResId);
    }
}
