/*
 * Reports whether a call came within 1000 ms of the previous one, using static state shared by all
 * callers.
 */
package com.welberex.projectmanage.tool;

public class NoFastClickUtils {
    private static long lastClickTime;
    private static int spaceTime = 1000;
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = false;
        if (currentTime - lastClickTime <= spaceTime) {
            isAllowClick =  true;
        }
        // The time is updated on every call, including rejected ones, so steady rapid tapping
        // keeps being reported as fast.
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
