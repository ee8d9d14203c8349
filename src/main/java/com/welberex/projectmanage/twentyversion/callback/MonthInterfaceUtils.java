/*
 * Keeps one static MonthInterface and passes the selected-days list to its getSlectDays from
 * setMonthDays. setMonthInterface must be called first, and a later call replaces the stored
 * listener.
 */
package com.welberex.projectmanage.twentyversion.callback;

import com.welberex.projectmanage.twentyversion.interfaces.MonthInterface;

import java.util.ArrayList;

public class MonthInterfaceUtils {
    private static MonthInterface mMonthInterface;

    //设置接口
    public static void setMonthInterface(MonthInterface monthInterface) {
        mMonthInterface = monthInterface;
    }

    public static void setMonthDays(ArrayList<String> slectDays) {
        //回调设置
        mMonthInterface.getSlectDays(slectDays);

    }
}
