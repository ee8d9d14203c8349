/*
 * Static holder for one MyFileDelCallback. callUpdate calls fileDel and throws
 * NullPointerException if setCallback was never called.
 */
package com.welberex.projectmanage.callback;

public class MyFileDelCallBackUtils {

    private static MyFileDelCallback callback ;

    public static void setCallback(MyFileDelCallback callback) {
        MyFileDelCallBackUtils.callback = callback;
    }

    public static void callUpdate() {
        callback.fileDel();
    }
}
