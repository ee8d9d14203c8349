/*
 * fixLeak reads three InputMethodManager fields by reflection. It sets each one to null when it
 * holds a View whose context is the given context. Any field that cannot be read or written is
 * skipped.
 */
package com.welberex.projectmanage.widget.edit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 界面关闭时断开输入法管理器对该界面里 View 的引用，免得界面不能回收
 */
public class FixMemLeak {

    private static final String[] FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    public static void fixLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object obj = field.get(imm);
                // Views that belong to other contexts are left in place, so only views of the
                // passed context are released.
                if (obj instanceof View && ((View) obj).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable t) {
                // 这个系统版本没有该字段或不让访问：不用处理
            }
        }
    }
}
