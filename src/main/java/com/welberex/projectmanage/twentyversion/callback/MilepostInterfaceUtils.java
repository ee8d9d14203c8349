/*
 * Keeps one static MilepostIml and calls its finishMilepost from setFinish. setMilepostInterface
 * must be called first, and each later call replaces the stored listener.
 */
package com.welberex.projectmanage.twentyversion.callback;

import com.welberex.projectmanage.twentyversion.interfaces.MilepostIml;

public class MilepostInterfaceUtils {
    private static MilepostIml mMonthInterface;

    //设置接口
    public static void setMilepostInterface(MilepostIml monthInterface) {
        mMonthInterface = monthInterface;
    }

    public static void setFinish() {
        //回调设置
        mMonthInterface.finishMilepost();
    }
}
