/*
 * Read-only monthly record with an int month and three strings named ing, ed and est;
 * ProjectTrendInfoBean holds the same three names as ints.
 */
package com.welberex.projectmanage.model.bean;

public class ProjectTrendBean {
    private int month;
    private String ing;
    private String ed;
    private String est;

    public int getMonth() {
        return month;
    }

    public String getIng() {
        return ing;
    }

    public String getEd() {
        return ed;
    }

    public String getEst() {
        return est;
    }
}
