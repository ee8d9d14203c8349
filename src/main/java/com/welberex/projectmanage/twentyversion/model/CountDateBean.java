package com.welberex.projectmanage.twentyversion.model;

public class CountDateBean {
    private int lastMonthValue;
    private int lastWeekMonday;
    private int lastWeekSunday;

    public int getLastMonthValue() {
        return lastMonthValue;
    }

    public int getLastWeekMonday() {
        return lastWeekMonday;
    }

    public int getLastWeekSunday() {
        return lastWeekSunday;
    }
}
