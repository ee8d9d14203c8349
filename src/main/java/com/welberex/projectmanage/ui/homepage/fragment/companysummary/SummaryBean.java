/*
 * Plain holder for one row: a title and two integer counts, lastNum and thisNum. The counts
 * default to 0 until set, and the getters and setters only read and write these fields.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

public class SummaryBean {
    private String title;
    private int lastNum;
    private int thisNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLastNum() {
        return lastNum;
    }

    public void setLastNum(int lastNum) {
        this.lastNum = lastNum;
    }

    public int getThisNum() {
        return thisNum;
    }

    public void setThisNum(int thisNum) {
        this.thisNum = thisNum;
    }
}
