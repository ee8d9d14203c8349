/*
 * Holds an int month value and two long values for last week's Monday and Sunday. All are
 * read-only, so unset values read 0.
 */
package com.welberex.projectmanage.twentyversion.model;

public class CountDateBean {
    private int lastMonthValue;
    private long lastWeekMonday;
    private long lastWeekSunday;

    public int getLastMonthValue() {
        return lastMonthValue;
    }

    public long getLastWeekMonday() {
        return lastWeekMonday;
    }

    public long getLastWeekSunday() {
        return lastWeekSunday;
    }
}
