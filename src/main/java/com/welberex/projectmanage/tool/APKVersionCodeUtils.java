/*
 * Reads this app's own package info from PackageManager with flags 0 and returns its versionCode
 * or versionName. It falls back to 0 or an empty string when the lookup throws
 * NameNotFoundException.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前应用的版本号和版本名
 */
public class APKVersionCodeUtils {

    /**
     * 版本号 (versionCode)，读不到时为 0
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // Looks up the package named by the context itself; the catch covers the checked
            // exception the API declares.
            versionCode = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 版本名 (versionName)，读不到时为空串
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
