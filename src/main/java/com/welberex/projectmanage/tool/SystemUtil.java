/*
 * Network check that needs no caller context, through RxNetTool with App.getInstance().
 */
package com.welberex.projectmanage.tool;

import com.welberex.projectmanage.app.App;

/**
 * 系统状态
 */
public class SystemUtil {

    /**
     * 应用当前是否有网络
     */
    public static boolean isNetworkConnected() {
        return RxNetTool.isAvailable(App.getInstance());
    }
}
