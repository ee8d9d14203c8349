/*
 * Pairs a title with a check flag; the flag can be set, but this class offers no getter to read it
 * back.
 */
package com.welberex.projectmanage.twentyversion.model;

public class MonthBean {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
