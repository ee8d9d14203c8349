/*
 * Reports whether the device has a usable network connection.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class RxNetTool {

    /**
     * 当前有可用的网络连接（已连接或正在连接）时为 true
     */
    public static boolean isAvailable(Context context) {
        // Looks up the connectivity service through the application context.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network also means offline.
        return info != null && info.isAvailable() && info.isConnectedOrConnecting();
    }
}
