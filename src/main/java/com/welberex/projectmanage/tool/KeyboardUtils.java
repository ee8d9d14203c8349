/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager from the view's
 * context. Each method does nothing if that service is not available.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * <pre>
 *     desc  : 键盘相关工具类
 * </pre>
 */
public class KeyboardUtils {

    /**
     * 显示键盘。
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput targets the view that should receive
        // input.
        if (imm != null) {
            // 获取焦点
            view.requestFocus();
            // 显示软键盘
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘。
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is keyed on the view's window token, so the view has to be attached to a
        // window for it to apply.
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示与否状态。
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only supplies the context here, and the toggle is not tied to it.
            imm.toggleSoftInput(0, 0);
        }
    }
}
