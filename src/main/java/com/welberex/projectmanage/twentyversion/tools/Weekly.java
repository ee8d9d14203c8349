/*
 * Indexes a seven-entry table; any i outside 0 to 6 throws ArrayIndexOutOfBoundsException.
 */
package com.welberex.projectmanage.twentyversion.tools;

/**
 * 星期几的汉字：0 为一，6 为日
 */
public class Weekly {

    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    public static String getWeekly(int i) {
        return WEEK[i];
    }
}
