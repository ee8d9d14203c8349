/*
 * Read-only record of a year, a month and three ints named ing, ed and est, all 0 until filled,
 * unlike the string versions in ProjectTrendBean.
 */
package com.welberex.projectmanage.model.bean;

public class ProjectTrendInfoBean {
    private int year;
    private int ed;
    private int month;
    private int ing;
    private int est;

    public int getYear() {
        return year;
    }

    public int getEd() {
        return ed;
    }

    public int getMonth() {
        return month;
    }

    public int getIng() {
        return ing;
    }

    public int getEst() {
        return est;
    }
}
